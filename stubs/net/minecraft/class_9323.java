// Stand-in for Minecraft 1.21.1's ComponentMap (class_9323): component values by type.
package net.minecraft;

import java.util.HashMap;

public class class_9323 extends HashMap<class_9331<?>, Object> {
    @SuppressWarnings("unchecked")
    public <T> T method_57829(class_9331<? extends T> type) {
        return (T) get(type);
    }
}
