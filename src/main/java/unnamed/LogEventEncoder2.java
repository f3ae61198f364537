/*
 * A singleton Firebase ObjectEncoder whose static block chains EncoderBuilders calls, starting
 * from the "logEventKey" descriptor builder, with field tags 1, 2 and 3 for "eventCount",
 * "inferenceDurationStats" and a last field. The built descriptors are not stored in any field.
 * encode never returns normally: a null value ends in NullPointerException and any other value in
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventEncoder2 implements ObjectEncoder {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        EncoderConfig2 firstConfig = new EncoderConfig2();
        firstConfig.tag = 1;
        FieldDescriptor.Builder field = EncoderBuilders.field(firstConfig, builder, "eventCount");
        EncoderConfig2 secondConfig = new EncoderConfig2();
        secondConfig.tag = 2;
        FieldDescriptor.Builder statsField = EncoderBuilders.field(secondConfig, field, "inferenceDurationStats");
        EncoderConfig2 thirdConfig = new EncoderConfig2();
        thirdConfig.tag = 3;
        EncoderBuilders.lastField(thirdConfig, statsField);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private LogEventEncoder2() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // The encoded type no longer exists, so any non-null value fails the cast.
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            // Throwing null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
