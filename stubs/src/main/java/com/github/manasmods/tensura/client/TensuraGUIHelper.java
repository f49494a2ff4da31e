// Stand-in for Tensura's TensuraGUIHelper: text drawing does nothing here; shortening cuts the text.
package com.github.manasmods.tensura.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class TensuraGUIHelper {
    public static void renderScaledCenteredXText(Font font, PoseStack pose, Component text, int x, int y, int width, int height,
                                                 Color color, boolean shadow) { }

    public static void renderScaledShadowText(PoseStack pose, Font font, Component text, float x, float y, float width, float height,
                                              int color, float scale, float minScale) { }

    public static Component shortenTextComponent(Component text, int maxLength) {
        String s = text.getString();
        return s.length() <= maxLength ? text : Component.m_237113_(s.substring(0, maxLength) + "...");
    }
}
