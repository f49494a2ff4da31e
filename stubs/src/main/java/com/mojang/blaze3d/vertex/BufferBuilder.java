// Stand-in for Mojang's BufferBuilder: counts the line boxes put in since the last begin.
package com.mojang.blaze3d.vertex;

public class BufferBuilder {
    public int lineBoxes;

    /**
     * Beginning again without ending is allowed here; Minecraft's BufferBuilder throws
     * IllegalStateException.
     */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { lineBoxes = 0; }
}
