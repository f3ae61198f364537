/*
 * Compose modifier node that passes key events to two optional callbacks. handleKey invokes
 * keyDownListener and handlePreKey invokes keyUpListener, each on a new wrapper around the raw
 * Android event. A missing callback leaves the result false, reporting the event as not consumed.
 */
package unnamed;

import android.view.KeyEvent;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class KeyEventHandler extends Modifier.Node implements KeyEventListener {

    public Function1 keyDownListener;
    public Function1 keyUpListener;

    @Override
    public final boolean handlePreKey(KeyEvent keyEvent) {
        boolean result = false;
        Function1 fun = this.keyUpListener;
        if (fun != null) {
            KeyEventWrapper keyEventWrapper = new KeyEventWrapper();
            keyEventWrapper.event = keyEvent;
            // The fence keeps the store of the event into the wrapper ahead of handing the wrapper
            // to the callback.
            VarHandle.storeStoreFence();
            // The callback's Boolean result is unboxed, and true reports the key as handled.
            result = (Boolean) fun.invoke(keyEventWrapper);
        }

        return result;
    }

    @Override
    public final boolean handleKey(KeyEvent keyEvent) {
        boolean result = false;
        Function1 fun = this.keyDownListener;
        if (fun != null) {
            KeyEventWrapper keyEventWrapper = new KeyEventWrapper();
            keyEventWrapper.event = keyEvent;
            VarHandle.storeStoreFence();
            result = (Boolean) fun.invoke(keyEventWrapper);
        }
        return result;
    }
}
