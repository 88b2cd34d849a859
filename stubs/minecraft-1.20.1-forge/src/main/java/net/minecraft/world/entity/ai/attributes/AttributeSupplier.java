// Stand-in, Minecraft 1.20.1: a type's attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) { this.values = values; }
    public static Builder builder() { return new Builder(); }
    public boolean m_22171_(Attribute attribute) { return values.containsKey(attribute); }

    public double getValue(Attribute attribute) {
        if (!m_22171_(attribute)) throw new IllegalArgumentException("Can't find attribute " + attribute.id());
        // No range clamp, unlike Minecraft.
        return values.get(attribute);
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.defaultValue()); }
        public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; }
        /**
         * Builder stays usable afterwards; Minecraft's rejects later changes.
         */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(new HashMap<>(values)); }
    }
}
