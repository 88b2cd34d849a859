// Stand-in, Fabric: the environments.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
