/*
 * Carries an entity type id from client to server and, on the server thread, grants the sender
 * temporary copies of the unique skills mapped to that type. A request goes through only when
 * several checks pass in order: the id names a registered entity type, the player's stat for that
 * type is above zero, the type maps to at least one skill, and the player owns the Imitator skill
 * while it is off cooldown. Granted skills are tagged as imitated and placed in free slots 0 to 2.
 * The Imitator then goes on cooldown, with the imitated id stored in its tag.
 */
package net.dorlanor.slimethroneextras.network.client2server;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.manascore.api.skills.capability.SkillStorage;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.dorlanor.slimethroneextras.ability.skill.unique.ImitatorSkill;
import net.dorlanor.slimethroneextras.registry.skill.STExtrasUniqueSkills;
import net.dorlanor.slimethroneextras.utils.StringUtils;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class RequestImitateEntityPacket {
    private static final int IMITATE_DURATION = 1800;   // lifetime of imitated skills
    private static final int IMITATOR_COOLDOWN = 1800;  // cooldown for Imitator itself

    private final ResourceLocation entityId;

    public RequestImitateEntityPacket(FriendlyByteBuf buf) {
        this.entityId = buf.m_130281_();
    }

    public RequestImitateEntityPacket(ResourceLocation entityId) {
        this.entityId = entityId;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130085_(entityId);
    }

    /**
     * The sender lookup and every skill change run inside enqueueWork, so they happen on the
     * server's main thread. The packet is marked handled at once, before that queued work runs.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            imitate(player);
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * Each failed check returns before any skill, slot or cooldown changes. The kill, no-skill,
     * cooldown and nothing-to-apply cases show the player a message. An unknown id or a missing
     * Imitator skill returns without one.
     */
    private void imitate(ServerPlayer player) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
        if (type == null) return;

        // Check kill requirement from stats
        Stat<EntityType<?>> stat = Stats.f_12986_.m_12902_(type);
        int killCount = player.m_8951_().m_13015_(stat);
        if (killCount <= 0) {
            player.m_5661_(
                    Component.m_237110_("stextras.skill_imitator.need_kill", type.m_20676_())
                            .m_130940_(ChatFormatting.RED), true);
            return;
        }

        List<ManasSkill> uniques = ImitatorSkill.mapEntityToUniqueSkills(type);
        if (uniques.isEmpty()) {
            player.m_5661_(
                    Component.m_237110_("stextras.skill_imitator.no_skills", type.m_20676_())
                            .m_130940_(ChatFormatting.RED), true);
            return;
        }

        // Player skill storage
        SkillStorage storage = SkillAPI.getSkillsFrom(player);

        // Require the Imitator skill itself and check its cooldown
        ManasSkill imitatorSkill = STExtrasUniqueSkills.IMITATOR.get();
        Optional<ManasSkillInstance> imitatorOpt = storage.getSkill(imitatorSkill);
        if (imitatorOpt.isEmpty()) return;
        ManasSkillInstance imitatorInst = imitatorOpt.get();

        if (imitatorInst.onCoolDown()) {
            player.m_5661_(
                    Component.m_237115_("stextras.skill_imitator.on_cooldown")
                            .m_130940_(ChatFormatting.RED), true);
            return;
        }

        // Add temporary unique skills
        int granted = 0;
        // granted counts both refreshed skills and newly learned ones. Null entries from the
        // mapping are skipped and not counted.
        for (ManasSkill s : uniques) {
            if (s == null) continue;

            // If player already owns this skill, extend its duration when it is temporary
            Optional<ManasSkillInstance> existingOpt = storage.getSkill(s);
            if (existingOpt.isPresent()) {
                ManasSkillInstance existing = existingOpt.get();
                // Only temporary skills are refreshed
                if (!existing.isTemporarySkill()) continue;

                // Reset duration
                existing.setRemoveTime(IMITATE_DURATION);
                // A refreshed skill gets the ImitatorSkill flag again. Unlike a new skill, it is
                // not given an ImitatedEntity value here, so any earlier value stays.
                existing.getOrCreateTag().m_128379_("ImitatorSkill", true);
                granted++;
                continue;
            }

            // Otherwise add a new TensuraSkillInstance with duration
            TensuraSkillInstance inst = new TensuraSkillInstance(s);
            inst.setRemoveTime(IMITATE_DURATION);

            // Tag to distinguish "imitated" skills
            CompoundTag tag = inst.getOrCreateTag();
            tag.m_128379_("ImitatorSkill", true);
            tag.m_128359_("ImitatedEntity", entityId.toString());

            // A new skill is counted only when learnSkill reports success, so a rejected skill
            // does not by itself start the cooldown.
            if (storage.learnSkill(inst)) {
                granted++;
            }
        }

        // With nothing granted, the method stops before the slot, cooldown and tag steps. For
        // example, if every mapped skill is already owned permanently, granted stays 0 and the
        // Imitator can be used again at once.
        if (granted == 0) {
            player.m_5661_(
                    Component.m_237115_("stextras.skill_imitator.nothing_to_apply")
                            .m_130940_(ChatFormatting.YELLOW), true);
            return;
        }

        // Equip into hotbar (first empty slots)
        TensuraSkillCapability.getFrom(player).ifPresent(cap -> {
            // This loop covers every mapped skill the player now owns, including permanent ones
            // the grant loop skipped. Each takes the lowest empty slot among 0, 1 and 2. With two
            // free slots and three skills, the third skill is learned but left out of the slots.
            for (ManasSkill s : uniques) {
                storage.getSkill(s).ifPresent(inst -> {
                    for (int i = 0; i < 3; i++) {
                        if (cap.getSkillInSlot(i) == null) {
                            cap.setInstanceInSlot(inst, i);
                            break;
                        }
                    }
                });
            }

            TensuraSkillCapability.sync(player);
        });

        // Start Imitator cooldown
        imitatorInst.setCoolDown(IMITATOR_COOLDOWN);
        // This key, imitated_entity, is not the same key as the ImitatedEntity key written on the
        // granted skills.
        imitatorInst.getOrCreateTag().m_128359_("imitated_entity", entityId.toString());
        imitatorInst.markDirty();
        storage.syncChanges();

        // Feedback
        player.m_5661_(
                Component.m_237110_("stextras.skill_imitator.success",
                                StringUtils.formatId(entityId))
                        .m_130940_(ChatFormatting.GREEN),
                false
        );
        player.m_6330_(SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0f, 1.0f);
    }
}
