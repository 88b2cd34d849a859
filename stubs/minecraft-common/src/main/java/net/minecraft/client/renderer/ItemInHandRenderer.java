// Stand-in, Minecraft 1.20.1 and 1.21: the held-item renderer.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {}
