// Stand-in for Minecraft's FriendlyByteBuf: real bytes, written first and then read back in the same order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] in;
    private int read;

    public FriendlyByteBuf writeByte(int b) {
        out.write(b);
        return this;
    }

    public byte readByte() {
        // The written bytes are copied on the first read, so bytes written afterwards are never
        // read back, unlike Netty's buffer.
        if (in == null) in = out.toByteArray();
        if (read >= in.length) throw new IndexOutOfBoundsException("read past the end of the buffer");
        return in[read++];
    }

    public FriendlyByteBuf writeBoolean(boolean b) { return writeByte(b ? 1 : 0); }

    public boolean readBoolean() { return readByte() != 0; }

    public FriendlyByteBuf m_130130_(int v) {
        while ((v & ~0x7F) != 0) {
            writeByte(v & 0x7F | 0x80);
            v >>>= 7;
        }
        return writeByte(v);
    }

    public int m_130242_() {
        int v = 0;
        int shift = 0;
        byte b;
        // No length cap here; Minecraft throws when a VarInt runs past five bytes.
        do {
            b = readByte();
            v |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return v;
    }

    public FriendlyByteBuf writeLong(long v) {
        for (int i = 56; i >= 0; i -= 8) writeByte((int) (v >>> i));
        return this;
    }

    public long readLong() {
        long v = 0;
        for (int i = 0; i < 8; i++) v = v << 8 | (readByte() & 0xFF);
        return v;
    }

    public FriendlyByteBuf m_130077_(UUID id) { return writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits()); }

    public UUID m_130259_() { return new UUID(readLong(), readLong()); }

    public FriendlyByteBuf m_130070_(String s) {
        // No 32767-character limit is checked, unlike Minecraft.
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public String m_130277_() {
        byte[] bytes = new byte[m_130242_()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = readByte();
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }

    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }

    public <T> void m_236828_(Collection<T> values, BiConsumer<FriendlyByteBuf, T> writer) {
        m_130130_(values.size());
        for (T value : values) writer.accept(this, value);
    }

    public <T> List<T> m_236845_(Function<FriendlyByteBuf, T> reader) {
        int n = m_130242_();
        List<T> list = new ArrayList<>(n);
        for (int i = 0; i < n; i++) list.add(reader.apply(this));
        return list;
    }
}
