/*
 * Passes each dispatched key event to delegate and returns its result; delegate must be set before
 * the first event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventTarget {
    public KeyEventHandler delegate;

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return delegate.handleKeyEvent(event);
    }
}
