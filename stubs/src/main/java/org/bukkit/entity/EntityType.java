// Stand-in for Paper 1.19.2's API, not the real one: a few mobs, each with its key name.
package org.bukkit.entity;

public enum EntityType {
    PIG, ZOMBIE, SKELETON, SPIDER, CAVE_SPIDER, BLAZE, CREEPER, MUSHROOM_COW("mooshroom"), WANDERING_TRADER, PLAYER;

    private final String name;

    EntityType() {
        name = name().toLowerCase();
    }

    EntityType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // The mob whose key name matches, in any case, or null.
    public static EntityType fromName(String name) {
        for (EntityType type : values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
