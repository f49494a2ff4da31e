/*
 * Reworks Tensura's main screen: its background texture is swapped, the settings button it used to
 * draw and handle is disabled, and a replacement is drawn and clicked at a new spot. The render
 * and click injections compute the same 24 by 21 rectangle, 206 right of and 23 below the gui
 * origin, and must be kept in step. A left click inside it asks the server for GUI 8. The prestige
 * tab from TensuraGUIHelperMixin sits just above that rectangle.
 */
package net.dorlanor.slimethroneextras.mixins.tensura.client.screen;

import com.github.manasmods.tensura.client.screen.MainScreen;
import com.github.manasmods.tensura.network.TensuraNetwork;
import com.github.manasmods.tensura.network.play2server.GUISwitchPacket;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = MainScreen.class, remap = false)
public abstract class MainScreenMixin {

    @Unique private static final ResourceLocation ST_BG =
            new ResourceLocation("stextras", "textures/gui/main/main_gui.png");

    @Unique private static final int SETTINGS_X_OFFSET = 4;
    @Unique private static final int SETTINGS_Y_OFFSET = 21;

    @Unique private static final int BTN_W      = 24;
    @Unique private static final int BTN_H      = 21;

    @Unique
    private boolean stextras$isInside(int x, int y, int w, int h, double mx, double my) {
        // Left and top edges count as inside, right and bottom do not: with x 306 and width 24, a
        // mouse at 329.9 hits and one at 330 misses.
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }

    // Background: use the ST texture
    @Redirect(
            method = "m_7286_(Lcom/mojang/blaze3d/vertex/PoseStack;FII)V",
            at = @At(value = "FIELD",
                    target = "Lcom/github/manasmods/tensura/client/screen/MainScreen;BACKGROUND:Lnet/minecraft/resources/ResourceLocation;"),
            remap = false
    )
    private ResourceLocation stextras$useBg() {
        // Every read of BACKGROUND inside m_7286_ now gets ST_BG; the field itself is unchanged.
        return ST_BG;
    }

    // Settings overlay drawn after the screen has rendered
    @Inject(method = "m_6305_(Lcom/mojang/blaze3d/vertex/PoseStack;IIF)V", at = @At("TAIL"))
    private void stextras$renderSettingsOverlay(PoseStack pose, int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
        MainScreen self = (MainScreen)(Object)this;

        final int baseX = self.getGuiLeft() + 202;
        final int baseY = self.getGuiTop() + 2;
        final int x = baseX + SETTINGS_X_OFFSET;
        final int y = baseY + SETTINGS_Y_OFFSET;

        final int TEX_W = 24;
        // The sheet holds two 21-pixel frames stacked vertically, the normal one at the top and
        // the highlighted one below it.
        final int TEX_H = 42;
        final int FRAME_H = 21;

        ResourceLocation tex = new ResourceLocation("stextras", "textures/gui/settings_tab_button.png");

        // With gui origin 100, 50 the button spans x 306 to 329 and y 73 to 93.
        boolean hovered = stextras$isInside(x, y, BTN_W, BTN_H, mouseX, mouseY);
        int v = hovered ? FRAME_H : 0; // 0 = normal, 21 = highlighted

        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157456_(0, tex);

        // Signature: (stack, x, y, u, v, usw, ush, texW, texH)
        GuiComponent.m_93133_(pose, x, y, 0, v, TEX_W, FRAME_H, TEX_W, TEX_H);

        if (hovered) {
            self.m_96602_(pose, Component.m_237115_("tensura.settings"), mouseX, mouseY);
        }
    }

    // Click: hit-test the new position and open GUI 8 (settings)
    @Inject(method = "m_6375_", at = @At("HEAD"), cancellable = true)
    private void stextras$clickSettingsOverlay(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        // Only button 0 is handled here; any other press falls through to the original handler
        // unchanged.
        if (button != 0) return;

        MainScreen self = (MainScreen)(Object)this;

        final int baseX = self.getGuiLeft() + 202;
        final int baseY = self.getGuiTop() + 2;
        final int x = baseX + SETTINGS_X_OFFSET;
        final int y = baseY + SETTINGS_Y_OFFSET;

        if (stextras$isInside(x, y, BTN_W, BTN_H, mouseX, mouseY)) {
            // GUI id 8, with our coordinates used for hit-testing
            TensuraNetwork.INSTANCE.sendToServer(new GUISwitchPacket(8));
            // Returning true cancels the original m_6375_, so its body does not run for this
            // click.
            cir.setReturnValue(true);
        }
    }

    // Hide the old settings tooltip by short-circuiting its hover test (second hover test)
    @Redirect(
            method = "m_7025_(Lcom/mojang/blaze3d/vertex/PoseStack;II)V",
            at = @At(value = "INVOKE", target = "Lcom/github/manasmods/tensura/client/TensuraGUIHelper;mouseOver(IIIIII)Z", ordinal = 1)
    )
    private boolean stextras$hideOldSettingsTooltip(int mouseX, int mouseY, int x1, int x2, int y1, int y2) {
        // Ordinal 1 means the second mouseOver call in m_7025_; if that method gains or loses an
        // earlier call, a different hover test would be silenced.
        return false; // prevents the original settings tooltip from firing
    }

    // Block the old click region (ordinal 0 = first hover test in mouseClicked)
    @Redirect(
            method = "m_6375_(DDI)Z",
            at = @At(value = "INVOKE", target = "Lcom/github/manasmods/tensura/client/TensuraGUIHelper;mouseOver(DDIIII)Z", ordinal = 0)
    )
    private boolean stextras$blockOldSettingsClick(double mouseX, double mouseY, int x1, int x2, int y1, int y2) {
        // Only the first mouseOver call in m_6375_ is forced false, and it is forced false for
        // clicks outside the new button and for non-left buttons too.
        return false; // old settings icon can no longer be clicked
    }
}
