/*
 * Maps a border style keyword to a React Native BorderStyle, ignoring case, and returns null for
 * anything other than dotted, dashed or solid.
 */
package unnamed;

import com.facebook.react.uimanager.style.BorderStyle;

import java.util.Locale;

public final class BorderStyleParser {
    public static BorderStyle parseBorderStyle(String str) {
        // Locale.ROOT keeps the lowering independent of the device language, so "SOLID" becomes
        // "solid" and yields BorderStyle.SOLID.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        int i = -1;
        // The hash only narrows the choice; the equals check in each case rejects another string
        // with the same hash, which leaves i at -1 and returns null.
        switch (lowerCase.hashCode()) {
            case -1338941519:
                if (lowerCase.equals("dashed")) {
                    i = 1;
                    break;
                }
                break;
            case -1325970902:
                if (lowerCase.equals("dotted")) {
                    i = 0;
                    break;
                }
                break;
            case 109618859:
                if (lowerCase.equals("solid")) {
                    i = 2;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                return BorderStyle.DOTTED;
            case 1:
                return BorderStyle.DASHED;
            case 2:
                return BorderStyle.SOLID;
            default:
                return null;
        }
    }
}
