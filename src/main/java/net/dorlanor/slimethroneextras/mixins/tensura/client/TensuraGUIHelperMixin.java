/*
 * Cancels Tensura's addSettingsButton at its start and hands back a different button, so every
 * screen that asks for a settings button gets the prestige tab instead. The tab sits 202 pixels
 * right of and 2 below the screen's top-left corner. It does nothing when pressed and always shows
 * a teaser tooltip. MainScreenMixin draws its own settings button 4 right of and 21 below this
 * same point.
 */
package net.dorlanor.slimethroneextras.mixins.tensura.client;

import com.github.manasmods.manascore.api.client.gui.widget.ImagePredicateButton;
import com.github.manasmods.tensura.client.TensuraGUIHelper;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TensuraGUIHelper.class, remap = false)
public abstract class TensuraGUIHelperMixin {

    @Inject(
            method = "addSettingsButton(Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;)Lcom/github/manasmods/manascore/api/client/gui/widget/ImagePredicateButton;",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void stextras$offsetSettings(
            AbstractContainerScreen<?> screen,
            CallbackInfoReturnable<ImagePredicateButton> cir
    ) {
        // Replaces the settings button with the prestige tab
        int pX = screen.getGuiLeft() + 202;
        int pY = screen.getGuiTop() + 2;

        ResourceLocation texture = new ResourceLocation("stextras", "textures/gui/st_prestige_tab.png");

        ImagePredicateButton btn = new ImagePredicateButton(
                pX, pY,
                24, 21,
                texture,
                onPress -> {
                    // nothing to do
                },
                (button, pose, mx, my) ->
                        screen.m_96602_(
                                pose,
                                Component.m_237115_("stextras.prestige_tab.tease"),
                                mx, my
                        ),
                () -> true
        );

        // Setting the return value on this cancellable HEAD injection ends the call, so the
        // original button is never built.
        cir.setReturnValue(btn);
    }
}
