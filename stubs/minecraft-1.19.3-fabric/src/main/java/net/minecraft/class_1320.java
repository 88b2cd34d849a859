// Stand-in, Minecraft 1.19.3: an entity attribute.
package net.minecraft;

public record class_1320(String id, double fallback) {}
