// Stand-in for Tensura's MagicElemental.
package com.github.manasmods.tensura.ability.magic;

public enum MagicElemental { EARTH, FIRE, WATER, WIND, SPACE }
