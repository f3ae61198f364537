/*
 * Declares an ObjectEncoder singleton whose static initializer sets up field descriptors for the
 * names errorCode, imageInfo, isColdCall and detectorOptions. Each step creates an EncoderConfig2
 * with the next tag, from 1 to 4, and hands it to EncoderBuilders together with the current
 * builder and the next field name. finish closes the chain with tag 4.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectionEventEncoder implements ObjectEncoder {
    public static final FaceDetectionEventEncoder INSTANCE = new FaceDetectionEventEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 config1 = new EncoderConfig2();
        config1.tag = 1;
        FieldDescriptor.Builder builder1 = EncoderBuilders.chain(config1, builder, "imageInfo");
        EncoderConfig2 config2 = new EncoderConfig2();
        config2.tag = 2;
        FieldDescriptor.Builder builder2 = EncoderBuilders.chain(config2, builder1, "isColdCall");
        EncoderConfig2 config3 = new EncoderConfig2();
        config3.tag = 3;
        FieldDescriptor.Builder builder3 = EncoderBuilders.chain(config3, builder2, "detectorOptions");
        EncoderConfig2 config4 = new EncoderConfig2();
        config4.tag = 4;
        EncoderBuilders.finish(config4, builder3);
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private FaceDetectionEventEncoder() {
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
