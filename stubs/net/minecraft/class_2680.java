// Stand-in for Minecraft 1.21.1's BlockState (class_2680): only whether the block is solid.
package net.minecraft;

public record class_2680(boolean method_51367) {
}
