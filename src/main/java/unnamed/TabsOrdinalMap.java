/*
 * Filled once when the class loads; the array is sized by Tabs.values() and is read by ordinal.
 */
package unnamed;

import com.melronix.chat.presentation.addmembers.model.Tabs;

/**
 * Maps {@link Tabs} ordinals to the case numbers used by switches over tabs.
 */
public abstract class TabsOrdinalMap {
    public static final int[] $SwitchMap$com$melronix$chat$presentation$addmembers$model$Tabs;

    static {
        // Ordinals 0, 4, 3, 2 and 1 get cases 1 to 5, so a tab with ordinal 4 maps to case 2; any
        // entry not written stays 0.
        int[] mapping = new int[Tabs.values().length];
        // Each write has its own try block, so a NoSuchFieldError skips only that entry.
        try {
            TabsCompanion companion = Tabs.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TabsCompanion companion = Tabs.Companion;
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TabsCompanion companion = Tabs.Companion;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TabsCompanion companion = Tabs.Companion;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TabsCompanion companion = Tabs.Companion;
            mapping[1] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melronix$chat$presentation$addmembers$model$Tabs = mapping;
    }
}
