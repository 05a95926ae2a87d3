// Stand-in for Minecraft 1.21.1's Stat (class_3445).
package net.minecraft;

public record class_3445(class_3448<?> type, Object value) {
}
