// Stand-in, Minecraft 1.19.3: a model layer.
package net.minecraft;

public record class_5601(class_2960 id, String name) {}
