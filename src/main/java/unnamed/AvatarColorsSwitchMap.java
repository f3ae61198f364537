/*
 * Builds a lookup table with one slot per AvatarPalette$Colors constant, turning a constant's
 * position into a switch case number.
 */
package unnamed;

import com.melronix.messenger.utils.AvatarPalette$Colors;

public abstract class AvatarColorsSwitchMap {
    public static final int[] $SwitchMap$com$melronix$messenger$utils$AvatarPalette$Colors;

    static {
        // The table is sized from values(), and any slot past index 5 keeps 0, a value that no
        // case number uses.
        int[] is = new int[AvatarPalette$Colors.values().length];
        // Slots 0 to 5 get 1 to 6 in order, and each write sits in its own try so a
        // NoSuchFieldError in one block leaves the others filled.
        try {
            AvatarPalette$Colors[] colors = AvatarPalette$Colors.values();
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AvatarPalette$Colors[] colors = AvatarPalette$Colors.values();
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AvatarPalette$Colors[] colors = AvatarPalette$Colors.values();
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            AvatarPalette$Colors[] colors = AvatarPalette$Colors.values();
            is[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            AvatarPalette$Colors[] colors = AvatarPalette$Colors.values();
            is[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            AvatarPalette$Colors[] colors = AvatarPalette$Colors.values();
            is[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Assigned once the static initializer finishes, so readers see the whole table.
        $SwitchMap$com$melronix$messenger$utils$AvatarPalette$Colors = is;
    }
}
