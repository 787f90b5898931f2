// Stand-in for Spigot's Enchantment.
package org.bukkit.enchantments;

public enum Enchantment {
    DIG_SPEED
}
