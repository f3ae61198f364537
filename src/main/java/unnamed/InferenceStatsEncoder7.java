/*
 * Singleton Firebase ObjectEncoder whose class initializer sets up field descriptor builders for
 * logEventKey, eventCount and inferenceDurationStats, chaining each one through EncoderBuilders.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder7 implements ObjectEncoder {
    public static final InferenceStatsEncoder7 instance = new InferenceStatsEncoder7();

    static {
        // Each tag holder goes in with the builder of the field before it, so logEventKey pairs
        // with tag 1, eventCount with 2 and inferenceDurationStats with 3.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        DetectorOptionsBuilder logEventKeyTag = new DetectorOptionsBuilder();
        logEventKeyTag.tag = 1;
        FieldDescriptor.Builder eventCountBuilder = EncoderBuilders.withOptions(logEventKeyTag, logEventKeyBuilder, "eventCount");
        DetectorOptionsBuilder eventCountTag = new DetectorOptionsBuilder();
        eventCountTag.tag = 2;
        FieldDescriptor.Builder durationStatsBuilder = EncoderBuilders.withOptions(eventCountTag, eventCountBuilder, "inferenceDurationStats");
        DetectorOptionsBuilder durationStatsTag = new DetectorOptionsBuilder();
        durationStatsTag.tag = 3;
        EncoderBuilders.attachOptions(durationStatsTag, durationStatsBuilder);
    }

    private InferenceStatsEncoder7() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
