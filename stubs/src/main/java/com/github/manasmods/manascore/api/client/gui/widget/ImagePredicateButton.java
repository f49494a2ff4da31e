// Stand-in for ManasCore's ImagePredicateButton: a plain button; its texture and predicate are taken and not kept, as nothing is drawn here.
package com.github.manasmods.manascore.api.client.gui.widget;

import java.util.function.Supplier;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImagePredicateButton extends Button {
    public ImagePredicateButton(int x, int y, int width, int height, ResourceLocation texture, OnPress onPress,
                                OnTooltip onTooltip, Supplier<Boolean> predicate) {
        super(x, y, width, height, Component.m_237119_(), onPress, onTooltip);
    }
}
