// Stand-in for ManasCore's ImagePredicateButton: a textured button shown while its predicate holds.
package com.github.manasmods.manascore.api.client.gui.widget;

import java.util.function.Supplier;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImagePredicateButton extends Button {
    private final ResourceLocation texture;
    private final Supplier<Boolean> predicate;

    public ImagePredicateButton(int x, int y, int width, int height, ResourceLocation texture, OnPress onPress,
                                OnTooltip onTooltip, Supplier<Boolean> predicate) {
        super(x, y, width, height, Component.m_237119_(), onPress, onTooltip);
        this.texture = texture;
        this.predicate = predicate;
    }
}
