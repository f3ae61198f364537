/*
 * Abstract type declaring a key, a type name and a default timestamp, with static helpers for
 * bit-mask tests and for storing string lists in a Bundle.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import android.os.Bundle;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.List;

public abstract class NavigationArgumentType {
    public static final boolean[] ARGUMENT_FLAGS = new boolean[3];

    public abstract long getDefaultTimestamp();

    public abstract String getKey();

    public abstract String getTypeName();

    public static final boolean hasFlags(int flags, int mask) {
        // True only when every bit of mask is set: flags 0b110 with mask 0b010 is true, with mask
        // 0b011 is false, and mask 0 is always true.
        return (flags & mask) == mask;
    }

    public static final void putStringList(Bundle bundle, String key, List<String> list) {
        // An ArrayList is stored as is; any other List is copied, because
        // Bundle.putStringArrayList accepts only an ArrayList.
        bundle.putStringArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
    }
}
