// Stand-in for Spigot's SkullMeta, keeping its game profile in a private field as the server does.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta {

    private String owner;
    private GameProfile profile;

    public String getOwner() {
        return owner;
    }

    /**
     * Spigot also sets the profile here; this stub sets only owner.
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return super.toString() + ", owner=" + owner + ", profile=" + profile;
    }
}
