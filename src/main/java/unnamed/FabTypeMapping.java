/*
 * Builds a lookup table once, at class initialization, that turns a FabType ordinal into a dense
 * case number for switch statements: ordinals 0 to 3 map to 1 to 4.
 */
package unnamed;

import com.melronix.messenger.main.Tabs;
import com.melronix.messenger.utils.FabType;

public abstract class FabTypeMapping {
    public static final int[] $SwitchMap$com$melronix$messenger$utils$FabType;

    // Ordinal-to-case lookup tables for switch statements over the enums
    static {
        // The table is sized by the enum's run-time length, and any entry never set stays 0, which
        // matches no case.
        int[] fabTypeMap = new int[FabType.values().length];
        // Each assignment sits in its own try, so an enum constant missing at run time (reported
        // as NoSuchFieldError) skips only that entry.
        try {
            fabTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FabType type = FabType.CREATE_CHAT;
            fabTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FabType type = FabType.CREATE_CHAT;
            fabTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FabType type = FabType.CREATE_CHAT;
            fabTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] tabMap = new int[Tabs.values().length];
        try {
            tabMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Tabs tabs = Tabs.CHATS;
            tabMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Tabs tabs = Tabs.CHATS;
            tabMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Only the FabType table is published; the tab table built above is dropped.
        $SwitchMap$com$melronix$messenger$utils$FabType = fabTypeMap;
    }
}
