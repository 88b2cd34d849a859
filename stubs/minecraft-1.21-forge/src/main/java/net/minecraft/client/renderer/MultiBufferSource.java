// Stand-in, Minecraft 1.21: hands out a buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        /**
         * A fresh buffer each call; the real one reuses its builders.
         */
        @Override public VertexConsumer getBuffer(RenderType renderType) { return new VertexConsumer(renderType); }
    }
}
