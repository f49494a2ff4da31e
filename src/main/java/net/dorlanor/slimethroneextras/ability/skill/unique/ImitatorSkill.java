/*
 * Unique skill that lets a server player pick from bosses they have defeated through the imitator
 * menu. On press it scans the player's kill statistics for a fixed set of boss types, collects the
 * registry ids of those killed at least once, and sends them with the menu opening. The static
 * mapper translates a boss entity type into the unique skills it yields. Both the scan and the
 * mapper check the optional-mod flags before touching companion-mod types, and they list the same
 * bosses, so a boss added to one must be added to the other.
 */
package net.dorlanor.slimethroneextras.ability.skill.unique;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import com.github.manasmods.tensura.registry.skill.UniqueSkills;
import com.github.manasmods.tensura_neb.registry.NebEntityTypes;

import io.github.Memoires.trmysticism.registry.entity.MysticismEntityTypes;

import java.util.ArrayList;
import java.util.List;

import net.dorlanor.slimethroneextras.SlimeThroneExtras;
import net.dorlanor.slimethroneextras.menu.ImitatorMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class ImitatorSkill extends Skill {
    public ImitatorSkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public double getObtainingEpCost() {
        // EP needed to obtain the skill; learning costs a further 1000.
        return 75000.0;
    }

    @Override
    public double learningCost() {
        return 1000.0;
    }

    @Override
    public ResourceLocation getSkillIcon() {
        return new ResourceLocation(SlimeThroneExtras.MODID, "textures/skill/unique/imitator_skill.png");
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        // Only a server player gets the menu; on the client, or for a non-player entity, the press
        // does nothing.
        if (entity instanceof ServerPlayer serverPlayer) {
            // Build the list of imitatable entities from the player's kill stats
            List<ResourceLocation> killedIds = collectImitatableEntitiesFromStats(serverPlayer);
            // NetworkHooks.openScreen runs the buffer writer and sends its bytes to the client
            // with the menu opening; whatever builds the client-side menu must read the fields in
            // this same order. The menu title is an empty component.
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider(
                    ImitatorMenu::new, Component.m_237119_()), (buffer) -> {
                // First field: the value of serverPlayer.m_20148_().
                buffer.m_130077_(serverPlayer.m_20148_());
                // Second field: the id list, each element written by the lambda; a player with no
                // boss kills sends an empty list.
                buffer.m_236828_(killedIds, (buf, value) -> buf.m_130085_(value));
            });
        }
    }

    /**
     * Ids are added in fixed order (base bosses, then Mysticism, then Not Enough Bosses), not kill
     * order: a player who killed ORC_DISASTER, then SHIZU gets [shizu id, orc id]. A type with no
     * registry key is skipped.
     */
    private List<ResourceLocation> collectImitatableEntitiesFromStats(ServerPlayer player) {
        List<ResourceLocation> out = new ArrayList<>();

        // Tensura bosses
        if (getEntityKillCount(player, TensuraEntityTypes.HINATA_SAKAGUCHI.get()) > 0) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(TensuraEntityTypes.HINATA_SAKAGUCHI.get());
            if (id != null) out.add(id);
        }
        if (getEntityKillCount(player, TensuraEntityTypes.SHOGO_TAGUCHI.get()) > 0) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(TensuraEntityTypes.SHOGO_TAGUCHI.get());
            if (id != null) out.add(id);
        }
        if (getEntityKillCount(player, TensuraEntityTypes.SHIZU.get()) > 0) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(TensuraEntityTypes.SHIZU.get());
            if (id != null) out.add(id);
        }
        if (getEntityKillCount(player, TensuraEntityTypes.FOLGEN.get()) > 0) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(TensuraEntityTypes.FOLGEN.get());
            if (id != null) out.add(id);
        }
        if (getEntityKillCount(player, TensuraEntityTypes.KYOYA_TACHIBANA.get()) > 0) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(TensuraEntityTypes.KYOYA_TACHIBANA.get());
            if (id != null) out.add(id);
        }
        if (getEntityKillCount(player, TensuraEntityTypes.MAI_FURUKI.get()) > 0) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(TensuraEntityTypes.MAI_FURUKI.get());
            if (id != null) out.add(id);
        }
        if (getEntityKillCount(player, TensuraEntityTypes.MARK_LAUREN.get()) > 0) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(TensuraEntityTypes.MARK_LAUREN.get());
            if (id != null) out.add(id);
        }
        if (getEntityKillCount(player, TensuraEntityTypes.SHINJI_TANIMURA.get()) > 0) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(TensuraEntityTypes.SHINJI_TANIMURA.get());
            if (id != null) out.add(id);
        }
        if (getEntityKillCount(player, TensuraEntityTypes.SHIN_RYUSEI.get()) > 0) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(TensuraEntityTypes.SHIN_RYUSEI.get());
            if (id != null) out.add(id);
        }
        if (getEntityKillCount(player, TensuraEntityTypes.ORC_DISASTER.get()) > 0) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(TensuraEntityTypes.ORC_DISASTER.get());
            if (id != null) out.add(id);
        }
        if (getEntityKillCount(player, TensuraEntityTypes.KIRARA_MIZUTANI.get()) > 0) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(TensuraEntityTypes.KIRARA_MIZUTANI.get());
            if (id != null) out.add(id);
        }

        // Optional: Mysticism / Not Enough Bosses
        if (SlimeThroneExtras.isMysticismLoaded()) {
            if (getEntityKillCount(player, MysticismEntityTypes.AI_HOSHINO.get()) > 0) {
                ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(MysticismEntityTypes.AI_HOSHINO.get());
                if (id != null) out.add(id);
            }
        }
        if (SlimeThroneExtras.isNotEnoughBossesLoaded()) {
            if (getEntityKillCount(player, NebEntityTypes.CARRION.get()) > 0) {
                ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(NebEntityTypes.CARRION.get());
                if (id != null) out.add(id);
            }
            if (getEntityKillCount(player, NebEntityTypes.LUMINOUS_VALENTINE.get()) > 0) {
                ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(NebEntityTypes.LUMINOUS_VALENTINE.get());
                if (id != null) out.add(id);
            }
            if (getEntityKillCount(player, NebEntityTypes.RIMURU_OGRE_FIGHT.get()) > 0) {
                ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(NebEntityTypes.RIMURU_OGRE_FIGHT.get());
                if (id != null) out.add(id);
            }
        }

        return out;
    }

    private int getEntityKillCount(ServerPlayer player, EntityType<?> type) {
        // Reads the per-type kill statistic from the player's server stats; a type the player
        // never killed reads as 0.
        Stat<EntityType<?>> stat = Stats.f_12986_.m_12902_(type);
        return player.m_8951_().m_13015_(stat);
    }

    /**
     * Returns a new list each call, empty for a type that is not a listed boss. A boss may yield
     * two skills in a fixed order, e.g. HINATA_SAKAGUCHI gives USURPER then MATHEMATICIAN. Each
     * type the stats scan can return has at least one entry here.
     */
    public static List<ManasSkill> mapEntityToUniqueSkills(EntityType<?> entityType) {
        List<ManasSkill> unique = new ArrayList<>();
        // Tensura bosses
        if (entityType == TensuraEntityTypes.HINATA_SAKAGUCHI.get()) {
            unique.add(UniqueSkills.USURPER.get());
            unique.add(UniqueSkills.MATHEMATICIAN.get());
        }
        if (entityType == TensuraEntityTypes.FOLGEN.get()) {
            unique.add(UniqueSkills.SPEARHEAD.get());
        }
        if (entityType == TensuraEntityTypes.KIRARA_MIZUTANI.get()) {
            unique.add(UniqueSkills.BEWILDER.get());
        }
        if (entityType == TensuraEntityTypes.KYOYA_TACHIBANA.get()) {
            unique.add(UniqueSkills.SEVERER.get());
        }
        if (entityType == TensuraEntityTypes.MAI_FURUKI.get()) {
            unique.add(UniqueSkills.TRAVELER.get());
        }
        if (entityType == TensuraEntityTypes.MARK_LAUREN.get()) {
            unique.add(UniqueSkills.THROWER.get());
        }
        if (entityType == TensuraEntityTypes.SHINJI_TANIMURA.get()) {
            unique.add(UniqueSkills.HEALER.get());
        }
        if (entityType == TensuraEntityTypes.SHIN_RYUSEI.get()) {
            unique.add(UniqueSkills.OBSERVER.get());
        }
        if (entityType == TensuraEntityTypes.SHIZU.get()) {
            unique.add(UniqueSkills.DEGENERATE.get());
        }
        if (entityType == TensuraEntityTypes.SHOGO_TAGUCHI.get()) {
            unique.add(UniqueSkills.BERSERKER.get());
            unique.add(UniqueSkills.SURVIVOR.get());
        }
        if (entityType == TensuraEntityTypes.ORC_DISASTER.get()) {
            unique.add(UniqueSkills.STARVED.get());
        }

        // Mysticism
        if (SlimeThroneExtras.isMysticismLoaded() && entityType == MysticismEntityTypes.AI_HOSHINO.get()) {
            // Fully qualified because this UniqueSkills shares its simple name with the imported
            // Tensura class.
            unique.add(io.github.Memoires.trmysticism.registry.skill.UniqueSkills.CAPTIVATOR.get());
        }

        // Not Enough Bosses
        if (SlimeThroneExtras.isNotEnoughBossesLoaded()) {
            if (entityType == NebEntityTypes.CARRION.get()) {
                unique.add(UniqueSkills.ROYAL_BEAST.get());
            }
            if (entityType == NebEntityTypes.LUMINOUS_VALENTINE.get()) {
                unique.add(UniqueSkills.LUST.get());
            }
            if (entityType == NebEntityTypes.RIMURU_OGRE_FIGHT.get()) {
                // This boss yields two skills, in this order.
                unique.add(UniqueSkills.PREDATOR.get());
                unique.add(UniqueSkills.GREAT_SAGE.get());
            }
        }

        return unique;
    }
}
