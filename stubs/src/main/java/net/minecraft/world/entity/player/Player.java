// Stand-in for Minecraft's Player: abilities, inventory, open menu, game mode and messages.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    protected GameType gameType = GameType.SURVIVAL;

    protected Player(Level level) { super(EntityType.f_20532_, level); }

    public Abilities m_150110_() { return abilities; }

    public Inventory m_150109_() { return inventory; }

    /** Sends the abilities to the client in the game; client and server share one process here. */
    public void m_6885_() { }

    public boolean m_7500_() { return gameType == GameType.CREATIVE; }

    public boolean m_5833_() { return gameType == GameType.SPECTATOR; }

    /** Only a server player opens menus. */
    public OptionalInt m_5893_(MenuProvider provider) { return OptionalInt.empty(); }

    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    public void m_6915_() { f_36096_ = null; }
}
