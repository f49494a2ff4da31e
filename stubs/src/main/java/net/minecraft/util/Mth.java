// Stand-in for Minecraft's Mth: floor and clamp.
package net.minecraft.util;

public class Mth {
    public static int m_14107_(double v) { return (int) Math.floor(v); }

    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
}
