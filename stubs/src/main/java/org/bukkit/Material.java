// Stand-in for Spigot's Material.
package org.bukkit;

public enum Material {
    SKULL_ITEM, STAINED_GLASS_PANE, DIAMOND_SWORD, WOOL
}
