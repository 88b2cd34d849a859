// Stand-in, Minecraft 1.20.1 and 1.21: a synced data key.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    public final EntityDataSerializer<T> serializer;

    public EntityDataAccessor(EntityDataSerializer<T> serializer) { this.serializer = serializer; }
}
