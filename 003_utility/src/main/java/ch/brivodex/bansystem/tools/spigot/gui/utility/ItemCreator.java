/*
 * Builds single-item Bukkit stacks for GUIs: a constructor picks the item (player head, stained
 * glass pane or any material) and names it, then chainable setters adjust that same stack before
 * create() returns it. Each setter reads the item meta, edits it and writes it back with
 * setItemMeta so the change lands on the held stack.
 */
package ch.brivodex.bansystem.tools.spigot.gui.utility;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemCreator
{

    private ItemStack item;


    @SuppressWarnings("deprecation")
    public ItemCreator(String skullowner, String name)
    {
        // Damage value 3 selects the player-head variant of the skull item.
        this.item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta meta = (SkullMeta) item.getItemMeta();
        meta.setOwner(skullowner);
        meta.setDisplayName(name);
        this.item.setItemMeta(meta);
    }


    public ItemCreator(Material material, short data, String name)
    {
        this.item = new ItemStack(material, 1, data);
        setName(name);
    }


    public ItemCreator(Byte data)
    {
        // Any negative value falls back to 15, so -1 and -5 both become 15.
        if (data <= -1) data = 15;
        item = new ItemStack(Material.STAINED_GLASS_PANE, 1, data.byteValue());
        setName("§7§8§0");
    }

    public ItemCreator(Material material, String name)
    {
        this.item = new ItemStack(material, 1);
        setName(name);
    }

    public ItemCreator(GameProfile profile, String displayname)
    {
        this.item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemMeta meta = item.getItemMeta();
        // the skull meta keeps its game profile in a private field, so it is set reflectively
        // Writes the profile straight into the skull meta's field named "profile"; this only works
        // when the meta object has a field of that name holding a GameProfile.
        Reflection.getField(meta.getClass(), "profile", GameProfile.class).set(meta, profile);
        meta.setDisplayName(displayname);
        item.setItemMeta(meta);
    }

    public ItemCreator setGlowing()
    {
        // The enchantment only supplies the glint; the hidden flag removes its line from the
        // tooltip.
        item.addUnsafeEnchantment(Enchantment.DIG_SPEED, 1);
        ItemMeta meta = item.getItemMeta();
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        return this;
    }

    public ItemCreator setName(String name)
    {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return this;
    }

    public ItemCreator addLore(String message)
    {
        List<String> list = this.item.getItemMeta().getLore();
        // getLore gives null when the item has no lore yet, so a new list is started; each call
        // appends one line.
        if (list == null) list = new ArrayList<>();
        list.add(message);
        ItemMeta meta = item.getItemMeta();
        meta.setLore(list);
        item.setItemMeta(meta);
        return this;
    }

    public ItemStack create()
    {
        // Returns the held stack itself, so later calls on this creator still change it.
        return this.item;
    }
}
