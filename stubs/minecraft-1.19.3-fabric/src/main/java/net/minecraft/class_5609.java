// Stand-in, Minecraft 1.19.3: a model's data.
package net.minecraft;

public class class_5609 {}
