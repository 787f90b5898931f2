// Stand-in for the ban system's utilities.
package ch.brivodex.bansystem.lib.utility;

public class NetworkUtil {

    public static boolean isNumber(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
