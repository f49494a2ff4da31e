/*
 * Reads build resources from the test class path: the mixin config JSON is scanned with regular
 * expressions rather than parsed, the classes it names are loaded without initialising them, and
 * each expected texture PNG must resolve.
 */
package net.dorlanor.slimethroneextras;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import org.junit.jupiter.api.Test;

class ResourcesTest {
    static final ClassLoader L = ResourcesTest.class.getClassLoader();

    static Matcher find(String regex, String s) {
        Matcher m = Pattern.compile(regex).matcher(s);
        assertTrue(m.find(), regex);
        return m;
    }

    static void names(String json, String pkg, String key, String... expected) throws Exception {
        // Captures the text between the key's square brackets, then each quoted string inside it
        // becomes one class name under pkg.
        Matcher e = Pattern.compile("\"([^\"]+)\"").matcher(find("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)]", json).group(1));
        Set<String> simple = new HashSet<>();
        while (e.find()) {
            String name = pkg + "." + e.group(1);
            // Passing false loads the class without running its static initialisers; a missing
            // class throws ClassNotFoundException and fails the test.
            Class.forName(name, false, L);
            // Only simple names are compared, and duplicates collapse in the set.
            simple.add(name.substring(name.lastIndexOf('.') + 1));
        }
        // Exact set equality: an extra or absent mixin under the key fails, with the key as the
        // message.
        assertEquals(Set.of(expected), simple, key);
    }

    /** Job 14: stextras.mixins.json names the four mixins in the mod's package, and each class exists. */
    @Test void mixinConfigNamesExistingClasses() throws Exception {
        String json;
        // getResourceAsStream returns null for a missing file, and readAllBytes then fails with
        // NullPointerException.
        try (InputStream in = L.getResourceAsStream("stextras.mixins.json")) { json = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        String pkg = find("\"package\"\\s*:\\s*\"([^\"]+)\"", json).group(1);
        assertEquals("net.dorlanor.slimethroneextras.mixins", pkg);
        names(json, pkg, "mixins", "RaceSelectionMenuMixin", "DwarfRaceMixin");
        names(json, pkg, "client", "TensuraGUIHelperMixin", "MainScreenMixin");
    }

    /** Each texture path the code names is on the classpath. */
    @Test void texturesExist() {
        // Each name resolves to assets/stextras/textures/ plus the name plus .png, e.g.
        // assets/stextras/textures/gui/main/main_gui.png.
        for (String t : List.of("skill/extra/keen_nose_skill", "skill/intrinsic/beast_recall_skill",
                "skill/intrinsic/blacksmith_skill", "skill/unique/imitator_skill", "gui/st_prestige_tab",
                "gui/main/main_gui", "gui/settings_tab_button", "gui/skill_imitator/skill_imitator"))
            assertNotNull(L.getResource("assets/stextras/textures/" + t + ".png"), t);
    }
}
