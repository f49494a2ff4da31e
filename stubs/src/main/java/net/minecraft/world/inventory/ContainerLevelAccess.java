// Stand-in for Minecraft's ContainerLevelAccess: only the one not tied to a block.
package net.minecraft.world.inventory;

public interface ContainerLevelAccess {
    ContainerLevelAccess f_39287_ = new ContainerLevelAccess() { };
}
