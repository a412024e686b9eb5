// Stand-in for Paper 1.19.2's API, not the real one: a few materials, each with the XP that
// breaking it in survival gives.
package org.bukkit;

public enum Material {
    AIR(0), STONE(0), DIAMOND_PICKAXE(0), BUDDING_AMETHYST(0),
    // the least XP a spawner gives
    SPAWNER(15);

    private final int exp;

    Material(int exp) {
        this.exp = exp;
    }

    public int getExp() {
        return exp;
    }
}
