// Stand-in for Minecraft 1.21.1's StatusEffectInstance (class_1293): an effect, its duration in ticks and its amplifier.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type) { this(type, 0, 0); }
    public class_1293(class_1293 instance) { this(instance.type, instance.duration, instance.amplifier); }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() { return type; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }
    public String method_5586() { return type.comp_349().method_5567(); }

    /**
     * A duration of -1 returns false here, ending the effect; in Minecraft, -1 means infinite and
     * the effect stays.
     */
    public boolean method_5585(class_1309 entity) {
        if (duration > 0) {
            if (type.comp_349().method_5552(duration, amplifier) && !type.comp_349().method_5572(entity, amplifier)) {
                return false;
            }
            duration--;
        }
        return duration > 0;
    }
}
