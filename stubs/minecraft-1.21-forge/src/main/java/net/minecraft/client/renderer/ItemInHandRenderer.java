// Stand-in, Minecraft 1.21: the held-item renderer.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {}
