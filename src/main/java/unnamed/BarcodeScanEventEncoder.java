/*
 * Provides one shared Firebase ObjectEncoder instance. Its static initializer walks four field
 * names in order: callingSource, supportedFormats, durationMs and errorCode. Along the way it
 * creates DetectorOptionsBuilder3 objects tagged 1 to 4 and passes each one, with the current
 * builder, to DescriptorChain.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeScanEventEncoder implements ObjectEncoder {
    /**
     * The private constructor means no other instance can be created from outside the class.
     */
    public static final BarcodeScanEventEncoder INSTANCE = new BarcodeScanEventEncoder();

    static {
        // Each DescriptorChain step gets the previous step's builder and the next field name. The
        // final step uses withTag, which takes no further name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("callingSource");
        DetectorOptionsBuilder3 detectorOptionsBuilder3 = new DetectorOptionsBuilder3();
        detectorOptionsBuilder3.tag = 1;
        FieldDescriptor.Builder builder2 = DescriptorChain.withTagThen(detectorOptionsBuilder3, builder,
                "supportedFormats");
        DetectorOptionsBuilder3 detectorOptionsBuilder32 = new DetectorOptionsBuilder3();
        detectorOptionsBuilder32.tag = 2;
        FieldDescriptor.Builder builder3 = DescriptorChain.withTagThen(detectorOptionsBuilder32, builder2,
                "durationMs");
        DetectorOptionsBuilder3 detectorOptionsBuilder33 = new DetectorOptionsBuilder3();
        detectorOptionsBuilder33.tag = 3;
        FieldDescriptor.Builder builder4 = DescriptorChain.withTagThen(detectorOptionsBuilder33, builder3,
                "errorCode");
        DetectorOptionsBuilder3 detectorOptionsBuilder34 = new DetectorOptionsBuilder3();
        detectorOptionsBuilder34.tag = 4;
        DescriptorChain.withTag(detectorOptionsBuilder34, builder4);
    }

    private BarcodeScanEventEncoder() {
    }

    // Always fails: a null value throws NullPointerException, any other value ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
