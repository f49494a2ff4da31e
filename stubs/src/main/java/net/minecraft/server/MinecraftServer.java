// Stand-in for Minecraft's MinecraftServer: a world folder, its overworld and its players.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    private final Path worldDir;
    public final List<ServerPlayer> players = new ArrayList<>();
    public final ServerLevel overworld = new ServerLevel(Level.f_46428_);

    public MinecraftServer(Path worldDir) { this.worldDir = worldDir; }

    public Path m_129843_(LevelResource resource) { return worldDir.resolve(resource.m_78187_()).normalize(); }
}
