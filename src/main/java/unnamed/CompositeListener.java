/*
 * Forwards each event to a list of listeners in insertion order. The list holds an EventSink only
 * when the config is enabled; otherwise onEvent does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeListener implements Listener {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, ConfigProvider config) {
        if (config.isEnabled()) {
            EventSink sink = new EventSink(context, config);
            this.listeners.add(sink);
        }
    }

    public final void onEvent(Event event) {
        Iterator iterator = this.listeners.iterator();

        // If one listener throws, delivery to the listeners after it stops.
        while (iterator.hasNext()) {
            ((Listener) iterator.next()).onEvent(event);
        }
    }
}
