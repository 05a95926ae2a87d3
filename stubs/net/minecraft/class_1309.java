// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309): status effects, jumping, the hands and using an item.
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private class_1268 activeHand;
    private int itemUseTimeLeft;
    protected boolean field_6282;
    private int field_6228;

    public class_1309(class_1937 world) { super(world); }

    public boolean method_6016(class_6880<class_1291> type) { return effects.remove(type) != null; }
    public class_1293 method_6112(class_6880<class_1291> type) { return effects.get(type); }
    public Collection<class_1293> method_6026() { return effects.values(); }
    public void method_6100(boolean jumping) { field_6282 = jumping; }
    public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }
    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
    public boolean method_56992() { return false; }

    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(effect -> !effect.method_5585(this));
        if (activeHand != null && --itemUseTimeLeft <= 0) {
            class_1799 stack = method_5998(activeHand);
            boolean drink = stack.method_7909().method_7853(stack) == class_1839.field_8946;
            method_5783(drink ? stack.method_7909().method_21831() : stack.method_7909().method_21830(), 0.5F, 1.0F);
            method_6122(activeHand, stack.method_7909().method_7861(stack, method_37908(), this));
            activeHand = null;
        }
        if (field_6228 > 0) {
            field_6228--;
        }
        if (!field_6282) {
            field_6228 = 0;
        } else if (method_24828() && field_6228 == 0) {
            method_6043();
            field_6228 = 10;
        }
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        // A weaker effect is refused even when it lasts longer. Minecraft keeps such an effect
        // hidden and resumes it when the stronger one ends.
        if (old != null && (old.method_5578() > effect.method_5578() || old.method_5578() == effect.method_5578() && old.method_5584() >= effect.method_5584())) {
            return false;
        }
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public void method_6043() {
        // Jump speed is fixed at 0.42 here. Minecraft scales it by the jump-strength attribute and
        // Jump Boost, and adds a push while sprinting.
        method_18800(method_18798().field_1352, 0.42, method_18798().field_1350);
        method_24830(false);
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
        itemUseTimeLeft = method_5998(hand).method_7909().method_7881(method_5998(hand), this);
    }

    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 foodComponent) {
        for (class_4174.class_9423 entry : foodComponent.effects()) {
            if (Math.random() < entry.probability()) {
                method_6092(new class_1293(entry.effect()));
            }
        }
        stack.method_57008(1, this);
        return stack;
    }
}
