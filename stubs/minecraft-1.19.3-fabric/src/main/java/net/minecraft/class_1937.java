// Stand-in, Minecraft 1.19.3: a world: entities, particles, sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Here method_8469 scans a list; Minecraft looks entities up in an id index.
 */
public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_2398> particles = new ArrayList<>();
	public final List<class_3417> sounds = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	public class_1297 method_8469(int id) { return entities.stream().filter(e -> e.method_5628() == id).findFirst().orElse(null); }
	public class_1657 method_18470(UUID uuid) { return (class_1657) entities.stream().filter(e -> e instanceof class_1657 && e.method_5667().equals(uuid)).findFirst().orElse(null); }
	public void method_8406(class_2398 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { particles.add(particle); }
}
