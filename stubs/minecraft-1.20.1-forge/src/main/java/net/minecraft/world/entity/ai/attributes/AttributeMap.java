// Stand-in, Minecraft 1.20.1: an entity's attributes.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    public boolean m_22171_(Attribute attribute) { return supplier.m_22171_(attribute); }
    /**
     * Base value only; Minecraft applies instance modifiers first.
     */
    public double getValue(Attribute attribute) { return supplier.getValue(attribute); }
}
