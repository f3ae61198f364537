/*
 * Singleton Firebase ObjectEncoder whose static initializer builds field descriptors for
 * "language" with tag 1 and "inferenceCommonLogEvent" with tag 2. Encoding itself always throws,
 * as the existing comment in encode describes.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder2 implements ObjectEncoder {
    public static final InferenceLogEventEncoder2 INSTANCE;

    static {
        INSTANCE = new InferenceLogEventEncoder2();
        FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
        EncoderConfig2 languageConfig = new EncoderConfig2();
        languageConfig.tag = 1;
        // The helper gets the language builder plus the name of the next field, and its returned
        // builder is the one the second tag is attached to.
        FieldDescriptor.Builder eventBuilder = EncoderBuilders.addTagAndStartNext(languageConfig, languageBuilder, "inferenceCommonLogEvent");
        EncoderConfig2 eventConfig = new EncoderConfig2();
        eventConfig.tag = 2;
        EncoderBuilders.addTagAndBuild(eventConfig, eventBuilder);
    }

    /**
     * The private constructor makes INSTANCE the only instance.
     */
    private InferenceLogEventEncoder2() {
    }

    @Override
    public void encode(Object value, Object encoderContext) {
        // The encoded type is not available here: a null value fails with a NullPointerException,
        // any other value with a ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
