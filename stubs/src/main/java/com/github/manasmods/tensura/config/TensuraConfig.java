// Stand-in for Tensura's SERVER config: only the four lists that the add-on's patcher edits.
package com.github.manasmods.tensura.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class TensuraConfig {
    public static final ForgeConfigSpec SPEC;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("races").push("startingRaces");
        builder.comment("Races a new player may start as").defineList("startingRaces", List.of("tensura:human", "tensura:slime"), String.class::isInstance);
        builder.comment("Races a random start may give").defineList("possibleRandomRaces", List.of("tensura:human", "tensura:slime"), String.class::isInstance);
        builder.pop().pop().push("skills").push("reincarnationSkills");
        builder.comment("Unique skills a reincarnation may give").defineList("reincarnationSkills", List.of("tensura:great_sage"), String.class::isInstance);
        builder.pop().push("skillCreatorSkills");
        builder.comment("Unique skills the skill creator may give").defineList("skillCreatorSkills", List.of("tensura:great_sage"), String.class::isInstance);
        builder.pop().pop();
        SPEC = builder.build();
    }

    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SPEC, "tensura-reincarnated/common.toml");
    }
}
