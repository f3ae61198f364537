/*
 * Add-list-members action carrying the chosen tab. Equality compares tab by reference and hashing
 * uses tab's own hashCode, so tab must be non-null before hashing.
 */
package unnamed;

import com.melronix.lists.presentation.addlistmembers.model.Tabs;

public final class SelectTabAction2 implements AddListMembersAction {
    public Tabs tab;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectTabAction2)) {
            return false;
        }
        SelectTabAction2 selectTabAction2 = (SelectTabAction2) obj;
        return this.tab == selectTabAction2.tab;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    public final String toString() {
        return "SelectTab(tab=" + this.tab + ")";
    }
}
