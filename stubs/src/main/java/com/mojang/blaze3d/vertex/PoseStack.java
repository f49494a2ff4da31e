// Stand-in for Mojang's PoseStack: the depth of pushed poses; no matrices.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private int depth;

    public void m_85836_() { depth++; }

    public void m_85849_() { depth--; }

    /**
     * Translation is dropped here; Minecraft's PoseStack applies it to the top pose.
     */
    public void m_85837_(double x, double y, double z) { }
}
