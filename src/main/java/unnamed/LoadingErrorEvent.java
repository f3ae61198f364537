/*
 * A React Native event that reports a loading error for one view tag as "topLoadingError",
 * carrying payload; it is never coalesced, so each instance reaches JavaScript.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class LoadingErrorEvent extends ViewTagEvent {
    public static final LoadingErrorCompanion Companion = new LoadingErrorCompanion();
    /**
     * Filled by the caller before dispatch and handed to the emitter as is.
     */
    public WritableMap payload;

    @Override
    public final boolean canCoalesce() {
        return false;
    }

    @Override
    public final short getCoalescingKey() {
        return (short) 0;
    }

    @Override
    public final String getEventName() {
        return "topLoadingError";
    }

    public LoadingErrorEvent(int i) {
        super(i);
    }

    @Override
    public final void dispatch(RCTEventEmitter rCTEventEmitter) {
        // Null check that throws NullPointerException before any event is sent.
        rCTEventEmitter.getClass();
        rCTEventEmitter.receiveEvent(getViewTag(), "topLoadingError", this.payload);
    }
}
