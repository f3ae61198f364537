package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for three fields with tags 1 to 3: eventCount, inferenceDurationStats and the one named
 * logEventKey.
 */
public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        FieldTag firstTag = new FieldTag();
        firstTag.tag = 1;
        FieldDescriptor.Builder builder1 = DescriptorHelpers.buildAndStart(firstTag, builder, "eventCount");
        FieldTag secondTag = new FieldTag();
        secondTag.tag = 2;
        FieldDescriptor.Builder builder2 = DescriptorHelpers.buildAndStart(secondTag, builder1, "inferenceDurationStats");
        FieldTag thirdTag = new FieldTag();
        thirdTag.tag = 3;
        DescriptorHelpers.finish(thirdTag, builder2);
    }

    private InferenceStatsEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws: a NullPointerException for null, otherwise ClassCastException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
