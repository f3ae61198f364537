/*
 * Single-method check of whether two ArrayLists match, with the meaning of a match left to each
 * implementation.
 */
package unnamed;

import java.util.ArrayList;

public interface ListEquality {
    boolean matches(ArrayList arrayList, ArrayList arrayList2);
}
