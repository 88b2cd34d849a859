// Stand-in, Minecraft 1.21: an entity's attributes.
package net.minecraft.world.entity.ai.attributes;

/**
 * Reads base values only; vanilla also applies modifiers.
 */
public class AttributeMap {
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    public boolean hasAttribute(Attribute attribute) { return supplier.hasAttribute(attribute); }
    public double getValue(Attribute attribute) { return supplier.getValue(attribute); }
}
