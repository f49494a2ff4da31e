// Stand-in for Minecraft's Camera: at the client player's eyes.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.Vec3;

public class Camera {
    public Vec3 m_90583_() {
        LocalPlayer p = Minecraft.m_91087_().f_91074_;
        // Eye height fixed at 1.62; Minecraft's camera does not stay there.
        return new Vec3(p.m_20185_(), p.m_20186_() + 1.62, p.m_20189_());
    }
}
