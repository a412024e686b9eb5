// Stand-in for Paper 1.19.2's API, not the real one: a block of a world; a spawner also holds its
// mob and spawn count, which only a CreatureSpawner's update() changes.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;

public class Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;
    EntityType spawnedType;
    int spawnCount;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    // A new spawner spawns pigs, four at a time.
    public void setType(Material type) {
        this.type = type;
        spawnedType = EntityType.PIG;
        spawnCount = 4;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    // A snapshot: changes reach the block only through update().
    public BlockState getState() {
        return type == Material.SPAWNER ? new CreatureSpawner(this) : new BlockState();
    }
}
