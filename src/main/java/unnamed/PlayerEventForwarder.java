/*
 * Forwards one player state change to the event sink as a typed event. kind picks both the
 * expected value type and the event name, covering playback rate, volume, text track data,
 * picture-in-picture, buffering, controls visibility and timed metadata, with audio focus for any
 * kind above 6. Each call wraps the value in a new event object and returns Unit.
 */
package unnamed;

import com.brentvatne.common.react.EventTypes;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerEventForwarder implements Function1 {

    public final int kind;

    /**
     * Receives every emitted event and must be set before the first invoke.
     */
    public CounterWrapper eventSink;
    public PlayerEventForwarder(int kind) {
        this.kind = kind;
    }
    // Each event's value is published with a store-store fence before it is handed to the sink.
    @Override
    public final Object invoke(Object value) {
        // value must have the type the kind expects: Float for kinds 0 and 1, String for 2,
        // ArrayList for 6 and Boolean otherwise. A mismatch, or a null where a float or boolean is
        // expected, fails at the cast before anything is emitted.
        switch (kind) {
            case 0: {
                float rate = (float)value;
                FloatEvent event = new FloatEvent(2);
                event.value = rate;
                VarHandle.storeStoreFence();
                eventSink.emitEvent(EventTypes.EVENT_PLAYBACK_RATE_CHANGE, event);
                return Unit.INSTANCE;
            }
            case 1: {
                float volume = (float)value;
                FloatEvent event = new FloatEvent(3);
                event.value = volume;
                VarHandle.storeStoreFence();
                eventSink.emitEvent(EventTypes.EVENT_VOLUME_CHANGE, event);
                return Unit.INSTANCE;
            }
            case 2:{
                String tracks = (String)value;
                StringEvent event = new StringEvent(19);
                event.value = tracks;
                VarHandle.storeStoreFence();
                eventSink.emitEvent(EventTypes.EVENT_TEXT_TRACK_DATA_CHANGED, event);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean isInPictureInPicture = (boolean)value;
                BooleanEvent event = new BooleanEvent(1);
                event.value = isInPictureInPicture;
                VarHandle.storeStoreFence();
                eventSink.emitEvent(EventTypes.EVENT_PICTURE_IN_PICTURE_STATUS_CHANGED, event);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean isBuffering = (boolean)value;
                BooleanEvent event = new BooleanEvent(3);
                event.value = isBuffering;
                VarHandle.storeStoreFence();
                eventSink.emitEvent(EventTypes.EVENT_BUFFER, event);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean isVisible = (boolean)value;
                BooleanEvent event = new BooleanEvent(2);
                event.value = isVisible;
                VarHandle.storeStoreFence();
                eventSink.emitEvent(EventTypes.EVENT_CONTROLS_VISIBILITY_CHANGE, event);
                return Unit.INSTANCE;
            }
            case 6:{
                ArrayList metadata = (ArrayList)value;
                // An empty metadata list emits nothing, but the call still returns Unit.
                if (metadata.size() != 0) {
                    ListEvent event = new ListEvent(3);
                    event.value = metadata;
                    VarHandle.storeStoreFence();
                    eventSink.emitEvent(EventTypes.EVENT_TIMED_METADATA, event);
                }
                return Unit.INSTANCE;
            }
            // Every kind outside 0 through 6 lands here, so the value is treated as an audio focus
            // flag.
            default: {
                boolean hasAudioFocus = (boolean)value;
                BooleanEvent event = new BooleanEvent(0);
                event.value = hasAudioFocus;
                VarHandle.storeStoreFence();
                eventSink.emitEvent(EventTypes.EVENT_AUDIO_FOCUS_CHANGE, event);
                return Unit.INSTANCE;
            }
        }
    }
}
