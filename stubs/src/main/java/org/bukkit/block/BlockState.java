// Stand-in for Paper 1.19.2's API, not the real one: a block's state that holds nothing to write.
package org.bukkit.block;

public class BlockState {
    public boolean update() {
        return true;
    }
}
