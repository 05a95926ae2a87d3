// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310): run() is where the client starts, and where the client mixin injects.
package net.minecraft;

public class class_310 {
    public void method_1514() {
        System.out.println("Minecraft 1.21.1 client running");
    }
}
