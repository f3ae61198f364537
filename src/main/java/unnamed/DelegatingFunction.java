/*
 * A one-argument function whose behaviour is chosen by the kind code fixed at construction. For
 * kinds 1–4, 6, 7 and 10–12 it treats the argument as an index. It fetches that element of the
 * data list and calls the target two-argument function with the index and the element. Kind 5
 * calls a one-argument target with the element, and kind 9 passes the element to a
 * PropertyConverter target. Any other kind returns Unit and does not use target or data. Both
 * fields must be set before invoke is called for a kind that uses them.
 */
package unnamed;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.input.key.KeyEventType;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.work.impl.WorkerStoppedException;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class DelegatingFunction implements Function1
{
    /**
     * Cast to Function2, Function1 or PropertyConverter according to kind, so a mismatched object
     * throws ClassCastException when invoked.
     */
    public Object target;
    /**
     * Cast to List on each call. The argument indexes into it.
     */
    public Object data;
    public final int kind;
    
    public DelegatingFunction(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int d = this.kind;
        final Unit a = Unit.INSTANCE;
        boolean handled = false;
        // Kinds 0 and 8 have no case, and neither do values below 0 or above 12. They fall through
        // to the Unit result.
        switch (d) {
            case 12: {
                // The argument must be a Number, and its int value must be within the list's
                // bounds, or the get throws IndexOutOfBoundsException.
                final int intValue = ((Number)o).intValue();
                return ((Function2)this.target).invoke(intValue, ((List)this.data).get(intValue));
            }
            case 11: {
                final int intValue = ((Number)o).intValue();
                return ((Function2)this.target).invoke(intValue, ((List)this.data).get(intValue));
            }
            case 10: {
                final int intValue = ((Number)o).intValue();
                return ((Function2)this.target).invoke(intValue, ((List)this.data).get(intValue));
            }
            case 9: {
                final int intValue = ((Number)o).intValue();
                // The index is used only for the lookup. The converter receives the element alone.
                return ((PropertyConverter)this.target).invoke(((List)this.data).get(intValue));
            }
            case 7: {
                final int intValue = ((Number)o).intValue();
                return ((Function2)this.target).invoke(intValue, ((List)this.data).get(intValue));
            }
            case 6: {
                final int intValue2 = ((Number)o).intValue();
                return ((Function2)this.target).invoke(intValue2, ((List)this.data).get(intValue2));
            }
            case 5: {
                // Like kind 9, but the target is a plain Function1.
                return ((Function1)this.target).invoke(((List)this.data).get(((Number)o).intValue()));
            }
            case 4: {
                final int intValue3 = ((Number)o).intValue();
                return ((Function2)this.target).invoke(intValue3, ((List)this.data).get(intValue3));
            }
            case 3: {
                final int intValue4 = ((Number)o).intValue();
                return ((Function2)this.target).invoke(intValue4, ((List)this.data).get(intValue4));
            }
            case 2: {
                final int intValue5 = ((Number)o).intValue();
                return ((Function2)this.target).invoke(intValue5, ((List)this.data).get(intValue5));
            }
            case 1: {
                final int intValue6 = ((Number)o).intValue();
                return ((Function2)this.target).invoke(intValue6, ((List)this.data).get(intValue6));
            }
        }
        // Unit is returned for kinds without a case, so callers always get a non-null result.
        return a;
    }
}
