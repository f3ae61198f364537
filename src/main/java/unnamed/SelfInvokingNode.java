/*
 * Treats a modifier element as a one-item chain: all applies the predicate to this element alone,
 * and foldIn folds just this element into the given value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public interface SelfInvokingNode extends Modifier.Element {
    @Override
    default boolean all(Function1 callback) {
        return (Boolean)callback.invoke(this);
    }

    @Override
    default Object foldIn(Object value, Function2 function) {
        return function.invoke(value, this);
    }
}
