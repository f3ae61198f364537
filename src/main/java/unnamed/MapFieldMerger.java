/*
 * Merges one protobuf-lite map field into another and returns the target, or a mutable copy of the
 * target when the source has entries and the target is frozen.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MapFieldLite;

public final class MapFieldMerger
{
    public static MapFieldLite merge(Object target, Object source)
    {
        MapFieldLite src = (MapFieldLite)source;
        MapFieldLite dst = (MapFieldLite)target;
        // An empty source returns the target untouched, even if it is immutable.
        if (!src.isEmpty())
        {
            if (!dst.isMutable)
            {
                dst = dst.mutableCopy();
            }
            dst.ensureMutable();
            if (!src.isEmpty())
            {
                dst.putAll(src);
            }
        }
        return dst;
    }
}
