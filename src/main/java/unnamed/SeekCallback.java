package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The playback time bar's slider callback (OpenMediaComposables.PlaybackTimeBar, label 9): the
 * slider's value is a position in milliseconds, handed on to onSeek as a Long.
 */
public final class SeekCallback implements Function1 {
    public final int label;
    public Function1 onSeek;

    public SeekCallback(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        this.onSeek.invoke((long) ((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
