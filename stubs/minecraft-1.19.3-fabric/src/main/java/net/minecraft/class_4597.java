// Stand-in, Minecraft 1.19.3: buffers by render layer.
package net.minecraft;

public interface class_4597 {
	class_4588 getBuffer(class_1921 layer);
}
