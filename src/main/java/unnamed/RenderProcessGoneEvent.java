/*
 * React Native event named "topRenderProcessGone" that sends its eventData map to the view tag
 * given at construction.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class RenderProcessGoneEvent extends ViewTagEvent {
    public static final RenderProcessGoneEventCompanion Companion = new RenderProcessGoneEventCompanion();
    public WritableMap eventData;

    public RenderProcessGoneEvent(int i) {
        super(i);
    }

    @Override // unnamed.ViewTagEvent
    public boolean canCoalesce() {
        return false;
    }

    @Override // unnamed.ViewTagEvent
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        // getClass() throws a NullPointerException right away when no emitter is passed.
        rCTEventEmitter.getClass();
        rCTEventEmitter.receiveEvent(getViewTag(), getEventName(), this.eventData);
    }

    @Override // unnamed.ViewTagEvent
    public short getCoalescingKey() {
        return (short) 0;
    }

    @Override // unnamed.ViewTagEvent
    public String getEventName() {
        return "topRenderProcessGone";
    }
}
