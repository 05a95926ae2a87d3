// Stand-in for Minecraft 1.21.1's ItemStack (class_1799): an item, a count and its components.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count = 1;
    private final class_9323 components = new class_9323();

    public class_1799(class_1792 item) {
        this.item = item;
        components.putAll(item.components);
    }

    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7934(int amount) { count -= amount; }
    /**
     * Only the count is checked; the game also treats air stacks as empty.
     */
    public boolean method_7960() { return count <= 0; }
    public class_9323 method_57353() { return components; }
    public <T> T method_57824(class_9331<? extends T> type) { return components.method_57829(type); }
    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }
    public <T> void method_57379(class_9331<? super T> type, T value) { components.put(type, value); }
    public void method_57381(class_9331<?> type) { components.remove(type); }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    public void method_57008(int amount, class_1309 entity) {
        if (entity == null || !entity.method_56992()) {
            method_7934(amount);
        }
    }
}
