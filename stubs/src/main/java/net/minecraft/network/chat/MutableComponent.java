// Stand-in for Minecraft's MutableComponent: a literal text or a translation key with arguments, and a style.
// There is no language table here, so a translatable text reads as its key.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private Style style = Style.f_131099_;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    @Override public String getString() { return text != null ? text : key; }

    @Override public MutableComponent m_6881_() { return new MutableComponent(text, key, args).m_6270_(style); }

    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent m_130940_(ChatFormatting format) { return m_6270_(style.m_131140_(format)); }

    @Override public boolean equals(Object o) {
        return o instanceof MutableComponent c && Objects.equals(c.text, text) && Objects.equals(c.key, key)
                && Arrays.equals(c.args, args) && c.style.equals(style);
    }

    @Override public int hashCode() { return Objects.hash(text, key, Arrays.hashCode(args), style); }

    @Override public String toString() { return getString() + Arrays.toString(args) + style; }
}
