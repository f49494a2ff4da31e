// Stand-in for Tensura's SpiritualMagic: the spirit levels.
package com.github.manasmods.tensura.ability.magic.spiritual;

public class SpiritualMagic {
    public enum SpiritLevel { LESSER, MEDIUM, GREATER, LORD }
}
