/*
 * Holds a view, a map of captured values and a list of transitions. Equality and hash code depend
 * on view identity and the values map but ignore transitions. toString prints the view and then
 * one line per value.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {

    public final View view;
    public final HashMap values;
    public final ArrayList transitions;

    public TransitionValues(final View view) {
        this.values = new HashMap();
        this.transitions = new ArrayList();
        this.view = view;
    }

    @Override
    public final boolean equals(final Object o) {
        // Views are compared by reference, so two holders for equal but distinct views are
        // unequal.
        return o instanceof TransitionValues && this.view == ((TransitionValues)o).view && this.values.equals(((TransitionValues)o).values);
    }

    @Override
    public final int hashCode() {
        // A null view makes this throw NullPointerException, and so does toString.
        return this.values.hashCode() + this.view.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // For example, values {alpha=1} give a header line, a view line, then "values:" and
        // "alpha: 1".
        String concat = StringFormat.newBuilder("TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString().concat("    values:\n");
        for (final String key : (Set<String>)this.values.keySet()) {
            concat = concat + "    " + key + ": " + this.values.get(key) + "\n";
        }
        return concat;
    }
}
