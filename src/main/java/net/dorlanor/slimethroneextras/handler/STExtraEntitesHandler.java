/*
 * Listens for equipment changes and acts only when the newly equipped stack is the RIMURU_KATANA
 * item. On that stack it makes sure ENERGY_STEAL, TSUKUMOGAMI and SWIFT are each present, adding
 * level 1 for any that are missing.
 */
package net.dorlanor.slimethroneextras.handler;

import com.github.manasmods.tensura.registry.enchantment.TensuraEnchantments;

import net.dorlanor.slimethroneextras.registry.STExtraItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class STExtraEntitesHandler {
    @SubscribeEvent
    public void onEquipRimuruKatana(LivingEquipmentChangeEvent event) {
        ItemStack toStack = event.getTo();
        if (toStack.m_150930_(STExtraItems.RIMURU_KATANA.get())) {
            // Each enchantment is added only when its current level is below 1, so an existing
            // level, for example 3, is kept and re-equipping adds nothing.
            if (toStack.getEnchantmentLevel(TensuraEnchantments.ENERGY_STEAL.get()) < 1) {
                toStack.m_41663_(TensuraEnchantments.ENERGY_STEAL.get(), 1);
            }

            if (toStack.getEnchantmentLevel(TensuraEnchantments.TSUKUMOGAMI.get()) < 1) {
                toStack.m_41663_(TensuraEnchantments.TSUKUMOGAMI.get(), 1);
            }

            if (toStack.getEnchantmentLevel(TensuraEnchantments.SWIFT.get()) < 1) {
                toStack.m_41663_(TensuraEnchantments.SWIFT.get(), 1);
            }
        }
    }
}
