// Stand-in, Minecraft 1.19.3: a server world access.
package net.minecraft;

public interface class_5425 {}
