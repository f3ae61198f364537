/*
 * A destination that adds a label, read from XML attributes, to its parent and counts that label
 * in equality and hashing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class CustomAttributeView extends Navigator3 implements FloatingDestination {
    public String label;

    @Override
    public final boolean equals(Object customAttributeView) {
        if (this == customAttributeView) {
            return true;
        }
        // Equal only when the other object is also this class, the parent's equals holds, and both
        // labels match under TextUtils2.safeEquals.
        if ((customAttributeView != null) && (customAttributeView instanceof CustomAttributeView) && (super.equals((Object) customAttributeView)) && (TextUtils2.safeEquals(this.label, ((CustomAttributeView) customAttributeView).label))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a parent hash of 7 and a null label give 7 * 31 + 0 = 217.
        int j = ((super.hashCode()) * 31);
        String label = this.label;
        return (label != null ? label.hashCode() : 0) + j;
    }

    @Override
    public final void applyAttributes(Context newBase, AttributeSet set) {
        // Throws NullPointerException when the context is null, before the parent reads any
        // attributes.
        newBase.getClass();
        super.applyAttributes((Context) newBase, set);
        TypedArray typedArray = newBase.getResources().obtainAttributes(set, NavigatorStyleable.ATTRS);
        typedArray.getClass();
        // Index 0 is the first attribute in NavigatorStyleable.ATTRS. When it is missing, any
        // label set earlier stays unchanged.
        CharSequence ordinal = typedArray.getString(0);
        if (ordinal != null) {
            this.label = (ordinal.toString());
        }
        // The typed array is recycled once the read is done and must not be touched afterwards.
        typedArray.recycle();
    }

    public CustomAttributeView(DestinationNavigator saveResult) {
        super(saveResult);
    }
}
