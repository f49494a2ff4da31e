// Stand-in for ManasCore's FontRenderHelper: scaled text draws nothing here.
package com.github.manasmods.manascore.api.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class FontRenderHelper {
    public static void renderScaledTextInArea(PoseStack pose, Font font, Component text, float x, float y, float width, float height,
                                              Color color, float... scales) { }
}
