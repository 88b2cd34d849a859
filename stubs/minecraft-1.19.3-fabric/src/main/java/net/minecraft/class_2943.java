// Stand-in, Minecraft 1.19.3: tracked data types.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

/**
 * Each field is an empty marker that cannot read or write values, unlike Minecraft's handlers.
 */
public final class class_2943<T> {
	public static final class_2943<Boolean> field_13323 = new class_2943<>();
	public static final class_2943<String> field_13326 = new class_2943<>();
	public static final class_2943<class_2487> field_13318 = new class_2943<>();
	public static final class_2943<Optional<UUID>> field_13313 = new class_2943<>();
}
