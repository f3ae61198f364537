/*
 * Kotlin one-argument function over the shared collection, which must be set before invoke. Modes
 * 0 and 1 return whether the collection contains the argument. Any other mode treats the argument
 * as a List and keeps only elements found in the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    public Collection collection;
    public final int classId;

    public CollectionPredicate(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object value) {
        boolean result;
        int classId = this.classId;
        Collection collection = this.collection;
        switch (classId) {
            case 0:
                result = collection.contains(value);
                break;
            case 1:
                result = collection.contains(value);
                break;
            default:
                // The argument list is changed in place. For example, [a, b, c] with collection
                // {b} becomes [b] and yields true; an unchanged list yields false.
                result = ((List) value).retainAll(collection);
                break;
        }
        return Boolean.valueOf(result);
    }
}
