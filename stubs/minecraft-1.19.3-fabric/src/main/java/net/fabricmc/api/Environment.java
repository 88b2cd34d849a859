// Stand-in, Fabric: an environment mark.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
