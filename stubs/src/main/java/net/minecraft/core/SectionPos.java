// Stand-in for Minecraft's SectionPos: block to 16-block section coordinates and back.
package net.minecraft.core;

public class SectionPos {
    public static int m_123171_(int block) { return block >> 4; }

    public static int m_123223_(int section) { return section << 4; }
}
