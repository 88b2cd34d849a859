// Stand-in, Minecraft 1.19.3: spawn data.
package net.minecraft;

public interface class_1315 {}
