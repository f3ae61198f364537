package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public interface SelfInvokingNode extends Modifier {
    @Override
    default boolean evaluateBoolean(Function1 callback) {
        return (Boolean)callback.invoke(this);
    }

    @Override
    default Object transform(Function2 function, Object value) {
        return function.invoke(value, this);
    }
}
