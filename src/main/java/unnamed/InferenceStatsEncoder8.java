/*
 * A Firebase ObjectEncoder singleton. At class load it builds field descriptors for logEventKey,
 * eventCount and inferenceDurationStats, tagged with DetectorOptions whose type is 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder8 implements ObjectEncoder {
    public static final InferenceStatsEncoder8 INSTANCE;

    private InferenceStatsEncoder8() {}

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new InferenceStatsEncoder8();

        // Each addPropertyAndNext call takes the current builder, its numbered options and the
        // name of the next field, and returns the next field's builder. addPropertyAndBuild ends
        // the chain, so the tags 1, 2 and 3 follow the field order.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        DetectorOptions logEventKeyAnnotation = new DetectorOptions();
        logEventKeyAnnotation.type = 1;
        FieldDescriptor.Builder eventCountBuilder = DescriptorBuilders.addPropertyAndNext(logEventKeyAnnotation, logEventKeyBuilder, "eventCount");

        DetectorOptions eventCountAnnotation = new DetectorOptions();
        eventCountAnnotation.type = 2;
        FieldDescriptor.Builder inferenceDurationStatsBuilder = DescriptorBuilders.addPropertyAndNext(eventCountAnnotation, eventCountBuilder, "inferenceDurationStats");

        DetectorOptions inferenceDurationAnnotation = new DetectorOptions();
        inferenceDurationAnnotation.type = 3;
        DescriptorBuilders.addPropertyAndBuild(inferenceDurationAnnotation, inferenceDurationStatsBuilder);
    }
}
