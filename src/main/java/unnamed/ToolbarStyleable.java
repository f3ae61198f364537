package unnamed;

import com.melronix.messenger.R;

/**
 * The toolbar's styleable table (declare-styleable SearchableToolbar in res/values/attrs.xml), read by index.
 */
public final class ToolbarStyleable {
    public static final int[] SearchableToolbar = R.styleable.SearchableToolbar;

    private ToolbarStyleable() {
    }
}
