// Stand-in for Minecraft's BlockPos: integer block coordinates and their neighbours.
package net.minecraft.core;

public class BlockPos {
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }

    public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); }
    public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }
    public BlockPos m_122012_() { return new BlockPos(x, y, z - 1); }
    public BlockPos m_122019_() { return new BlockPos(x, y, z + 1); }
    public BlockPos m_122029_() { return new BlockPos(x + 1, y, z); }
    public BlockPos m_122024_() { return new BlockPos(x - 1, y, z); }

    @Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }

    @Override public int hashCode() { return (y + z * 31) * 31 + x; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
