/*
 * Returns the first tab whose index matches, and falls back to CONTACTS when none does.
 */
package unnamed;

import com.melronix.inbox.presentation.onetoone.model.Tabs;

public final class TabsLookup {
    public static Tabs findTabByIndex(int i) {
        for (Tabs entry : Tabs.ENTRIES) {
            if (entry.index == i) {
                return entry;
            }
        }
        return Tabs.CONTACTS;
    }
}
