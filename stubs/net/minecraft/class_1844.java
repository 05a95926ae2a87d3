// Stand-in for Minecraft 1.21.1's PotionContentsComponent (class_1844): only its custom effects are read.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public record class_1844(Optional<?> potion, Optional<Integer> customColor, List<class_1293> customEffects) {
    public static final class_1844 field_49274 = new class_1844(Optional.empty(), Optional.empty(), List.of());

    public void method_57402(Consumer<class_1293> effectConsumer) {
        for (class_1293 effect : customEffects) {
            effectConsumer.accept(new class_1293(effect));
        }
    }
}
