// Stand-in for Minecraft's Font: six pixels a character; drawing does nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
    /**
     * A fixed six pixels a character, not real glyph widths.
     */
    public int m_92852_(Component text) { return text.getString().length() * 6; }

    public int m_92889_(PoseStack pose, Component text, float x, float y, int color) { return (int) x + m_92852_(text); }
}
