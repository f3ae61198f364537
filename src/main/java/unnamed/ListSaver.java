/*
 * Function2 whose behaviour is chosen by kind: kind 0 runs the delegate as a list saver and checks
 * its output, any other kind renders PhotoPickerComponents.Content with the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ListSaver implements Function2 {

    public final int kind;
    public Function2 delegate;

    public ListSaver(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function2 biFunction = this.delegate;
        switch (i) {
            case 0:
                Saver saver;
                SaverScope saverScope = (SaverScope) obj;
                List list = (List) biFunction.invoke(saverScope, obj2);
                Collection collection = (Collection) list;
                int size = collection.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Object obj3 = list.get(i2);
                    // Null items pass, and so does every item when the scope has no saver;
                    // otherwise the first rejected item stops saving with its index, as in "item
                    // at index 2 can't be saved: ...".
                    if (obj3 != null && (saver = saverScope.saver) != null && !saver.canBeSaved(obj3)) {
                        throw new IllegalArgumentException("item at index " + i2 + " can't be saved: " + obj3);
                    }
                }
                // An empty list saves as null; otherwise a new ArrayList copy is returned.
                return !collection.isEmpty() ? new ArrayList(collection) : null;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags(1) passes changed flags with bit 0 set, which forces the
                // content to recompose rather than skip.
                PhotoPickerComponents.Content(biFunction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
