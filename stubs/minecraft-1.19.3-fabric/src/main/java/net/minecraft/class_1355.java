// Stand-in, Minecraft 1.19.3: a mob's goals, tried each tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
	private final List<class_1352> goals = new ArrayList<>();

	public void method_6277(int priority, class_1352 goal) { goals.add(goal); }
	public void tick() { goals.forEach(class_1352::canStart); }
}
