/*
 * Holds a map from keys to type qualifiers and can make a copy in which each entry keeps its
 * nullability, mutability and definitely-not-null values but has its fourth TypeQualifiers
 * argument set to true. The copy is a new map in a new holder, and the source map is left
 * unchanged.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class QualifierMap {

    public LinkedHashMap qualifiers;

    public final QualifierMap copyMarkedNotNull() {
        LinkedHashMap sourcemap = this.qualifiers;

        // Sized with mapCapacity for the source's entry count, so the copy does not rehash while
        // it fills; LinkedHashMap also keeps the source's iteration order.
        LinkedHashMap target = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(sourcemap.size()));

        for (Map.Entry entry : (Set<Map.Entry>) sourcemap.entrySet()) {
            Object object = entry.getKey();
            TypeQualifiers typeQualifiers = (TypeQualifiers) entry.getValue();

            NullabilityQualifier nullabilityQualifier = typeQualifiers.nullability;
            MutabilityQualifier mutabilityQualifier = typeQualifiers.mutability;
            boolean isProjection = typeQualifiers.definitelyNotNull;

            // Set to true for every entry, whatever value the source entry had.
            boolean isForWarningOnly = true;

            TypeQualifiers newQualifiers = new TypeQualifiers(
                    nullabilityQualifier,
                    mutabilityQualifier,
                    isProjection,
                    isForWarningOnly
                    );

            target.put(object, newQualifiers);
        }

        QualifierMap result = new QualifierMap();
        result.qualifiers = target;
        // The store-store fence keeps the writes that fill the copy ahead of any later store, such
        // as publishing result in a shared field, so a reader that sees the reference also sees
        // the filled map.
        VarHandle.storeStoreFence();
        return result;
    }
}
