// Stand-in, Minecraft 1.21: a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * Neither factory checks the characters, so tryBuild never returns null and parse never
     * throws, unlike Minecraft.
     */
    public static ResourceLocation tryBuild(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation parse(String location) {
        int colon = location.indexOf(':');
        return colon < 0 ? new ResourceLocation("minecraft", location) : new ResourceLocation(location.substring(0, colon), location.substring(colon + 1));
    }
    @Override public String toString() { return namespace + ":" + path; }
}
