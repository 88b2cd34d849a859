// Stand-in, Minecraft 1.21: the player model, wide or slim.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public final boolean slim;

    public PlayerModel(ModelPart root, boolean slim) { super(root); this.slim = slim; }
    /**
     * Deformation ignored; Minecraft grows every cube by it.
     */
    public static MeshDefinition createMesh(CubeDeformation deformation, boolean slim) { return new MeshDefinition(slim); }
}
