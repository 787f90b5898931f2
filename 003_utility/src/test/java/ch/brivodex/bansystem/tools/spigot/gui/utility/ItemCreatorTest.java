/*
 * Builds one item through each ItemCreator constructor and checks type, data value and display
 * name, then skull owners and profiles, lore order and the glowing effect. assertItem returns the
 * meta of the created stack, which ItemStack.getItemMeta hands out as a copy.
 */
package ch.brivodex.bansystem.tools.spigot.gui.utility;

import static org.junit.Assert.*;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.junit.Test;

public class ItemCreatorTest
{

    private static ItemMeta assertItem(ItemCreator creator, Material material, int data, String name)
    {
        ItemStack item = creator.create();
        assertEquals(material, item.getType());
        assertEquals(data, item.getDurability());
        assertEquals(name, item.getItemMeta().getDisplayName());
        return item.getItemMeta();
    }

    @Test
    public void itemsAreBuilt() throws Exception
    {
        assertEquals("Alice", ((SkullMeta) assertItem(new ItemCreator("Alice", "Head"), Material.SKULL_ITEM, 3, "Head")).getOwner());
        assertItem(new ItemCreator(Material.WOOL, (short) 14, "Red"), Material.WOOL, 14, "Red");
        assertItem(new ItemCreator((byte) -1), Material.STAINED_GLASS_PANE, 15, "§7§8§0");
        GameProfile profile = new GameProfile(null, "Bob");
        ItemMeta meta = assertItem(new ItemCreator(profile, "Bob"), Material.SKULL_ITEM, 3, "Bob");
        // The skull's GameProfile sits in a private profile field of the meta and is read here by
        // reflection; assertSame shows that the very object given to ItemCreator is kept.
        Field field = meta.getClass().getDeclaredField("profile");
        field.setAccessible(true);
        assertSame(profile, field.get(meta));
        ItemCreator sword = new ItemCreator(Material.DIAMOND_SWORD, "Sword").setGlowing().addLore("first").addLore("second");
        assertEquals(Arrays.asList("first", "second"), assertItem(sword, Material.DIAMOND_SWORD, 0, "Sword").getLore());
        // setGlowing shows as DIG_SPEED at level 1 together with the HIDE_ENCHANTS flag.
        assertEquals(Integer.valueOf(1), sword.create().getEnchantments().get(Enchantment.DIG_SPEED));
        assertTrue(sword.create().getItemMeta().hasItemFlag(ItemFlag.HIDE_ENCHANTS));
    }
}
