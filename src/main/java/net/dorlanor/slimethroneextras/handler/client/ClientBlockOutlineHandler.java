/*
 * On the client, while the local player has EARTHEN_SENSE, this draws coloured wireframe boxes
 * around registered ore blocks near the player every frame. registerColorsAndRanges fills
 * STYLE_BY_BLOCK and raises MAX_REGISTERED_RANGE. The map starts empty, so nothing is highlighted
 * until that method has run. At the AFTER_PARTICLES stage, highlightBlocks opens a DEBUG_LINES
 * buffer and drawLines scans a box around the player. The scan keeps blocks that have a style,
 * pass the exposure check and lie within a per-block sphere, and it stops at MAX_BOXES. The buffer
 * is then drawn and the render state restored. The static settings, POSE and BUFFER are shared by
 * these calls.
 */
package net.dorlanor.slimethroneextras.handler.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.HashMap;
import java.util.Map;

import net.dorlanor.slimethroneextras.registry.effects.STextrasMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "stextras", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientBlockOutlineHandler {
    // Client-configurable settings
    private static boolean ENABLED = true;
    /**
     * RADIUS is only a floor for the base radius, since highlightBlocks uses max(RADIUS,
     * MAX_REGISTERED_RANGE). With every registered range at 25, the default 15 never wins.
     */
    private static int RADIUS = 15; // scan radius in blocks (base; increases by lv)
    private static boolean ONLY_EXPOSED = true; // only show blocks exposed to air
    /**
     * The cap counts boxes across the whole scan, which runs in x then z then falling y order
     * rather than by distance. When the cap is hit, which blocks get outlined depends on where
     * they sit in that order.
     */
    private static int MAX_BOXES = 600; // limit per frame

    /**
     * The colour keeps red, green and blue in the x, y and z parts of the Vec3. The range is the
     * radius of the sphere that a block of this kind must fall within.
     */
    private static final class Style {
        final Vec3 color;
        final int range; // per-class range in blocks
        Style(Vec3 color, int range) { this.color = color; this.range = range; }
    }

    private static final Map<Block, Style> STYLE_BY_BLOCK = new HashMap<>();
    /**
     * Starts at 1 and is raised by add only for positive ranges, so it holds the largest positive
     * range seen, or 1.
     */
    private static int MAX_REGISTERED_RANGE = 1;

    /**
     * Both are set at the start of each highlightBlocks call and read by drawLines, so they are
     * only meaningful during that call.
     */
    private static PoseStack POSE;
    private static BufferBuilder BUFFER;

    // Public toggles
    public static void setEnabled(boolean enabled) { ENABLED = enabled; }
    /**
     * Clamps to 1..64; for example 100 becomes 64 and 0 becomes 1.
     */
    public static void setRadius(int radius) { RADIUS = Math.max(1, Math.min(64, radius)); }
    public static void setOnlyExposed(boolean only) { ONLY_EXPOSED = only; }

    /**
     * Ids that resolve to null or air are skipped in add, so entries for absent mods register no
     * style, though their range still raises MAX_REGISTERED_RANGE. A repeated call puts fresh
     * Style objects under the same keys, replacing the old ones.
     */
    public static void registerColorsAndRanges() {
        // Ores to highlight
        add(25, color(0.25f, 0.25f, 0.25f), rl("minecraft", "coal_ore"), rl("minecraft", "deepslate_coal_ore"));
        add(25, color(0.85f, 0.85f, 0.85f), rl("minecraft", "iron_ore"), rl("minecraft", "deepslate_iron_ore"));
        add(25, color(1.0f, 0.55f, 0.2f), rl("minecraft", "copper_ore"), rl("minecraft", "deepslate_copper_ore"));
        add(25, color(1.0f, 0.85f, 0.25f), rl("minecraft", "gold_ore"), rl("minecraft", "deepslate_gold_ore"));
        add(25, color(1.0f, 0.25f, 0.25f), rl("minecraft", "redstone_ore"), rl("minecraft", "deepslate_redstone_ore"));
        add(25, color(0.2f, 0.95f, 0.4f), rl("minecraft", "emerald_ore"), rl("minecraft", "deepslate_emerald_ore"));
        add(25, color(0.25f, 0.45f, 1.0f), rl("minecraft", "lapis_ore"), rl("minecraft", "deepslate_lapis_ore"));
        add(25, color(0.15f, 0.95f, 0.95f), rl("minecraft", "diamond_ore"), rl("minecraft", "deepslate_diamond_ore"));
        add(25, color(1.0f, 0.85f, 0.25f), rl("minecraft", "nether_gold_ore"));
        add(25, color(1.0f, 1.0f, 1.0f), rl("minecraft", "nether_quartz_ore"));
        add(25, color(0.7f, 0.45f, 0.25f), rl("minecraft", "ancient_debris"));
        // powah
        add(25, color(0.0f, 0.4f, 0.0f), rl("powah", "uraninite_ore"), rl("powah", "uraninite_ore_poor"), rl("powah", "uraninite_ore_dense"), rl("powah", "deepslate_uraninite_ore"), rl("powah", "deepslate_uraninite_ore_poor"), rl("powah", "deepslate_uraninite_ore_dense"));
        // other mods
        add(25, color(0.25f, 0.45f, 1.0f), rl("trmysticism", "ice_ore"));
        add(25, color(1.0f, 0.4f, 0.8f), rl("tensura", "magic_ore"), rl("tensura", "deepslate_magic_ore"));
        add(25, color(1.0f, 1.0f, 1.0f), rl("tensura", "silver_ore"), rl("tensura", "deepslate_silver_ore"));
        add(25, color(1.0f, 1.0f, 1.0f), rl("iceandfire", "silver_ore"), rl("iceandfire", "deepslate_silver_ore"));
        add(25, color(0.25f, 0.45f, 1.0f), rl("iceandfire", "sapphire_ore"));
        add(25, color(1.0f, 1.0f, 1.0f), rl("irons_spellbooks", "arcane_debris"));
    }

    @SubscribeEvent
    public static void renderBlockOutline(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
        if (!ENABLED) return;
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        // This null check guards the second lookup on the next line, which reads the amplifier.
        if (player.m_21124_(STextrasMobEffects.EARTHEN_SENSE.get()) == null) return;
        int amplifier = player.m_21124_(STextrasMobEffects.EARTHEN_SENSE.get()).m_19564_();
        highlightBlocks(event, player, amplifier);
    }

    private static void highlightBlocks(RenderLevelStageEvent event, LocalPlayer player, int amplifier) {
        POSE = event.getPoseStack();
        // The pose push and the render-state change here are paired with the pop and restore after
        // the buffer is drawn, so they must stay balanced.
        POSE.m_85836_();
        RenderSystem.m_157427_(GameRenderer::m_172811_);
        RenderSystem.m_69465_();
        Tesselator tess = Tesselator.m_85913_();
        BUFFER = tess.m_85915_();
        BUFFER.m_166779_(VertexFormat.Mode.DEBUG_LINES, DefaultVertexFormat.f_85815_);

        int base = Math.max(RADIUS, MAX_REGISTERED_RANGE);
        // The radius is truncated to an int; with base 25, amplifier 0 gives 25 and amplifier 2
        // gives 25 × 1.5 = 37.5, which becomes 37.
        int scanRadius = (int) (base * (1.0 + amplifier * 0.25));
        drawLines(player, scanRadius, amplifier);

        // The buffer is ended and drawn here even when drawLines returned early at the box cap.
        tess.m_85914_();
        POSE.m_85849_();
        RenderSystem.m_69482_();
    }

    private static void drawLines(LocalPlayer player, int radius, int amplifier) {
        Minecraft mc = Minecraft.m_91087_();
        Vec3 camera = mc.f_91063_.m_109153_().m_90583_();
        double px = player.m_20185_();
        double py = player.m_20186_();
        double pz = player.m_20189_();

        BlockPos start = player.m_20183_();
        // curChunk caches the chunk holding the current column, so a chunk is fetched only when
        // the scan crosses into a new one, not once per block.
        ChunkPos curChunkPos = new ChunkPos(start);
        LevelChunk curChunk = null;
        int minX = start.m_123341_() - radius, maxX = start.m_123341_() + radius;
        // The Y range is clamped to the level's vertical bounds. If it ends up empty, the inner
        // loop never runs.
        int minY = Math.max(player.f_19853_.m_141937_(), start.m_123342_() - radius);
        int maxY = Math.min(player.f_19853_.m_151558_(), start.m_123342_() + radius);
        int minZ = start.m_123343_() - radius, maxZ = start.m_123343_() + radius;
        boolean foundSection = false;

        BlockPos.MutableBlockPos mut = new BlockPos.MutableBlockPos();
        int drawn = 0;
        for (int x = minX; x <= maxX; ++x) {
            for (int z = minZ; z <= maxZ; ++z) {
                // Converts a block coordinate to its section coordinate (x >> 4); for example, x =
                // 17 gives 1 and x = -1 gives -1.
                int secX = SectionPos.m_123171_(x);
                int secZ = SectionPos.m_123171_(z);
                if (curChunk == null || curChunkPos.f_45578_ != secX || curChunkPos.f_45579_ != secZ) {
                    curChunkPos = new ChunkPos(secX, secZ);
                    curChunk = player.f_19853_.m_6325_(secX, secZ);
                }
                // foundSection becomes true as soon as the y loop runs once, so it stays false
                // only when the clamped Y range is empty.
                foundSection = false;
                for (int y = maxY; y >= minY; --y) {
                    foundSection = true;
                    mut.m_122178_(x, y, z);
                    BlockState state = curChunk.m_8055_(mut);
                    Style style = STYLE_BY_BLOCK.get(state.m_60734_());
                    // Blocks without a style are dropped first, before the costlier neighbour and
                    // distance checks.
                    if (style == null) continue;
                    if (ONLY_EXPOSED && !isExposedToAir(player, mut)) continue;
                    // effective range grows by 20% per amplifier level
                    double effectiveRange = style.range * (1.0 + amplifier * 0.2);
                    double cx = x + 0.5, cy = y + 0.5, cz = z + 0.5;
                    double dx = cx - px, dy = cy - py, dz = cz - pz;
                    // Squared values are compared so no square root is needed.
                    if (dx*dx + dy*dy + dz*dz > effectiveRange * effectiveRange) continue;
                    // Expand the box slightly outward
                    float xMin = (float) (x - camera.f_82479_);
                    float yMin = (float) (y - camera.f_82480_);
                    float zMin = (float) (z - camera.f_82481_);
                    float xMax = (float) (x + 1 - camera.f_82479_);
                    float yMax = (float) (y + 1 - camera.f_82480_);
                    float zMax = (float) (z + 1 - camera.f_82481_);
                    double eps = 0.0025; // ~1/400 block expansion
                    LevelRenderer.m_109608_(POSE, BUFFER,
                            xMin - (float)eps, yMin - (float)eps, zMin - (float)eps,
                            xMax + (float)eps, yMax + (float)eps, zMax + (float)eps,
                            (float) style.color.f_82479_, (float) style.color.f_82480_, (float) style.color.f_82481_, 1.0f);
                    // Hitting the cap returns from the whole scan at once, not just the current
                    // column.
                    if (++drawn >= MAX_BOXES) return;
                }
                if (!foundSection && z != maxZ) {
                    // jump to next section
                    z = Math.min(maxZ, SectionPos.m_123223_(SectionPos.m_123171_(z) + 1));
                }
            }
            if (!foundSection && x != maxX) {
                x = Math.min(maxX, SectionPos.m_123223_(SectionPos.m_123171_(x) + 1));
            }
        }
    }

    private static boolean isExposedToAir(LocalPlayer player, BlockPos pos) {
        // True when at least one of the six face neighbours passes m_46859_. These reads go
        // through the level, not the cached chunk.
        return player.f_19853_.m_46859_(pos.m_7494_()) ||
               player.f_19853_.m_46859_(pos.m_7495_()) ||
               player.f_19853_.m_46859_(pos.m_122012_()) ||
               player.f_19853_.m_46859_(pos.m_122019_()) ||
               player.f_19853_.m_46859_(pos.m_122029_()) ||
               player.f_19853_.m_46859_(pos.m_122024_());
    }

    // Helpers
    private static void add(int range, Vec3 color, Block... blocks) {
        // A range of 0 or below still stores styles but does not raise MAX_REGISTERED_RANGE.
        if (range > 0) MAX_REGISTERED_RANGE = Math.max(MAX_REGISTERED_RANGE, range);
        for (Block b : blocks) {
            if (b == null || b == Blocks.f_50016_) continue; // skip air
            STYLE_BY_BLOCK.put(b, new Style(color, range));
        }
    }
    /**
     * Looks each id up in the Forge block registry. HashMap.put means a later registration of the
     * same block replaces its earlier colour and range.
     */
    private static void add(int range, Vec3 color, ResourceLocation... ids) {
        if (range > 0) MAX_REGISTERED_RANGE = Math.max(MAX_REGISTERED_RANGE, range);
        for (ResourceLocation id : ids) {
            Block b = ForgeRegistries.BLOCKS.getValue(id);
            if (b == null || b == Blocks.f_50016_) continue;
            STYLE_BY_BLOCK.put(b, new Style(color, range));
        }
    }
    private static ResourceLocation rl(String ns, String path) { return new ResourceLocation(ns, path); }
    private static Vec3 color(float r, float g, float b) { return new Vec3(r, g, b); }
}
