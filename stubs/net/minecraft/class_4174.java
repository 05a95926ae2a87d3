// Stand-in for Minecraft 1.21.1's FoodComponent (class_4174), its Builder (class_4175) and StatusEffectEntry (class_9423); the stand-in has no hunger.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_4174(List<class_9423> effects) {
    public record class_9423(class_1293 effect, float probability) {
    }

    public static class class_4175 {
        private final List<class_9423> effects = new ArrayList<>();

        public class_4175 method_19240() { return this; }
        public class_4174 method_19242() { return new class_4174(List.copyOf(effects)); }

        public class_4175 method_19239(class_1293 effect, float chance) {
            effects.add(new class_9423(effect, chance));
            return this;
        }
    }
}
