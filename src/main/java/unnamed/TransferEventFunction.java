/*
 * Four-argument callback that turns player values into an event object and emits it through
 * emitter. Kind 0 reads current time and playable and seekable durations as longs, plus current
 * playback time as a double, and emits a progress event. Any other kind reads bitrate, width,
 * height and track id and emits a bandwidth event. emitter must be set before invoke, and every
 * call returns Unit.
 */
package unnamed;

import com.brentvatne.common.react.EventTypes;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TransferEventFunction implements Function4 {

    public final int kind;

    public TransferEventFunction(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        return apply(obj, obj1, obj2, obj3);
    }

    public final Object apply(Object obj, Object obj1, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                // These are unboxing casts: an argument of the wrong type throws
                // ClassCastException, and a null one throws NullPointerException.
                long l = (Long)obj;
                long l2 = (Long)obj1;
                long l3 = (Long)obj2;
                double d = (Double)obj3;
                EventTypes eventtypes = EventTypes.EVENT_PROGRESS;
                CounterWrapper counterwrapper = emitter;
                PlaybackProgressMapper playbackprogressmapper = new PlaybackProgressMapper();
                playbackprogressmapper.currentTime = l;
                playbackprogressmapper.playableDuration = l2;
                playbackprogressmapper.seekableDuration = l3;
                playbackprogressmapper.currentPlaybackTime = d;
                // The store-store fence keeps the field writes above from being reordered after
                // the emit, so the populated object is published with its fields written.
                VarHandle.storeStoreFence();
                counterwrapper.emit(eventtypes, playbackprogressmapper);
                break;

            default:
                long l1 = (Long)obj;
                // The argument order is (bitrate, width, height, trackId): the second argument
                // becomes width and the third becomes height.
                int i = (Integer)obj1;
                int k = (Integer)obj2;
                String s = (String)obj3;
                EventTypes eventtypes1 = EventTypes.EVENT_BANDWIDTH;
                CounterWrapper counterwrapper1 = emitter;
                BandwidthEvent bandwidthevent = new BandwidthEvent();
                bandwidthevent.bitrate = l1;
                bandwidthevent.height = k;
                bandwidthevent.width = i;
                bandwidthevent.trackId = s;
                VarHandle.storeStoreFence();
                counterwrapper1.emit(eventtypes1, bandwidthevent);
                break;
        }
        return Unit.INSTANCE;
    }

    public CounterWrapper emitter;
}
