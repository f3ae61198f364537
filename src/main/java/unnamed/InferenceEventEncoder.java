/*
 * Singleton ObjectEncoder for an inference log event, reachable only through INSTANCE because the
 * constructor is private. Its static block chains field descriptors with protobuf tags 1 to 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for the inference log event; its field descriptors are built in the
 * static initializer.
 */
public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        // inferenceCommonLogEvent gets tag 1, options tag 2 and imageInfo tag 3. Each tagAndBegin
        // call takes the next field name and returns that field's builder, and tagAndBuild ends
        // the chain. The built result is not kept in any field.
        FieldDescriptor.Builder commonEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtobufTag commonEventTag = new ProtobufTag();
        commonEventTag.tag = 1;
        FieldDescriptor.Builder optionsBuilder = FieldDescriptorTags.tagAndBegin(commonEventTag, commonEventBuilder, "options");
        ProtobufTag optionsTag = new ProtobufTag();
        optionsTag.tag = 2;
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptorTags.tagAndBegin(optionsTag, optionsBuilder, "imageInfo");
        ProtobufTag imageInfoTag = new ProtobufTag();
        imageInfoTag.tag = 3;
        FieldDescriptorTags.tagAndBuild(imageInfoTag, imageInfoBuilder);
    }

    private InferenceEventEncoder() {
    }

    /** A null value fails with a NullPointerException, any other value with a ClassCastException. */
    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
