// Stand-in for Minecraft's GuiComponent: texture blits draw nothing here.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) { }

    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) { }
}
