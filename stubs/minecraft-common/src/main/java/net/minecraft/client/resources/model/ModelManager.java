// Stand-in, Minecraft 1.20.1 and 1.21: the model manager.
package net.minecraft.client.resources.model;

public class ModelManager {}
