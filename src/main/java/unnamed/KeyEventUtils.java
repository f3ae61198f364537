package unnamed;

import android.view.KeyEvent;

/**
 * The Compose key of an Android key event: its key code in the upper 32 bits of the value.
 */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static long getKey(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }
}
