// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657): abilities, inventory, stats and the stacks it dropped.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    public final Map<class_3445, Integer> stats = new HashMap<>();
    public final List<class_1799> dropped = new ArrayList<>();

    public class_1657(class_1937 world) { super(world); }

    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }
    public void method_7259(class_3445 stat) { stats.merge(stat, 1, Integer::sum); }
    /**
     * Only records the stack; the game spawns an item entity.
     */
    public void method_7328(class_1799 stack, boolean retainOwnership) { dropped.add(stack); }
    public boolean method_56992() { return abilities.field_7477; }
}
