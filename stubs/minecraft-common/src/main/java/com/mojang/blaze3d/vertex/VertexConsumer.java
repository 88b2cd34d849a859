// Stand-in, Minecraft 1.20.1 and 1.21: a buffer for one render type.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.RenderType;

public record VertexConsumer(RenderType renderType) {}
