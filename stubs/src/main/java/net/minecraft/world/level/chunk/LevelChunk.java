// Stand-in for Minecraft's LevelChunk: a view of its level's blocks.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
    private final Level level;
    private final ChunkPos pos;

    public LevelChunk(Level level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }

    /**
     * Reads the level at any position, while Minecraft's chunk reads only its own blocks.
     */
    public BlockState m_8055_(BlockPos pos) { return level.m_8055_(pos); }
}
