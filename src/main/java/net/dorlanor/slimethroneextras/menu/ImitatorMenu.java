/*
 * Holds a target UUID and a list of entity ids for an imitation screen that has no slots. The
 * client builds it from a network buffer. The server builds it from the player, whose own UUID
 * becomes the target and whose list starts empty.
 */
package net.dorlanor.slimethroneextras.menu;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.dorlanor.slimethroneextras.registry.menu.STExtrasMenuTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public class ImitatorMenu extends AbstractContainerMenu {
    private final List<ResourceLocation> entities;
    private final UUID targetUUID;

    // Client-side: read target and entity list from the buffer
    public ImitatorMenu(int containerId, Inventory inv, FriendlyByteBuf buf) {
        super(STExtrasMenuTypes.IMITATOR_MENU.get(), containerId);
        // The UUID is read before the list, so the buffer must have been written in that same
        // order.
        this.targetUUID = buf.m_130259_();
        this.entities = buf.m_236845_(in -> in.m_130281_());
    }

    // Server-side: target is the player, entity list starts empty
    public ImitatorMenu(int containerId, Inventory inv, Player player) {
        super(STExtrasMenuTypes.IMITATOR_MENU.get(), containerId);
        this.targetUUID = player.m_20148_();
        this.entities = new ArrayList<>();
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int slot) {
        return ItemStack.f_41583_;
    }

    /**
     * Returns the field itself rather than a copy; on the server it is the mutable ArrayList made
     * in the player constructor.
     */
    public List<ResourceLocation> getEntities() {
        return entities;
    }

    public UUID getTargetUUID() {
        return targetUUID;
    }
}
