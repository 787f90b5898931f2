/*
 * Checks the cban command of the Spigot ban-command plugin, running each call on a freshly enabled
 * plugin with a lambda sender that collects its replies. Players and bans live in the
 * NetworkPlayerManager and BanManager singletons, so the steps depend on order. A stored mute
 * survives the rejected calls, an accepted call replaces it with a network ban, and a later call
 * leaves that ban in place.
 */
package ch.brivodex.bansystem.tools.bancommand.commands;

import static org.junit.Assert.*;

import ch.brivodex.bansystem.lib.ban.*;
import ch.brivodex.bansystem.lib.player.*;
import ch.brivodex.bansystem.tools.bancommand.BanSystemSpigotBanCommandExtension;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class COMMAND_banTest {

    private static boolean cban(CommandSender sender, String... args) {
        BanSystemSpigotBanCommandExtension plugin = new BanSystemSpigotBanCommandExtension();
        plugin.onEnable();
        return plugin.getCommand("cban").execute(sender, "cban", args);
    }

    @Test
    public void cbanRequestsOneBanOfAKnownPlayer() {
        List<String> sent = new ArrayList<>();
        NetworkPlayer bob = NetworkPlayerManager.getInstance().createNetworkPlayer("Bob");
        Ban mute = new Ban(BanType.NETWORKMUTE, "Alice", "Spam", "1h");
        BanManager.getInstance().addBan(bob, mute);
        assertTrue(cban(sent::add, "Nobody", "1", "Alice"));
        assertFalse(cban(sent::add, "Bob", "1"));
        assertFalse(cban(sent::add, "Bob", "x", "Alice"));
        assertFalse(cban((Player) sent::add, "Bob", "1", "Alice"));
        // Four calls leave three lines: each rejected call adds the usage line, so the call for
        // the unknown player sends nothing while still returning true.
        assertEquals(3, sent.size());
        assertEquals("/cban <player> <banid> <banner>", sent.get(2));
        assertSame(mute, BanManager.getInstance().getBan(bob));
        assertTrue(cban(sent::add, "bob", "3", "Alice"));
        Ban ban = BanManager.getInstance().getBan(bob);
        assertEquals(BanType.NETWORKBAN, ban.getBanType());
        assertEquals("Alice", ban.getBanner());
        assertEquals("Ban id 3", ban.getReason());
        assertTrue(cban(sent::add, "Bob", "4", "Carol"));
        assertSame(ban, BanManager.getInstance().getBan(bob));
    }
}
