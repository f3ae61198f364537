/*
 * React Native view event named topShouldStartLoadWithRequest that is never coalesced and, on
 * dispatch, sends the params map as it stands to the emitter under its view tag.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class ShouldStartLoadEvent extends ViewTagEvent {
    public static final CompanionHelper Companion = new CompanionHelper();
    public WritableMap params;

    public ShouldStartLoadEvent(int viewTag) {
        super(viewTag);
    }

    @Override
    public short getCoalescingKey() {
        // The key 0 never affects merging, because canCoalesce returns false.
        return (short) 0;
    }

    @Override
    public String getEventName() {
        return "topShouldStartLoadWithRequest";
    }

    @Override
    public boolean canCoalesce() {
        return false;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(getViewTag(), "topShouldStartLoadWithRequest", this.params);
    }
}
