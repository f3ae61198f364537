/*
 * Maps three Priority constants to the integers 0, 1 and 2, and back again. The static block fills
 * the HashMap and then mirrors each entry into the SparseArray, so both directions answer the same
 * three pairs. Unmapped inputs go to failure helpers.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue = new SparseArray<>();
    public static final HashMap valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // HashMap iteration order is unspecified, and SparseArray.append still keeps its keys
        // sorted when they arrive out of order.
        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            priorityByValue.append((Integer) valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        if (value != null) {
            return value;
        }
        StateChecks.failWith(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    public static Priority fromValue(int value) {
        // fromValue(2) yields HIGHEST; any value outside 0 to 2 finds null and reaches the failure
        // path.
        Priority priority = (Priority)priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        Failures.fail(BuilderUtils.concatIntString(value, "Unknown Priority for value "));
        return null;
    }
}
