/*
 * Firebase ObjectEncoder singleton for an inference log event. Its static block chains field
 * descriptors for inferenceCommonLogEvent, options and imageInfo, tagging each with protobuf
 * number 1, 2 or 3 before the next one is started. encode never completes normally.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder6 implements ObjectEncoder {
    public static final InferenceLogEventEncoder6 INSTANCE = new InferenceLogEventEncoder6();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtobufTag firstTag = new ProtobufTag();
        firstTag.tag = 1;
        FieldDescriptor.Builder optionsBuilder = FieldDescriptors.addAndStart(firstTag, builder, "options");
        ProtobufTag secondTag = new ProtobufTag();
        secondTag.tag = 2;
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptors.addAndStart(secondTag, optionsBuilder, "imageInfo");
        ProtobufTag thirdTag = new ProtobufTag();
        thirdTag.tag = 3;
        FieldDescriptors.finish(thirdTag, imageInfoBuilder);
    }

    private InferenceLogEventEncoder6() {
    }

    @Override
    public final void encode(Object inferenceLogEvent, Object context) {
        // A null event throws NullPointerException through throw null; any other value throws
        // ClassCastException.
        if (inferenceLogEvent == null) {
            ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
