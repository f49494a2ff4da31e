// Stand-in for Tensura's long sword: a tool of a tier, one to a stack.
package com.github.manasmods.tensura.item.templates.custom;

import com.github.manasmods.tensura.item.TensuraToolTiers;

import net.minecraft.world.item.Item;

public class TensuraLongSword extends Item {
    private final TensuraToolTiers tier;
    private final int attackDamage;
    private final float attackSpeed;

    public TensuraLongSword(TensuraToolTiers tier, int attackDamage, float attackSpeed, double reach, double critChance,
                            double critDamage, Item.Properties properties) {
        super(properties.m_41487_(1));
        this.tier = tier;
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
    }
}
