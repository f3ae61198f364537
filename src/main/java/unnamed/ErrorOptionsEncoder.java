/*
 * Firebase object encoder kept as a single instance. Its static initializer builds field
 * descriptors for an "errorCode" field and an "options" field through `EncoderBuilders` helpers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorOptionsEncoder
        implements ObjectEncoder {

    /**
     * The constructor is private, so this field holds the class's only instance.
     */
    public static final ErrorOptionsEncoder instance = new ErrorOptionsEncoder();

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    private ErrorOptionsEncoder() {
    }

    static {
        // `errorCode`'s builder is passed to `appendField` along with a config valued 1, and
        // `appendField` returns the builder for "options". `finishField` then receives that
        // builder together with a config valued 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 errorCodeConfig = new EncoderConfig2();
        errorCodeConfig.value = 1;
        FieldDescriptor.Builder optionsBuilder = EncoderBuilders.appendField(errorCodeConfig, builder, "options");

        EncoderConfig2 optionsConfig = new EncoderConfig2();
        optionsConfig.value = 2;

        EncoderBuilders.finishField(optionsConfig, optionsBuilder);
    }
}
