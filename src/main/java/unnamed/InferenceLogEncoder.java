/*
 * Provides a single ObjectEncoder instance; the private constructor leaves INSTANCE as the only
 * one.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder implements ObjectEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        // Starts a descriptor named inferenceCommonLogEvent, chains configs tagged 1 and 2 under
        // the names options and imageInfo, then ends it with tag 3 through finishField.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        // Each step gets a fresh DetectorOptionsBuilder, so a tag set for one field is not carried
        // into the next.
        DetectorOptionsBuilder builder = new DetectorOptionsBuilder();
        builder.tag = 1;
        optionsBuilder = EncoderBuilders.withConfig(builder, optionsBuilder, "options");
        builder = new DetectorOptionsBuilder();
        builder.tag = 2;
        optionsBuilder = EncoderBuilders.withConfig(builder, optionsBuilder, "imageInfo");
        builder = new DetectorOptionsBuilder();
        builder.tag = 3;
        EncoderBuilders.finishField(builder, optionsBuilder);
    }

    private InferenceLogEncoder() {}

    @Override
    public final void encode(Object source, Object target) {
        if (source == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
