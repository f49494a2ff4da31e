// Stand-in for Minecraft's Level: a dimension with a map of blocks; unset positions are air.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));

    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks;

    protected Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
        this.f_46443_ = false;
        this.blocks = new HashMap<>();
    }

    /** A client level shows the blocks of the server level it mirrors. */
    protected Level(Level serverLevel) {
        this.dimension = serverLevel.dimension;
        this.f_46443_ = true;
        this.blocks = serverLevel.blocks;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    /**
     * The same for every dimension, unlike Minecraft's, which come from the dimension type.
     */
    public int m_141937_() { return -64; }

    public int m_151558_() { return 320; }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    /**
     * Accepts any position and always returns true, while Minecraft's returns false outside the
     * build height or when the state is unchanged.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), state);
        return true;
    }

    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    public LevelChunk m_6325_(int chunkX, int chunkZ) { return new LevelChunk(this, new ChunkPos(chunkX, chunkZ)); }

    /** Every block that is not air is a full cube. */
    public boolean m_45756_(Entity entity, AABB box) {
        for (int x = Mth.m_14107_(box.f_82288_); x < box.f_82291_; x++)
            for (int y = Mth.m_14107_(box.f_82289_); y < box.f_82292_; y++)
                for (int z = Mth.m_14107_(box.f_82290_); z < box.f_82293_; z++)
                    if (!m_46859_(new BlockPos(x, y, z))) return false;
        return true;
    }

    /** The first y above the highest block of the column. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // The heightmap type is ignored here, while Minecraft's counts only the blocks that type
        // picks out.
        int top = m_141937_();
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.m_123341_() == x && p.m_123343_() == z && !e.getValue().m_60795_()) top = Math.max(top, p.m_123342_() + 1);
        }
        return top;
    }
}
