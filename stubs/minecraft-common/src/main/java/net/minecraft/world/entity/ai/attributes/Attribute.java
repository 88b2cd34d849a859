// Stand-in, Minecraft 1.20.1 and 1.21: an attribute and its default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id, double defaultValue) {}
