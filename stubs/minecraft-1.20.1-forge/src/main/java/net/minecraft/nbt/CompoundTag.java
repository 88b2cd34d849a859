// Stand-in, Minecraft 1.20.1: an NBT compound, over a map.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    public static final int TAG_STRING = 8;
    public static final int TAG_COMPOUND = 10;
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean m_128456_() { return tags.isEmpty(); }
    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    /**
     * UUID entries match no type here, unlike Minecraft, which stores them as int arrays.
     */
    public boolean m_128425_(String key, int type) { Object v = tags.get(key); return v instanceof String ? type == TAG_STRING : v instanceof CompoundTag ? type == TAG_COMPOUND : v instanceof Boolean && (type == 1 || type == 99); }
    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }
    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }
    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    @Override public String toString() { return tags.toString(); }
}
