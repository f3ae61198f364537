package unnamed;

import com.melronix.messenger.R;

/**
 * FabAction's styleable table (declare-styleable FabAction in res/values/attrs.xml): index 0 is the label text.
 */
public final class FabActionStyleable {
    public static final int[] ATTRIBUTES = R.styleable.FabAction;

    private FabActionStyleable() {
    }
}
