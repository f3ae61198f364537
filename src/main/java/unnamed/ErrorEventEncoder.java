/*
 * Firebase ObjectEncoder singleton. Its static initializer sets up field descriptors for
 * "errorCode" and "durationMs" through EncoderBuilders, using EncoderConfig2 tags 1 and 2, and
 * keeps none of the builders in fields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder implements ObjectEncoder {
    /**
     * The constructor is private, so callers share this instance.
     */
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 config = new EncoderConfig2();
        config.tag = 1;
        // The "errorCode" builder and the tag-1 config go to fieldWithTag, whose result is then
        // registered with the tag-2 config.
        FieldDescriptor.Builder durationBuilder = EncoderBuilders.fieldWithTag(config, builder, "durationMs");
        EncoderConfig2 durationConfig = new EncoderConfig2();
        durationConfig.tag = 2;
        EncoderBuilders.registerField(durationConfig, durationBuilder);
    }

    private ErrorEventEncoder() {}

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
