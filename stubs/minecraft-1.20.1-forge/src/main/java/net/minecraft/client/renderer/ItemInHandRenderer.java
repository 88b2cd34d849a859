// Stand-in for Minecraft 1.20.1 (host, not rebuilt): the held-item renderer.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {}
