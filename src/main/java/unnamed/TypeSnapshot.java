/*
 * Holds a QualifierMap type, its argument list and a label. When the label is non-null it also
 * builds erased, a snapshot with no label in which the type and each argument are replaced by
 * their copyMarkedNotNull copies, with null entries kept as null. erased has a null label, so its
 * own erased is null and the nesting stops after one level.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeSnapshot {
    public final QualifierMap type;

    public final ArrayList arguments;

    public final String label;

    public final TypeSnapshot erased;

    public TypeSnapshot(QualifierMap qualifierMap, ArrayList arrayList, String str) {
        this.type = qualifierMap;
        this.arguments = arrayList;
        this.label = str;
        TypeSnapshot erasedSnapshot = null;
        if (str != null) {
            QualifierMap qualifierMap2 = qualifierMap != null ? qualifierMap.copyMarkedNotNull() : null;
            // The list is presized from the argument count, with 10 passed as the fallback size.
            ArrayList arrayList2 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, arguments));
            for (QualifierMap qualifierMap3 : (ArrayList<QualifierMap>) arguments) {
                arrayList2.add(qualifierMap3 != null ? qualifierMap3.copyMarkedNotNull() : null);
            }
            erasedSnapshot = new TypeSnapshot(qualifierMap2, arrayList2, null);
        }
        this.erased = erasedSnapshot;
    }
}
