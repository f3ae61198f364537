/*
 * Shared ObjectEncoder instance. Its static block chains FieldDescriptor builders for category,
 * classificationConfidence, trackingId and labelCount, tagging them with types 1 to 4 in that
 * order. Its encode ends by throwing in every case.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectedObjectEncoder implements ObjectEncoder {
    public static final DetectedObjectEncoder INSTANCE = new DetectedObjectEncoder();

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("category");
        DetectorOptionsBuilder3 categoryTag = new DetectorOptionsBuilder3();
        categoryTag.type = 1;
        // Each step takes the next tag, the builder from the previous step and the next field
        // name, so the four descriptors are built strictly in this order.
        FieldDescriptor.Builder builder1 = DescriptorChain.next(categoryTag, builder, "classificationConfidence");
        DetectorOptionsBuilder3 confidenceTag = new DetectorOptionsBuilder3();
        confidenceTag.type = 2;
        FieldDescriptor.Builder builder2 = DescriptorChain.next(confidenceTag, builder1, "trackingId");
        DetectorOptionsBuilder3 trackingTag = new DetectorOptionsBuilder3();
        trackingTag.type = 3;
        FieldDescriptor.Builder builder3 = DescriptorChain.next(trackingTag, builder2, "labelCount");
        DetectorOptionsBuilder3 labelCountTag = new DetectorOptionsBuilder3();
        labelCountTag.type = 4;
        // The last tag ends the chain without a further field name.
        DescriptorChain.finish(labelCountTag, builder3);
    }

    /**
     * Private, so INSTANCE is the only encoder.
     */
    private DetectedObjectEncoder() {
    }

    @Override
    public void encode(Object value, Object target) {
        // A null value throws a NullPointerException through throw null; any other value throws
        // ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
