/*
 * Value object naming one tab to select in a one-to-one screen. equals and hashCode depend only on
 * tab.
 */
package unnamed;

import com.melronix.inbox.presentation.onetoone.model.Tabs;

public final class SelectTabAction implements OneToOneAction {
	public Tabs tab;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof SelectTabAction)) {
			return false;
		} else {
			// Compares tab by reference, so two actions are equal only when they hold the same
			// Tabs object.
			return this.tab != ((SelectTabAction) o).tab ? false : true;
		}
	}

	@Override
	public final int hashCode() {
		// A null tab makes this throw NullPointerException.
		return this.tab.hashCode();
	}

	@Override
	public final String toString() {
		return "SelectTab(tab=" + this.tab + ")";
	}
}
