// Stand-in for Minecraft's Abilities: may fly and flying.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_;
    public boolean f_35936_;
}
