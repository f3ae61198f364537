/*
 * React Native view event that sends params to JavaScript under the name "topHttpError" for the
 * view tag given to the constructor.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class HttpErrorEvent extends ViewTagEvent {

    public static final HttpErrorEventCompanion Companion = new HttpErrorEventCompanion();

    public WritableMap params;

    public HttpErrorEvent(int i) {
        super(i);
    }

    @Override
    public final boolean canCoalesce() {
        return false;
    }

    @Override
    public final void dispatch(RCTEventEmitter rCTEventEmitter) {
        rCTEventEmitter.getClass();
        rCTEventEmitter.receiveEvent(getViewTag(), "topHttpError", this.params);
    }

    @Override
    public final short getCoalescingKey() {
        return (short) 0;
    }

    @Override
    public final String getEventName() {
        return "topHttpError";
    }
}
