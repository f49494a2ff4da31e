// Stand-in for Mojang's InputConstants: a key from its code.
package com.mojang.blaze3d.platform;

public class InputConstants {
    /**
     * The scan code is ignored here; Minecraft uses it when the key code is -1.
     */
    public static Key m_84827_(int keyCode, int scanCode) { return new Key(keyCode); }

    public record Key(int m_84873_) { }
}
