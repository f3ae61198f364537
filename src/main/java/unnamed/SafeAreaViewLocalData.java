/*
 * Value holder whose equality, hash and text form cover insets, mode and edges.
 */
package unnamed;

import com.th3rdwave.safeareacontext.SafeAreaViewMode;

/**
 * Safe-area insets, mode and edges held for a view.
 */
public final class SafeAreaViewLocalData {
    public dt3 insets;
    public SafeAreaViewMode mode;
    public SafeAreaEdges edges;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SafeAreaViewLocalData)) return false;
        SafeAreaViewLocalData eq = (SafeAreaViewLocalData) other;
        // Insets go through safeEquals, mode is compared by identity, and edges must be non-null.
        return TextUtils2.safeEquals(this.insets, eq.insets)
                && this.mode == eq.mode
                && this.edges.equals(eq.edges);
    }

    @Override
    public int hashCode() {
        // hashCode calls hashCode on each field, so all three must be non-null.
        int h = this.insets.hashCode();
        h = h * 31 + this.mode.hashCode();
        h = h * 31 + this.edges.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return String.format("SafeAreaViewLocalData(insets=%s, mode=%s, edges=%s)", insets, mode,
                edges);
    }
}
