/*
 * Declares a single shared ObjectEncoder whose static block prepares descriptors for four fields,
 * category, classificationConfidence, trackingId and labelCount, with tags 1 to 4 in that order.
 * The encode method writes nothing: a null object throws a NullPointerException after the second
 * argument is cast to ObjectEncoderContext, and any non-null object throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectedObjectEncoder2 implements ObjectEncoder {
    public static final DetectedObjectEncoder2 INSTANCE = new DetectedObjectEncoder2();

    static {
        final FieldDescriptor.Builder categoryBuilder = FieldDescriptor.builder("category");
        // Each options object gets its tag before it is handed to the helper with the builder of
        // the field it belongs to, so category carries tag 1 and the helper returns the builder
        // for the next name.
        final DetectorOptionsBuilder categoryOptions = new DetectorOptionsBuilder();
        categoryOptions.tag = 1;
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptorHelper.buildAndNext(categoryOptions, categoryBuilder, "classificationConfidence");
        final DetectorOptionsBuilder confidenceOptions = new DetectorOptionsBuilder();
        confidenceOptions.tag = 2;
        FieldDescriptor.Builder trackingIdBuilder = FieldDescriptorHelper.buildAndNext(confidenceOptions, confidenceBuilder, "trackingId");
        final DetectorOptionsBuilder trackingIdOptions = new DetectorOptionsBuilder();
        trackingIdOptions.tag = 3;
        FieldDescriptor.Builder labelCountBuilder = FieldDescriptorHelper.buildAndNext(trackingIdOptions, trackingIdBuilder, "labelCount");
        final DetectorOptionsBuilder labelCountOptions = new DetectorOptionsBuilder();
        labelCountOptions.tag = 4;
        // The last field is finished with build instead of buildAndNext because no further field
        // name follows it.
        FieldDescriptorHelper.build(labelCountOptions, labelCountBuilder);
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private DetectedObjectEncoder2() {}

    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
