/*
 * Firebase ObjectEncoder kept as a single instance behind a private constructor. Its static block
 * declares three ordered field descriptors, logEventKey, eventCount and inferenceDurationStats,
 * tagged 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder4 implements ObjectEncoder {
    public static final InferenceStatsEncoder4 INSTANCE = new InferenceStatsEncoder4();

    private InferenceStatsEncoder4() {
    }

    @Override
    public final void encode(Object object, Object encoder) {
        if (object == null) {
            ObjectEncoderContext objectEncoder = (ObjectEncoderContext) encoder;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Chains the descriptors: each DetectorOptionsBuilder3 carries the tag for the field whose
        // builder is passed with it. EncoderBuilders.buildAndStartNext takes that pair plus the
        // next field name and returns the next builder, and EncoderBuilders.build finishes the
        // last one.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        DetectorOptionsBuilder3 logEventKeyTag = new DetectorOptionsBuilder3();
        logEventKeyTag.type = 1;
        FieldDescriptor.Builder eventCountBuilder = EncoderBuilders.buildAndStartNext(logEventKeyTag, logEventKeyBuilder, "eventCount");
        DetectorOptionsBuilder3 eventCountTag = new DetectorOptionsBuilder3();
        eventCountTag.type = 2;
        FieldDescriptor.Builder statsBuilder = EncoderBuilders.buildAndStartNext(eventCountTag, eventCountBuilder, "inferenceDurationStats");
        DetectorOptionsBuilder3 statsTag = new DetectorOptionsBuilder3();
        statsTag.type = 3;
        EncoderBuilders.build(statsTag, statsBuilder);
    }
}
