/*
 * Provides a singleton ObjectEncoder for an inference log event; the private constructor leaves
 * instance as the only way to reach it.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder instance = new InferenceCommonLogEventEncoder();

    static {
        // At class load, this builds protobuf-tagged field descriptors: tag 1 on the builder for
        // "inferenceCommonLogEvent" and tag 2 on the one returned for "imageInfo".
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtobufTag firstTag = new ProtobufTag();
        firstTag.tag = 1;
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptors.withTagAndNext(firstTag, builder, "imageInfo");
        ProtobufTag secondTag = new ProtobufTag();
        secondTag.tag = 2;
        FieldDescriptors.withTag(secondTag, imageInfoBuilder);
    }

    private InferenceCommonLogEventEncoder() {
    }

    @Override
    public void encode(Object input, Object ctx) {
        if (input == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
