// Stand-in for Minecraft 1.21.1's ItemGroup (class_1761) and its Builder, Entries, EntryCollector and DisplayContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7913 builder;
    private final List<class_1799> displayStacks = new ArrayList<>();

    private class_1761(class_7913 builder) { this.builder = builder; }

    public class_2561 method_7737() { return builder.displayName; }
    public List<class_1799> method_47313() { return displayStacks; }

    public void method_47306(class_8128 displayContext) {
        displayStacks.clear();
        // Fills only the tab's display list and keeps duplicates; Minecraft also fills the search
        // list and throws when a stack is added twice.
        builder.entryCollector.accept(displayContext, item -> displayStacks.add(new class_1799(item)));
    }

    public static class class_7913 {
        private class_2561 displayName;
        private class_7914 entryCollector;

        public class_1761 method_47324() { return new class_1761(this); }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        // Nothing is drawn in the stand-in
        public class_7913 method_47320(Supplier<class_1799> iconSupplier) { return this; }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }
    }

    public interface class_7704 {
        void method_45421(class_1792 item);
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public record class_8128() {
    }
}
