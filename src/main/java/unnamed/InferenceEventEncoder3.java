/*
 * Registers field descriptors for an inference log event, tagged 1 to 4. The builders are passed
 * along in a chain: each nextField call gets a tag, the previous builder and the next field name,
 * and finishField gets tag 4 with the last builder, covering inferenceCommonLogEvent, options,
 * imageInfo and imageQualityScores.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder3 implements ObjectEncoder<Object> {
    public static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();

    static {
        FieldDescriptor.Builder commonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtobufTag tag1 = new ProtobufTag();
        tag1.tag = 1;
        FieldDescriptor.Builder optionsBuilder = EncoderBuilders.nextField(tag1, commonLogEventBuilder, "options");
        ProtobufTag tag2 = new ProtobufTag();
        tag2.tag = 2;
        FieldDescriptor.Builder imageInfoBuilder = EncoderBuilders.nextField(tag2, optionsBuilder, "imageInfo");
        ProtobufTag tag3 = new ProtobufTag();
        tag3.tag = 3;
        FieldDescriptor.Builder imageQualityScoresBuilder = EncoderBuilders.nextField(tag3, imageInfoBuilder, "imageQualityScores");
        ProtobufTag tag4 = new ProtobufTag();
        tag4.tag = 4;
        EncoderBuilders.finishField(tag4, imageQualityScoresBuilder);
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private InferenceEventEncoder3() {
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext objectEncoderContext) {
        if (obj == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
