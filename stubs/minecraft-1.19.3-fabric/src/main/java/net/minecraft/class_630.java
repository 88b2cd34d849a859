// Stand-in, Minecraft 1.19.3: a baked model part.
package net.minecraft;

public class class_630 {}
