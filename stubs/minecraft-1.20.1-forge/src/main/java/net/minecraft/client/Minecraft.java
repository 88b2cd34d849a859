// Stand-in, Minecraft 1.20.1: the client.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * m_91314_ always gives false here, while Minecraft's returns true for glowing entities and for
 * players seen with the spectator outline key.
 */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final RenderBuffers m_91269_ = new RenderBuffers();
    private final ClientPacketListener connection = new ClientPacketListener();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(entityModels);

    public Player f_91074_;

    public static Minecraft m_91087_() { return instance; }
    public RenderBuffers m_91269_() { return m_91269_; }
    public ClientPacketListener m_91403_() { return connection; }
    public EntityModelSet m_167973_() { return entityModels; }
    public boolean m_91314_(Entity entity) { return false; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
}
