// Stand-in, Minecraft 1.19.3: a tracked data key.
package net.minecraft;

public final class class_2940<T> {}
