// Stand-in for Minecraft 1.21.1's NbtCompound (class_2487): values by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new HashMap<>();

    public int method_10550(String key) { return entries.get(key) instanceof Integer value ? value : 0; }
    public void method_10569(String key, int value) { entries.put(key, value); }
    public int[] method_10561(String key) { return entries.get(key) instanceof int[] value ? value : new int[0]; }
    public void method_10539(String key, int[] value) { entries.put(key, value); }
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 value ? value : new class_2487(); }
    public void method_10566(String key, class_2487 element) { entries.put(key, element); }
    /**
     * Ignores the type id, so any value under the key counts; Minecraft requires that type.
     */
    public boolean method_10573(String key, int type) { return entries.containsKey(key); }
    public String toString() { return entries.toString(); }
}
