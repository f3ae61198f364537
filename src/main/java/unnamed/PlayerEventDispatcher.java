/*
 * A no-argument function that emits one player event through the emitter. The event is chosen by
 * the kind code fixed at construction, and the event payload is always null. Codes 0 to 7 each map
 * to a specific event (load start, fullscreen transitions, end, ready, idle). Every other code
 * emits the audio-becoming-noisy event. The call returns Unit.
 */
package unnamed;

import com.brentvatne.common.react.EventTypes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerEventDispatcher implements Function0
{
    /**
     * Must be assigned before invoke, since every path calls emit on it.
     */
    public CounterWrapper emitter;
    public final int eventKind;
    
    public PlayerEventDispatcher(final int eventKind) {
        this.eventKind = eventKind;
    }
    
    @Override
    public final Object invoke() {
        final int e = this.eventKind;
        final Unit a = Unit.INSTANCE;
        final CounterWrapper d = this.emitter;
        switch (e) {
            // Covers any code outside 0–7, including negatives, so an unknown code still emits an
            // event.
            default: {
                d.emit(EventTypes.EVENT_AUDIO_BECOMING_NOISY, null);
                break;
            }
            case 7: {
                d.emit(EventTypes.EVENT_IDLE, null);
                break;
            }
            case 6: {
                d.emit(EventTypes.EVENT_READY, null);
                break;
            }
            case 5: {
                d.emit(EventTypes.EVENT_FULLSCREEN_DID_DISMISS, null);
                break;
            }
            case 4: {
                d.emit(EventTypes.EVENT_FULLSCREEN_DID_PRESENT, null);
                break;
            }
            case 3: {
                d.emit(EventTypes.EVENT_FULLSCREEN_WILL_PRESENT, null);
                break;
            }
            case 2: {
                d.emit(EventTypes.EVENT_END, null);
                break;
            }
            case 1: {
                d.emit(EventTypes.EVENT_FULLSCREEN_WILL_DISMISS, null);
                break;
            }
            case 0: {
                d.emit(EventTypes.EVENT_LOAD_START, null);
                break;
            }
        }
        return a;
    }
}
