/*
 * Holds one ObjectWrapper, rejecting null at construction through Preconditions.checkNotNull,
 * which throws NullPointerException.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class NonNullHolder {
    public final ObjectWrapper value;

    public NonNullHolder(ObjectWrapper objectWrapper) {
        this.value = Preconditions.checkNotNull(objectWrapper);
    }
}
