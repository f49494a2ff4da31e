// Stand-in for Minecraft's LevelRenderer: a line box is counted into the buffer, not drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

public class LevelRenderer {
    public static void m_109608_(PoseStack pose, BufferBuilder buffer, float minX, float minY, float minZ,
                                 float maxX, float maxY, float maxZ, float red, float green, float blue, float alpha) {
        buffer.lineBoxes++;
    }
}
