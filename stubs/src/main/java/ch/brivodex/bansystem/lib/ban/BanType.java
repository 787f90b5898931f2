// Stand-in for the ban system's kinds of ban.
package ch.brivodex.bansystem.lib.ban;

public enum BanType {
    NETWORKBAN, NETWORKMUTE
}
