// Stand-in, Minecraft 1.21: a type's attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores plain base values; vanilla keeps attribute instances that can carry modifiers.
 */
public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) { this.values = values; }
    public static Builder builder() { return new Builder(); }
    public boolean hasAttribute(Attribute attribute) { return values.containsKey(attribute); }

    public double getValue(Attribute attribute) {
        if (!hasAttribute(attribute)) throw new IllegalArgumentException("Can't find attribute " + attribute.id());
        return values.get(attribute);
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder add(Attribute attribute) { return add(attribute, attribute.defaultValue()); }
        public Builder add(Attribute attribute, double value) { values.put(attribute, value); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(new HashMap<>(values)); }
    }
}
