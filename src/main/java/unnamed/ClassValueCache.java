/*
 * Gives each class its own SoftRefHolder, created on first lookup with an empty soft reference.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class ClassValueCache extends ClassValue {
    @Override
    public final Object computeValue(Class cls) {
        cls.getClass();
        SoftRefHolder holder = new SoftRefHolder();
        holder.ref = new SoftReference<>(null);
        return holder;
    }
}
