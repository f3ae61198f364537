/*
 * Shared singleton ObjectEncoder whose static setup registers descriptors named logEventKey,
 * eventCount and inferenceDurationStats with field numbers 1, 2 and 3 through EncoderBuilders.
 * encode writes nothing: a null value raises NullPointerException and any other value raises
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE;

    static {
        InferenceStatsEncoder2 instance = new InferenceStatsEncoder2();
        INSTANCE = instance;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        EncoderConfig2 config = new EncoderConfig2();
        config.fieldNumber = 1;
        builder = EncoderBuilders.addField(config, builder, "eventCount");
        config = new EncoderConfig2();
        config.fieldNumber = 2;
        builder = EncoderBuilders.addField(config, builder, "inferenceDurationStats");
        config = new EncoderConfig2();
        config.fieldNumber = 3;
        EncoderBuilders.finish(config, builder);
    }

    private InferenceStatsEncoder2() {
        super();
    }

    @Override
    public void encode(Object value, Object encoderContext) {
        if(value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            // throw null raises a NullPointerException. The context cast is made first, so a
            // context of the wrong type raises ClassCastException instead.
            throw null;
        }

        throw new ClassCastException();
    }
}
