// Stand-in for Tensura's tool tiers: the one the add-on uses.
package com.github.manasmods.tensura.item;

public enum TensuraToolTiers { PURE_MAGISTEEL }
