// Stand-in for Paper 1.19.2's API, not the real one: values stored by key.
package org.bukkit.persistence;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<NamespacedKey, Object> values = new LinkedHashMap<>();

    public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
        // The type is ignored and a null value is stored, while Paper rejects a null value.
        values.put(key, value);
    }

    public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
        return type.getComplexType().cast(values.get(key));
    }

    public void copyTo(PersistentDataContainer other) {
        other.values.putAll(values);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
