/*
 * Provides a single shared Firebase object encoder. Its class initializer starts a field
 * descriptor named inferenceCommonLogEvent and chains builders for detectorOptions and imageInfo,
 * assigning tags 1, 2 and 3 in turn.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder2 implements ObjectEncoder {
    public static final InferenceLogEncoder2 INSTANCE;

    static {
        InferenceLogEncoder2 instance = new InferenceLogEncoder2();
        INSTANCE = instance;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        DetectorOptionsBuilder options1 = new DetectorOptionsBuilder();
        options1.tag = 1;
        FieldDescriptor.Builder builder1 = EncoderBuilders.field(options1, builder, "detectorOptions");
        DetectorOptionsBuilder options2 = new DetectorOptionsBuilder();
        options2.tag = 2;
        FieldDescriptor.Builder builder2 = EncoderBuilders.field(options2, builder1, "imageInfo");
        DetectorOptionsBuilder options3 = new DetectorOptionsBuilder();
        options3.tag = 3;
        EncoderBuilders.lastField(options3, builder2);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private InferenceLogEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
