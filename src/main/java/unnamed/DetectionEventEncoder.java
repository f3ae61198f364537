/*
 * An ObjectEncoder singleton whose static block chains together field descriptors named
 * durationMs, detectorOptions, eventType and errorCode.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionEventEncoder implements ObjectEncoder {

    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        // Each EncoderBuilders.addField call receives the next options object (numbered 1, 2 and 3
        // in turn), the builder returned by the step before and the next field name. addLastField
        // ends the chain with number 4.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        DetectorOptionsBuilder3 options1 = new DetectorOptionsBuilder3();
        options1.type = 1;

        builder = EncoderBuilders.addField(options1, builder, "detectorOptions");
        DetectorOptionsBuilder3 options2 = new DetectorOptionsBuilder3();
        options2.type = 2;

        builder = EncoderBuilders.addField(options2, builder, "eventType");
        DetectorOptionsBuilder3 options3 = new DetectorOptionsBuilder3();
        options3.type = 3;

        builder = EncoderBuilders.addField(options3, builder, "errorCode");
        DetectorOptionsBuilder3 options4 = new DetectorOptionsBuilder3();
        options4.type = 4;

        EncoderBuilders.addLastField(options4, builder);
    }

    /**
     * Private, so INSTANCE is the only instance created outside this class.
     */
    private DetectionEventEncoder() {
    }

    public final void encode(Object data, Object context) {
        if (data == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
