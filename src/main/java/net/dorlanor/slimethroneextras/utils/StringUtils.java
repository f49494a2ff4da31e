package net.dorlanor.slimethroneextras.utils;

import net.minecraft.resources.ResourceLocation;

/**
 * Server-safe string helpers; uses no client classes.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Turns an id's path into title-cased words, e.g. {@code tensura:hinata_sakaguchi} gives
     * "Hinata Sakaguchi". The namespace is dropped, and empty parts from repeated underscores are
     * skipped.
     */
    public static String formatId(ResourceLocation id) {
        StringBuilder b = new StringBuilder();
        // split drops trailing empty parts but keeps leading and inner ones, so "__a_b" yields "",
        // "", "a", "b" and becomes "A B".
        for (String word : id.m_135815_().split("_")) {
            if (word.isEmpty()) continue;
            if (b.length() > 0) b.append(' ');
            // Only the first letter is raised. The rest of each part is kept as it was.
            b.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return b.toString();
    }
}
