/*
 * Singleton ObjectEncoder whose class setup builds field descriptors named errorCode, imageInfo,
 * isColdCall and detectorOptions, and whose encode method never returns normally.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // Each step makes a new DetectorOptionsBuilder3 with type 1, 2, 3 or 4 and passes it, with
        // the builder from the previous step, to FieldDescriptorFactory; the fourth goes to
        // addLastField.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        DetectorOptionsBuilder3 detectorOptionsBuilder3 = new DetectorOptionsBuilder3();
        detectorOptionsBuilder3.type = 1;
        FieldDescriptor.Builder builder2 = FieldDescriptorFactory.addField(detectorOptionsBuilder3, builder, "imageInfo");
        DetectorOptionsBuilder3 detectorOptionsBuilder32 = new DetectorOptionsBuilder3();
        detectorOptionsBuilder32.type = 2;
        FieldDescriptor.Builder builder3 = FieldDescriptorFactory.addField(detectorOptionsBuilder32, builder2, "isColdCall");
        DetectorOptionsBuilder3 detectorOptionsBuilder33 = new DetectorOptionsBuilder3();
        detectorOptionsBuilder33.type = 3;
        FieldDescriptor.Builder builder4 = FieldDescriptorFactory.addField(detectorOptionsBuilder33, builder3, "detectorOptions");
        DetectorOptionsBuilder3 detectorOptionsBuilder34 = new DetectorOptionsBuilder3();
        detectorOptionsBuilder34.type = 4;
        FieldDescriptorFactory.addLastField(detectorOptionsBuilder34, builder4);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DetectorOptionsEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // A null value reaches throw null, which raises NullPointerException; any other value
        // raises ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
