/*
 * Firebase ObjectEncoder singleton. Its static initializer sets up field descriptors for
 * "inferenceCommonLogEvent" and "imageInfo" through EncoderBuilders, using EncoderConfig2 tags 1
 * and 2, and keeps none of the builders in fields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEncoder implements ObjectEncoder {
    /**
     * The constructor is private, so callers share this instance.
     */
    public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        EncoderConfig2 config = new EncoderConfig2();
        config.tag = 1;
        // The "inferenceCommonLogEvent" builder and the tag-1 config go to fieldWithTag, whose
        // result is then registered with the tag-2 config.
        FieldDescriptor.Builder imageInfoBuilder = EncoderBuilders.fieldWithTag(config, builder, "imageInfo");
        EncoderConfig2 imageInfoConfig = new EncoderConfig2();
        imageInfoConfig.tag = 2;
        EncoderBuilders.registerField(imageInfoConfig, imageInfoBuilder);
    }

    private InferenceCommonLogEncoder() {}

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
