/*
 * Compose modifier node that runs the stored callback, either with null or with the stored
 * argument function as its input.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class CallbackAction extends Modifier.Node {

    public Function1 callback;
    public Function1 argument;

    @Override
    public final void invokeWithoutArgument() {
        callback.invoke(null);
    }

    @Override
    public final void invokeWithArgument() {
        callback.invoke(argument);
    }
}
