/*
 * Forwards UI events to the PlaybackCallback in sink, with kind choosing how the argument is read;
 * sink must be set before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Function1 {
    public PlaybackCallback sink;
    public final int kind;

    public EventForwarder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object arg) {
        final PlaybackCallback sink = this.sink;
        switch (this.kind) {
            case 0: {
                // Kind 0 unwraps a packed long and reports it as progress with the default seek
                // request.
                final long value = ((PackedValue) arg).value;
                sink.onProgress(value, SeekRequestDefaults.DEFAULT);
                break;
            }
            // Kind 1 and every other kind convert a drag event into a seek request, send it, and
            // only then consume the event.
            case 1: {
                final DragEvent event = (DragEvent) arg;
                final SeekRequest request = EventMapping.toSeekRequest(event, false);
                sink.onSeek(request);
                event.consume();
                break;
            }
            default: {
                final DragEvent event = (DragEvent) arg;
                final SeekRequest request = EventMapping.toSeekRequest(event, false);
                sink.onSeek(request);
                event.consume();
            }
        }

        return Unit.INSTANCE;
    }
}
