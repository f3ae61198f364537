/*
 * Mutable holder of two Bundles, a count and a text string, with a shared Companion instance.
 */
package unnamed;

import android.os.Bundle;

public final class SavedState {
    public static final SavedStateCompanion Companion = new SavedStateCompanion();
    public Bundle args;
    public int count;
    public String text;
    public Bundle state;
}
