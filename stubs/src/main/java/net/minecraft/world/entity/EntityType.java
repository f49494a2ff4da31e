// Stand-in for Minecraft's EntityType: a size and a factory; its description key comes from its registry id.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<LivingEntity> f_20501_ = new EntityType<>(LivingEntity::new, 0.6f, 1.95f);
    public static final EntityType<Player> f_20532_ = new EntityType<>(null, 0.6f, 1.8f);

    private final EntityFactory<T> factory;
    final float width;
    final float height;

    public EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T m_20615_(Level level) { return factory == null ? null : factory.create(this, level); }

    public Component m_20676_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        // An unregistered type gives entity.unregistered here, while Minecraft's key helper gives
        // entity.unregistered_sadface.
        return Component.m_237115_(id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_());
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
