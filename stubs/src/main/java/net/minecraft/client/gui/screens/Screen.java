// Stand-in for Minecraft's Screen: size, font, widgets, focus and input; drawing does nothing.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen extends GuiComponent {
    public Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    private final List<AbstractWidget> children = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {}

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        m_7856_();
    }

    protected void m_7856_() { }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    public void m_7333_(PoseStack pose) { }

    public void m_96602_(PoseStack pose, Component text, int mouseX, int mouseY) { }

    public boolean m_6375_(double mx, double my, int button) {
        for (AbstractWidget widget : children) {
            if (widget.m_6375_(mx, my, button)) {
                focused = widget;
                return true;
            }
        }
        return false;
    }

    public boolean m_5534_(char c, int modifiers) { return focused != null && focused.m_5534_(c, modifiers); }

    /**
     * Escape does not close the screen and Tab does not move focus here, unlike Minecraft.
     */
    public boolean m_7933_(int key, int scanCode, int modifiers) { return focused != null && focused.m_7933_(key, scanCode, modifiers); }

    /**
     * Scrolls and drags reach no widget here; Minecraft passes them to its children.
     */
    public boolean m_6050_(double mx, double my, double delta) { return false; }

    public boolean m_7979_(double mx, double my, int button, double dx, double dy) { return false; }
}
