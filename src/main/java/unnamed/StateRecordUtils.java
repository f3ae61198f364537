/*
 * Helpers that attach a value to a layout through a LayoutIdElement modifier and read a
 * ValueRecord's value back from a measurable's parent data.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;

public abstract class StateRecordUtils {
    public static final int initialVersion = 0;
    public static final int initialFlags = 0;

    public static final Object getCurrentValue(Measurable $this$findParentData) {
        Object parentData = $this$findParentData.getParentData();
        // Parent data that is not a ValueRecord, including null, yields null.
        ValueRecord record = parentData instanceof ValueRecord ? (ValueRecord) parentData : null;
        return record != null ? record.value : null;
    }

    public static final Modifier withValue(Modifier $this$then, Object value) {
        LayoutIdElement element = new LayoutIdElement();
        element.layoutId = value;
        // Orders the store of layoutId before the element is passed on.
        VarHandle.storeStoreFence();
        return $this$then.then(element);
    }
}
