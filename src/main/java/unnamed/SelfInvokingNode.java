package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public interface SelfInvokingNode extends Modifier {
    @Override
    default boolean evaluateBoolean(Function1 callback) {
        return (Boolean)callback.invoke(this);
    }

    @Override
    default Object transform(PairCallback function, Object value) {
        return function.invoke(value, this);
    }
}
