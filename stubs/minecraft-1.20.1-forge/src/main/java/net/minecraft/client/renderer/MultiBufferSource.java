// Stand-in, Minecraft 1.20.1: hands out a buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        @Override public VertexConsumer m_6299_(RenderType renderType) { return new VertexConsumer(renderType); }
    }
}
