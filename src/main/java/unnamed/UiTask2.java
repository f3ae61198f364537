/*
 * Runnable that hands its items list to one consumer chosen by kind: 0 notifies ChatsHandler's
 * drained-reader callbacks, 1 passes the list to ListUpdater with the value 4, and any other kind
 * invalidates each element.
 */
package unnamed;

import com.facebook.react.uimanager.ViewManager;
import com.melronix.core.ChatsHandler;

import java.util.ArrayList;
import java.util.Iterator;

public final class UiTask2 implements Runnable {
    public final int kind;

    public ArrayList items;

    public UiTask2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ArrayList items = this.items;
        switch (kind) {
            case 0:
                ChatsHandler.notifyDrainedReadersCallbacks(items);
                return;
            case 1:
                ListUpdater.update(4, items);
                return;
            default:
                // Every element must be a ViewManager, or the cast throws ClassCastException
                // midway through, after the earlier elements were invalidated.
                Iterator iter = items.iterator();
                while (iter.hasNext()) {
                    ((ViewManager) iter.next()).invalidate();
                }
                return;
        }
    }
}
