// Stand-in for Mojang's RenderSystem: render state calls do nothing here.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void m_157427_(Supplier<?> shader) { }
    public static void m_157429_(float r, float g, float b, float a) { }
    public static void m_157456_(int unit, ResourceLocation texture) { }
    public static void m_69478_() { }
    public static void m_69453_() { }
    public static void m_69465_() { }
    public static void m_69482_() { }
}
