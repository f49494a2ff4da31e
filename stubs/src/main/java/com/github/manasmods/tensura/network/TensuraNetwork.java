// Stand-in for Tensura's network channel.
package com.github.manasmods.tensura.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class TensuraNetwork {
    public static final SimpleChannel INSTANCE = new SimpleChannel(new ResourceLocation("tensura", "main"));
}
