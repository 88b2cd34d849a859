// Stand-in, Minecraft 1.19.3: the held item renderer.
package net.minecraft;

public class class_759 {}
