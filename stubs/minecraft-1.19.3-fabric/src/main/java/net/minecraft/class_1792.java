// Stand-in, Minecraft 1.19.3: an item.
package net.minecraft;

public class class_1792 {}
