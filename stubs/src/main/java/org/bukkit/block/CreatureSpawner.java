// Stand-in for Paper 1.19.2's API, not the real one: a snapshot of a spawner block.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner extends BlockState {
    private final Block block;
    private EntityType spawnedType;
    private int spawnCount;

    CreatureSpawner(Block block) {
        this.block = block;
        spawnedType = block.spawnedType;
        spawnCount = block.spawnCount;
    }

    public EntityType getSpawnedType() {
        return spawnedType;
    }

    public void setSpawnedType(EntityType spawnedType) {
        this.spawnedType = spawnedType;
    }

    public int getSpawnCount() {
        return spawnCount;
    }

    public void setSpawnCount(int spawnCount) {
        this.spawnCount = spawnCount;
    }

    /**
     * Writes even after the block changed type, while Bukkit's update() then writes nothing and
     * returns false.
     */
    @Override
    public boolean update() {
        block.spawnedType = spawnedType;
        block.spawnCount = spawnCount;
        return true;
    }
}
