// Stand-in for Minecraft's Item: the properties it was made with; an enchanted stack glints by default.
package net.minecraft.world.item;

public class Item {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public int m_41459_() { return properties.maxStackSize; }

    public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }

    public static class Properties {
        private int maxStackSize = 64;
        private Rarity rarity = Rarity.COMMON;
        private boolean fireResistant;
        private CreativeModeTab tab;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }
    }
}
