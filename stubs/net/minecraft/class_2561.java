// Stand-in for Minecraft 1.21.1's Text and MutableText (class_2561, class_5250), read through the en_us language files.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.Knot;

public class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private String appended = "";
    public class_124 formatting;

    private class_2561(String key) { this.key = key; }

    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public static class_2561 method_43473() { return new class_2561(""); }

    public class_2561 method_27693(String text) {
        appended += text;
        return this;
    }

    /**
     * Each call replaces the single stored formatting; Minecraft adds it to the style, so a color
     * and bold can combine.
     */
    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @SuppressWarnings("unchecked")
    public String getString() {
        if (LANGUAGE.isEmpty()) {
            for (String namespace : Knot.namespaces()) {
                InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json");
                if (in != null) {
                    LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
                }
            }
        }
        return LANGUAGE.getOrDefault(key, key) + appended;
    }
}
