// Stand-in, Minecraft 1.19.3: a buffer.
package net.minecraft;

public record class_4588(class_1921 layer) {}
