// Stand-in for Minecraft 1.21.1's ComponentType (class_9331).
package net.minecraft;

public class class_9331<T> {
}
