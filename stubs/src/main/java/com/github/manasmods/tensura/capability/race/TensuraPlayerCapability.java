// Stand-in for Tensura's player capability: each entity's race, base EP and magicules.
package com.github.manasmods.tensura.capability.race;

import com.github.manasmods.tensura.race.Race;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TensuraPlayerCapability {
    /**
     * Kept in a static weak map, not in a capability on the entity as Tensura does.
     */
    private static final Map<LivingEntity, TensuraPlayerCapability> DATA = new WeakHashMap<>();
    private Race race;
    private double baseEP;
    private double magicule;

    private static TensuraPlayerCapability of(LivingEntity entity) { return DATA.computeIfAbsent(entity, e -> new TensuraPlayerCapability()); }

    public static Race getRace(Player player) { return of(player).race; }

    public static void setRace(Player player, Race race) { of(player).race = race; }

    public static double getBaseEP(Player player) { return of(player).baseEP; }

    public static void setBaseEP(Player player, double baseEP) { of(player).baseEP = baseEP; }

    public static double getMagicule(LivingEntity entity) { return of(entity).magicule; }

    public static void setMagicule(LivingEntity entity, double magicule) { of(entity).magicule = magicule; }
}
