// Stand-in for Minecraft's AbstractWidget: position, size, active and visible flags, focus and clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent {
    public int f_93620_;
    public int f_93621_;
    protected int f_93618_;
    protected int f_93619_;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    protected boolean focused;
    private final Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        f_93620_ = x;
        f_93621_ = y;
        f_93618_ = width;
        f_93619_ = height;
        this.message = message;
    }

    protected boolean m_93680_(double mx, double my) {
        return f_93623_ && f_93624_ && mx >= f_93620_ && my >= f_93621_ && mx < f_93620_ + f_93618_ && my < f_93621_ + f_93619_;
    }

    /**
     * Only reports a hit; Minecraft's version also checks the button, plays the click sound and
     * calls onClick.
     */
    public boolean m_6375_(double mx, double my, int button) { return m_93680_(mx, my); }

    public boolean m_93696_() { return focused; }

    public boolean m_5534_(char c, int modifiers) { return false; }

    public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }
}
