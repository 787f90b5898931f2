// Stand-in for the ban system's ban of a player.
package ch.brivodex.bansystem.lib.ban;

public class Ban {

    private final BanType banType;
    private final String banner, reason, banDesign;

    public Ban(BanType banType, String banner, String reason, String banDesign) {
        this.banType = banType;
        this.banner = banner;
        this.reason = reason;
        this.banDesign = banDesign;
    }

    public BanType getBanType() {
        return banType;
    }

    public String getBanner() {
        return banner;
    }

    public String getReason() {
        return reason;
    }

    public String getBanDesign() {
        return banDesign;
    }
}
