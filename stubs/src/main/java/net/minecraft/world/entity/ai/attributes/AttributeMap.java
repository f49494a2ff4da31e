// Stand-in for Minecraft's AttributeMap: no attributes are modelled here.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap { }
