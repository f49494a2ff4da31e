// Stand-in for Minecraft's EditBox: a text value that a click focuses and typing changes, with a responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class EditBox extends AbstractWidget {
    private String value = "";
    private Consumer<String> responder;
    private boolean bordered = true;
    private boolean editable = true;

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }

    public void m_94182_(boolean bordered) { this.bordered = bordered; }

    public void m_94151_(Consumer<String> responder) { this.responder = responder; }

    public String m_94155_() { return value; }

    /**
     * No 32-character limit or filter applies, unlike Minecraft's EditBox.
     */
    public void m_94144_(String value) {
        this.value = value;
        if (responder != null) responder.accept(value);
    }

    public boolean m_94213_() { return editable; }

    @Override
    public boolean m_6375_(double mx, double my, int button) {
        if (!f_93624_) return false;
        focused = m_93680_(mx, my);
        return focused;
    }

    @Override
    public boolean m_5534_(char c, int modifiers) {
        if (!focused || !editable) return false;
        m_94144_(value + c);
        return true;
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Only backspace is handled; Minecraft also handles delete, arrows, copy and paste.
        if (!focused || !editable || key != GLFW.GLFW_KEY_BACKSPACE || value.isEmpty()) return false;
        m_94144_(value.substring(0, value.length() - 1));
        return true;
    }
}
