/*
 * Resolves two Layout.Alignment constants once, when the class loads, by scanning the enum's
 * values and matching their names; each field ends as the matched constant or as ALIGN_NORMAL.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentConstants {
    public static final Layout.Alignment alignLeft;
    public static final Layout.Alignment alignRight;

    static {
        Layout.Alignment a = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment b = Layout.Alignment.ALIGN_NORMAL;
        // Looked up by name, falling back to ALIGN_NORMAL where the constants are missing
        for (Layout.Alignment alignment : Layout.Alignment.values()) {
            // Enum names are unique, so each branch can match at most one value.
            if (TextUtils2.safeEquals(alignment.name(), "ALIGN_LEFT")) {
                a = alignment;
            } else if (TextUtils2.safeEquals(alignment.name(), "ALIGN_RIGHT")) {
                b = alignment;
            }
        }
        alignLeft = a;
        alignRight = b;
    }
}
