/*
 * Single shared ObjectEncoder whose class setup chains FieldDescriptor builders for logEventKey,
 * eventCount and inferenceDurationStats. Through FieldDescriptorFactory, each is paired with an
 * ErrorCodeValue whose tag is 1, 2 and 3 in turn.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder5 implements ObjectEncoder {
    public static final InferenceStatsEncoder5 INSTANCE;

    static {
        InferenceStatsEncoder5 inferenceStatsEncoder5 = new InferenceStatsEncoder5();
        INSTANCE = inferenceStatsEncoder5;
        FieldDescriptor.Builder a2 = FieldDescriptor.builder("logEventKey");
        ErrorCodeValue errorCodeValue = new ErrorCodeValue();
        errorCodeValue.tag = 1;
        // withTagThen is given the tag value, the previous builder and the next field's name, and
        // the builder it returns is the one the next tag goes with.
        FieldDescriptor.Builder e = FieldDescriptorFactory.withTagThen(errorCodeValue, a2, "eventCount");
        ErrorCodeValue errorCodeValue2 = new ErrorCodeValue();
        errorCodeValue2.tag = 2;
        FieldDescriptor.Builder a3 = FieldDescriptorFactory.withTagThen(errorCodeValue2, e, "inferenceDurationStats");
        ErrorCodeValue errorCodeValue3 = new ErrorCodeValue();
        errorCodeValue3.tag = 3;
        FieldDescriptorFactory.withTag(errorCodeValue3, a3);
    }

    /**
     * Private, so the INSTANCE made during class setup is the only instance.
     */
    private InferenceStatsEncoder5() {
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
