// Stand-in for Minecraft's GameRenderer: the camera; there are no shaders here.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera camera = new Camera();

    public static Object m_172817_() { return null; }

    public static Object m_172811_() { return null; }

    public Camera m_109153_() { return camera; }
}
