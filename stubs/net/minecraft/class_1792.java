// Stand-in for Minecraft 1.21.1's Item (class_1792), Item.Settings (class_1793) and Item.TooltipContext (class_9635).
package net.minecraft;

import java.util.List;

public class class_1792 {
    final class_9323 components;

    public class_1792(class_1793 settings) { components = settings.components; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return new class_1271<>(user.method_5998(hand)); }
    /**
     * Both are fixed here, at 0 ticks and no use action, even for food. Minecraft takes the eating
     * time from the food component and returns the eat action.
     */
    public int method_7881(class_1799 stack, class_1309 user) { return 0; }
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }
    public class_3414 method_21831() { return class_3417.field_20615; }
    public class_3414 method_21830() { return class_3417.field_20614; }
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}
    public boolean method_7886(class_1799 stack) { return false; }
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) { return false; }
    public String method_7866(class_1799 stack) { return method_7876(); }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_4174 food = stack.method_57824(class_9334.field_50075);
        return food != null ? user.method_18866(world, stack, food) : stack;
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public static class class_1793 {
        final class_9323 components = new class_9323();

        public class_1793 method_19265(class_4174 foodComponent) { return method_57349(class_9334.field_50075, foodComponent); }

        // Stacks are not split or merged in the stand-in
        public class_1793 method_7889(int maxCount) { return this; }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }

    public interface class_9635 {
    }
}
