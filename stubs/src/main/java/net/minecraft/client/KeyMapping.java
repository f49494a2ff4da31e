// Stand-in for Minecraft's KeyMapping: a named key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final String name;
    private final int key;

    public KeyMapping(String name, int key) {
        this.name = name;
        this.key = key;
    }

    /**
     * Only the key code is compared, unlike Forge.
     */
    public boolean isActiveAndMatches(InputConstants.Key pressed) { return pressed.m_84873_() == key; }
}
