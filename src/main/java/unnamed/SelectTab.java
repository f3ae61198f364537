/*
 * Intent that asks the view to select a tab. Its equality, hash and text form depend only on the
 * tab it carries.
 */
package unnamed;

import com.melronix.lists.presentation.editlistmembers.model.Tabs;

public final class SelectTab implements ViewIntent {
    public Tabs tab;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectTab)) {
            return false;
        } else {
            SelectTab that = (SelectTab) other;
            return this.tab == that.tab;
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the tab, so tab must be set before the intent is hashed or put in a
        // hash-based collection.
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectTab(tab=" + this.tab + ")";
    }
}
