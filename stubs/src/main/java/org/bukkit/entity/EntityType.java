// Stand-in for Paper 1.19.2's API, not the real one: a few mobs.
package org.bukkit.entity;

public enum EntityType {
    PIG, ZOMBIE, SKELETON, SPIDER, CAVE_SPIDER, BLAZE, CREEPER, WANDERING_TRADER, PLAYER;

    public String getName() {
        return name().toLowerCase();
    }
}
