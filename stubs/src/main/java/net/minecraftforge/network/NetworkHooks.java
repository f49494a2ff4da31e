// Stand-in for Forge's NetworkHooks.openScreen: the server menu is opened, the extra data goes through a buffer to
// the client, whose menu is made by the menu type's factory and shown in the screen bound to that type.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        player.m_9217_();
        int containerId = player.f_8940_;
        AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
        // Unlike Forge, no container-open event is posted.
        player.f_36096_ = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);

        Minecraft mc = Minecraft.m_91087_();
        AbstractContainerMenu clientMenu = menu.m_6772_().create(containerId, mc.f_91074_.m_150109_(), buf);
        mc.f_91074_.f_36096_ = clientMenu;
        mc.m_91152_(MenuScreens.create(clientMenu, mc.f_91074_.m_150109_(), provider.m_5446_()));
    }
}
