// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661): 36 slots, a stack to a slot.
package net.minecraft;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];

    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < main.length; i++) {
            if (main[i] == null) {
                main[i] = stack;
                return true;
            }
        }
        return false;
    }
}
