/*
 * Describes one text-input event for a view, sent to the React Native JavaScript side, with its
 * kind set by type: 0 end editing, 1 key press, 2 submit editing, and 3 or any other value an
 * accessibility action. The type picks both the event name and the payload that getEventData
 * builds. For types 0 to 2, data holds a String; otherwise it holds a ready WritableMap.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class TextInputEvent extends ViewTagEvent {
    public final int type;
    /**
     * The int-type constructor leaves this null, so the caller assigns the String for types 0 to
     * 2.
     */
    public Object data;

    public TextInputEvent(int viewTag, int surfaceId, int eventType) {
        super(viewTag, surfaceId);
        this.type = eventType;
    }

    public TextInputEvent(int viewTag, int surfaceId, WritableMap writableMap) {
        super(viewTag, surfaceId);
        // The map constructor always sets type 3, which the switches below treat as an
        // accessibility action.
        this.type = 3;
        this.data = writableMap;
    }

    @Override
    public boolean canCoalesce() {
        // Types 0 to 2 are never merged with earlier queued events; any other type uses the parent
        // class rule.
        switch (this.type) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
        }
        return super.canCoalesce();
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap createMap;
        switch (this.type) {
            case 0:
                createMap = Arguments.createMap();
                // The target is the view tag, so the JavaScript side can match the text to its
                // input.
                createMap.putInt("target", getViewTag());
                createMap.putString("text", (String) this.data);
                break;
            case 1:
                createMap = Arguments.createMap();
                createMap.putString("key", (String) this.data);
                break;
            case 2:
                createMap = Arguments.createMap();
                createMap.putInt("target", getViewTag());
                createMap.putString("text", (String) this.data);
                break;
            default:
                // Returns the stored map itself rather than building a new one.
                return (WritableMap) this.data;
        }
        return createMap;
    }

    @Override
    public final String getEventName() {
        switch (this.type) {
            case 0:
                return "topEndEditing";
            case 1:
                return "topKeyPress";
            case 2:
                return "topSubmitEditing";
            default:
                return "topAccessibilityAction";
        }
    }
}
