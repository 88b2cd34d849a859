// Stand-in, Minecraft 1.19.3: a local difficulty.
package net.minecraft;

public class class_1266 {}
