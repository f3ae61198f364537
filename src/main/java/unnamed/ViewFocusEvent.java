/*
 * Describes a React Native view event whose kind picks its name and payload: 0 is blur, 1 is
 * focus, anything else is refresh. Blur and focus send the view tag as target and never coalesce,
 * while other kinds defer coalescing to the base class and send an empty map.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class ViewFocusEvent extends ViewTagEvent {
    public final int kind;

    public ViewFocusEvent(int target, int surfaceId, int kind) {
        super(target, surfaceId);
        this.kind = kind;
    }

    @Override
    public boolean canCoalesce() {
        // Returning false keeps each queued blur and focus event rather than merging it with later
        // ones.
        switch (kind) {
            case 0:
                return false;

            case 1:
                return false;

            default:
                return super.canCoalesce();
        }
    }

    @Override
    public final WritableMap getEventData() {
        switch (kind) {
            case 0:
                WritableMap event = Arguments.createMap();
                event.putInt("target", this.getViewTag());

                return event;

            case 1:
                WritableMap event2 = Arguments.createMap();
                event2.putInt("target", this.getViewTag());

                return event2;

            default:
                return Arguments.createMap();
        }
    }

    @Override
    public final String getEventName() {
        switch (kind) {
            case 0:
                return "topBlur";

            case 1:
                return "topFocus";

            default:
                return "topRefresh";
        }
    }
}
