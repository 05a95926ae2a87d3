// Stand-in for Minecraft 1.21.1's StatusEffectCategory (class_4081).
package net.minecraft;

public enum class_4081 {
    /**
     * One category; the game has three.
     */
    field_18271(class_124.field_1078);

    private final class_124 formatting;

    class_4081(class_124 formatting) {
        this.formatting = formatting;
    }

    public class_124 method_18793() {
        return formatting;
    }
}
