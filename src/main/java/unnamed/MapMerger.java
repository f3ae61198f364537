/*
 * Merges a source map into a target map; when source is empty, target is returned untouched.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzdi;

public final class MapMerger
implements Merger {
    public final zzdi merge(Object target, Object source) {
        zzdi merged = (zzdi)target;
        zzdi other = (zzdi)source;
        if (!other.isEmpty()) {
            if (!merged.a) {
                // When flag a is false, the map is replaced by merged.a() before mutation, so the
                // result can be a different instance.
                merged = merged.a();
            }
            merged.c();
            if (!other.isEmpty()) {
                merged.putAll(other);
            }
        }
        return merged;
    }
}
