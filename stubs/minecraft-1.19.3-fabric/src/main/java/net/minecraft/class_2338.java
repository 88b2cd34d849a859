// Stand-in, Minecraft 1.19.3: a block position.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	/**
	 * Prints "x, y, z"; Minecraft's block position prints as BlockPos{x=.., y=.., z=..}.
	 */
	@Override public String toString() { return method_10263 + ", " + method_10264 + ", " + method_10260; }
}
