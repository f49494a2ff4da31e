// Stand-in for Minecraft's Stat: one statistic of a stat type, such as the kills of one entity type.
package net.minecraft.stats;

public class Stat<T> {
    private final T value;

    Stat(T value) { this.value = value; }

    @Override public String toString() { return "Stat[" + value + "]"; }
}
