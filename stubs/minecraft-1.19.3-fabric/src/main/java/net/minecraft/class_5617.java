// Stand-in, Minecraft 1.19.3: a renderer factory.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_897<T> create(class_5618 context);

	record class_5618(class_5599 method_32170, class_759 method_43338) {
		public class_630 method_32167(class_5601 layer) { return method_32170.method_32072(layer); }
	}
}
