/*
 * Singleton Firebase ObjectEncoder whose static block prepares field descriptors for logEventKey,
 * eventCount and inferenceDurationStats. The descriptors carry tags 1, 2 and 3, but the built
 * result is not stored anywhere.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder instance = new InferenceStatsEncoder();

    static {
        FieldDescriptor.Builder keyBuilder = FieldDescriptor.builder("logEventKey");
        DetectorOptionsBuilder keyOptions = new DetectorOptionsBuilder();
        // Three option objects carry tags 1, 2 and 3. Each one is passed together with the builder
        // begun just before it.
        keyOptions.tag = 1;
        FieldDescriptor.Builder countBuilder = EncoderBuilders.withOptions(keyOptions, keyBuilder, "eventCount");
        DetectorOptionsBuilder countOptions = new DetectorOptionsBuilder();
        countOptions.tag = 2;
        FieldDescriptor.Builder statsBuilder = EncoderBuilders.withOptions(countOptions, countBuilder, "inferenceDurationStats");
        DetectorOptionsBuilder statsOptions = new DetectorOptionsBuilder();
        statsOptions.tag = 3;
        EncoderBuilders.buildWithOptions(statsOptions, statsBuilder);
    }

    /**
     * Private, so instance is the only object of this class.
     */
    private InferenceStatsEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // throw null raises NullPointerException. A null value therefore fails with that exception
        // and any other value with ClassCastException, and no field is written on either path.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
