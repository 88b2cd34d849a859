// Stand-in, Minecraft 1.19.3: an entity.
package net.minecraft;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.server.MinecraftServer;

/**
 * method_5682 always gives null here, where Minecraft returns the world's server; method_5641
 * drops the yaw; writeNbt and readNbt only call the subclass hooks, skipping the common fields
 * Minecraft saves; method_5783 just records the sound in the world's list, ignoring volume and
 * pitch.
 */
public abstract class class_1297 {
	private static final AtomicInteger COUNTER = new AtomicInteger();
	private final class_1299<?> type;
	private final int id = COUNTER.incrementAndGet();
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float pitch;
	public class_1937 field_6002;
	public int field_6012;
	public float field_6004;
	protected final class_5819 field_5974 = new class_5819();
	protected final class_2945 field_6011 = new class_2945();

	public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.field_6002 = world; method_5693(); }

	protected abstract void method_5693();
	protected abstract void method_5749(class_2487 nbt);
	protected abstract void method_5652(class_2487 nbt);

	public class_2487 writeNbt(class_2487 nbt) { method_5652(nbt); return nbt; }
	public void readNbt(class_2487 nbt) { method_5749(nbt); }
	public void method_5773() { field_6012++; }
	public void method_5711(byte status) {}
	public class_1299<?> getType() { return type; }
	public int method_5628() { return id; }
	public UUID method_5667() { return uuid; }
	public class_1937 method_37908() { return field_6002; }
	public MinecraftServer method_5682() { return null; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public float method_36455() { return pitch; }
	public void method_5641(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; this.pitch = pitch; }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public double squaredDistanceTo(class_1297 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
	public boolean method_5805() { return true; }
	public boolean method_5765() { return false; }
	public class_1297 method_5854() { return null; }
	public boolean method_5756(class_1657 player) { return false; }
	public boolean method_7325() { return false; }
	public boolean method_41328(class_4050 pose) { return pose == class_4050.field_18076; }
	public float method_18381(class_4050 pose) { return method_18394(pose, type.getDimensions()); }
	protected float method_18394(class_4050 pose, class_4048 dimensions) { return dimensions.field_18068 * 0.85F; }
	public boolean method_5643(class_1282 source, float amount) { return false; }
	public boolean method_5747(float fallDistance, float multiplier, class_1282 source) { return false; }
	public void method_5723(class_1309 attacker, class_1297 target) {}
	public void method_5783(class_3417 sound, float volume, float pitch) { field_6002.sounds.add(sound); }
}
