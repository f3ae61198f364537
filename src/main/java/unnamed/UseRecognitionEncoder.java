/*
 * Holds a singleton Firebase ObjectEncoder whose static setup prepares a useRecognition field
 * descriptor builder.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UseRecognitionEncoder implements ObjectEncoder {
    public static final UseRecognitionEncoder INSTANCE;
    static {
        INSTANCE = new UseRecognitionEncoder();
        // An EncoderConfig2 with value 1 is passed, with that builder, to
        // EncoderBuilders.configure; the builder itself is kept only in a local variable.
        FieldDescriptor.Builder withField = FieldDescriptor.builder("useRecognition");
        EncoderConfig2 encoderConfig = new EncoderConfig2();
        encoderConfig.value = 1;
        EncoderBuilders.configure(encoderConfig, withField);
    }

    private UseRecognitionEncoder() {
    }

    @Override  // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        if(value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
            throw null;
        }

        throw new ClassCastException();
    }
}
