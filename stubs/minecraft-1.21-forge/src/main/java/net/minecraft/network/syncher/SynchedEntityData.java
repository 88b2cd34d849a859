// Stand-in, Minecraft 1.21: an entity's synced data.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values;

    private SynchedEntityData(Map<EntityDataAccessor<?>, Object> values) { this.values = values; }
    /**
     * Ignores the owner class and gives out no numeric id, unlike Minecraft.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(serializer); }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor)) throw new IllegalArgumentException("Unknown data accessor " + accessor.serializer);
        return (T) values.get(accessor);
    }

    /**
     * Stores the value even when it is unchanged, unlike Minecraft, which only marks changed
     * values dirty.
     */
    public <T> void set(EntityDataAccessor<T> accessor, T value) { get(accessor); values.put(accessor, value); }

    public static class Builder {
        private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); return this; }
        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
