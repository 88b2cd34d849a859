// Stand-in host's start for the Fabric 1.19.3 port: the Fabric loader stand-in loads the mod, then one scene plays and is printed.
package host;

import java.util.Arrays;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1430;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_583;
import net.minecraft.class_7260;
import net.minecraft.class_922;

public class Scene {
	public static void main(String[] args) throws Exception {
		FabricLoader.load();
		class_1937 world = new class_1937(false);
		class_7260 warden = spawn(class_1299.WARDEN, world, 0, 0);
		class_1430 cow = spawn(class_1299.COW, world, 2, 0);
		class_3222 player = spawn(class_1299.PLAYER, world, 4.7, -2.2);

		warden.method_6121(cow);
		System.out.println("The Warden hits the cow: alive " + cow.method_5805() + ", health " + cow.getHealth() + "/" + cow.method_6063() + ", NBT " + cow.writeNbt(new class_2487()));
		cow.method_5773();
		warden.method_5773();
		System.out.println("Targets: the cursed cow's " + cow.method_5968().getType() + ", the Warden's " + warden.method_5968());
		int hits = 0;
		for (; player.method_5805(); hits++) cow.method_6121(player);
		System.out.println("The cursed cow kills the player " + player.method_5667() + " in " + hits + " hits, at " + player.method_24515());

		class_1308 cursed = (class_1308) world.entities.get(world.entities.size() - 1);
		System.out.println("New entity: " + cursed.getType() + " at " + cursed.method_24515() + ", NBT " + cursed.writeNbt(new class_2487()));
		for (int tick = 0; tick < 20; tick++) {
			int particles = world.particles.size(), sounds = world.sounds.size();
			cursed.method_5773();
			if (world.particles.size() > particles) System.out.println("  tick " + tick + ": " + (world.particles.size() - particles) + " " + world.particles.get(particles).name() + " particles" + (world.sounds.size() > sounds ? ", sound " + world.sounds.get(sounds).name() : ""));
		}
		class_1297 loaded = cursed.getType().method_5883(world);
		loaded.readNbt(cursed.writeNbt(new class_2487()));
		System.out.println("Saved and loaded: " + loaded.writeNbt(new class_2487()));

		class_310 client = class_310.method_1551();
		for (class_1308 entity : new class_1308[] {cow, cursed}) {
			client.getEntityRenderDispatcher().render(entity, 0, 64, 0, 0, 1, new class_4587(), client.method_22940().method_23000(), 15728880);
			class_583<?> model = ((class_922<?, ?>) client.getEntityRenderDispatcher().getRenderer(entity)).getModel();
			System.out.println("Rendered " + entity.getType() + ": texture " + model.buffer.layer().texture() + ", " + model.getClass().getSimpleName() + ", colour " + Arrays.toString(model.color));
		}
	}

	private static <T extends class_1297> T spawn(class_1299<T> type, class_1937 world, double x, double z) {
		T entity = type.method_5883(world);
		entity.method_5641(x, 64, z, 0, 0);
		world.method_8649(entity);
		return entity;
	}
}
