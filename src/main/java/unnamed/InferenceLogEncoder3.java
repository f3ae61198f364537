/*
 * Firebase ObjectEncoder singleton. Its static block builds field descriptors for logEventKey,
 * eventCount and inferenceDurationStats with protobuf tags 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder3 implements ObjectEncoder {
    /**
     * This is the only instance, since the constructor is private.
     */
    public static final InferenceLogEncoder3 instance = new InferenceLogEncoder3();


    private InferenceLogEncoder3() {
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The descriptors are chained. Each tag builder gets its tag before it is passed along
        // with the previous field's builder. The last field is closed with finish instead of
        // finishAndBegin.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        ProtobufTagBuilder tag1 = new ProtobufTagBuilder();
        tag1.tag = 1;
        FieldDescriptor.Builder builder1 = DescriptorHelper.finishAndBegin(tag1, builder, "eventCount");
        ProtobufTagBuilder tag2 = new ProtobufTagBuilder();
        tag2.tag = 2;
        FieldDescriptor.Builder builder2 = DescriptorHelper.finishAndBegin(tag2, builder1, "inferenceDurationStats");
        ProtobufTagBuilder tag3 = new ProtobufTagBuilder();
        tag3.tag = 3;
        DescriptorHelper.finish(tag3, builder2);
    }

}
