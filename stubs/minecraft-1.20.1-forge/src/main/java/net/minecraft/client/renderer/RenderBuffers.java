// Stand-in, Minecraft 1.20.1: the client's buffers.
package net.minecraft.client.renderer;

public class RenderBuffers {
    private final MultiBufferSource.BufferSource m_110104_ = new MultiBufferSource.BufferSource();

    public MultiBufferSource.BufferSource m_110104_() { return m_110104_; }
}
