/*
 * The single Firebase ObjectEncoder instance. When the class loads it builds field descriptors
 * named inferenceCommonLogEvent, options and imageInfo, each chained to a DetectorOptionsBuilder3
 * tag. encode accepts no object: a null object raises NullPointerException and anything else
 * raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder6 implements ObjectEncoder {

    public static final InferenceEventEncoder6 instance = new InferenceEventEncoder6();

    static {
        // Tags 1, 2 and 3 go to DescriptorChain with the builders in the order
        // inferenceCommonLogEvent, options, imageInfo. The resulting descriptors are not stored in
        // any field.
        FieldDescriptor.Builder commonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        DetectorOptionsBuilder3 commonLogEventTag = new DetectorOptionsBuilder3();
        commonLogEventTag.tag = 1;
        FieldDescriptor.Builder optionsBuilder =
                DescriptorChain.withTagThenNext(commonLogEventTag, commonLogEventBuilder, "options");
        DetectorOptionsBuilder3 optionsTag = new DetectorOptionsBuilder3();
        optionsTag.tag = 2;
        FieldDescriptor.Builder imageInfoBuilder =
                DescriptorChain.withTagThenNext(optionsTag, optionsBuilder, "imageInfo");
        DetectorOptionsBuilder3 imageInfoTag = new DetectorOptionsBuilder3();
        imageInfoTag.tag = 3;
        DescriptorChain.withTagAndFinish(imageInfoTag, imageInfoBuilder);
    }

    /**
     * Private, so instance is the only object.
     */
    private InferenceEventEncoder6() {}

    @Override
    public final void encode(Object obj, Object ctx) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
