// Stand-in, Minecraft 1.21: an NBT compound, over a map.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    public static final int TAG_STRING = 8;
    public static final int TAG_COMPOUND = 10;
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean isEmpty() { return tags.isEmpty(); }
    public void put(String key, CompoundTag value) { tags.put(key, value); }
    public void putString(String key, String value) { tags.put(key, value); }
    public void putBoolean(String key, boolean value) { tags.put(key, value); }
    public void putUUID(String key, UUID value) { tags.put(key, value); }
    /**
     * UUID entries match no type here, unlike Minecraft, which stores them as int arrays.
     */
    public boolean contains(String key, int type) { Object v = tags.get(key); return v instanceof String ? type == TAG_STRING : v instanceof CompoundTag ? type == TAG_COMPOUND : v instanceof Boolean && (type == 1 || type == 99); }
    public boolean hasUUID(String key) { return tags.get(key) instanceof UUID; }
    public UUID getUUID(String key) { return (UUID) tags.get(key); }
    public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean b && b; }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    @Override public String toString() { return tags.toString(); }
}
