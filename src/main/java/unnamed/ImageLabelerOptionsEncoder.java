/*
 * Singleton Firebase object encoder for image labeler options. Class loading chains three field
 * descriptors, maxLabels, confidenceThreshold and customLocalModelOptions, tagged 1, 2 and 3 in
 * that order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageLabelerOptionsEncoder implements ObjectEncoder {
    public static final ImageLabelerOptionsEncoder INSTANCE = new ImageLabelerOptionsEncoder();

    static {
        FieldDescriptor.Builder maxLabelsBuilder = FieldDescriptor.builder("maxLabels");
        DetectorOptionsBuilder maxLabelsTag = new DetectorOptionsBuilder();
        maxLabelsTag.tag = 1;
        FieldDescriptor.Builder confidenceThresholdBuilder = DescriptorChain.chainField(maxLabelsTag, maxLabelsBuilder, "confidenceThreshold");
        DetectorOptionsBuilder confidenceThresholdTag = new DetectorOptionsBuilder();
        confidenceThresholdTag.tag = 2;
        FieldDescriptor.Builder customLocalModelOptionsBuilder = DescriptorChain.chainField(confidenceThresholdTag, confidenceThresholdBuilder, "customLocalModelOptions");
        DetectorOptionsBuilder customLocalModelOptionsTag = new DetectorOptionsBuilder();
        customLocalModelOptionsTag.tag = 3;
        DescriptorChain.endField(customLocalModelOptionsTag, customLocalModelOptionsBuilder);
    }

    private ImageLabelerOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never returns normally: a null object ends in a NullPointerException from throw
        // null, and any other object ends in a ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
