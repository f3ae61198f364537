package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

/**
 * Node that forwards each received value to its callback.
 */
public final class ItemCallbackSubscriber extends Modifier.Node implements ItemListener {
    public Function1 callback;

    @Override
    public void onItem(l37 layoutInfo) {
        // Each value is passed straight through; a null callback throws on the first item.
        callback.invoke(layoutInfo);
    }
}
