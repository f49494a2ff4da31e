// Stand-in for Tensura's JumpPowerHelper: the player's default jump power, scaled.
package com.github.manasmods.tensura.util;

public class JumpPowerHelper {
    public static double defaultPlayer() { return defaultPlayer(1.0); }

    public static double defaultPlayer(double multiplier) { return 0.42 * multiplier; }
}
