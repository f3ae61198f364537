/*
 * A singleton Firebase `ObjectEncoder` whose static setup describes five fields by name with
 * numeric tags. In order, errorCode, hasResult, isColdCall, imageInfo and detectorOptions get tags
 * 1 through 5.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionRequestEncoder implements ObjectEncoder {
    /**
     * The only instance, since the constructor is private.
     */
    public static final DetectionRequestEncoder INSTANCE = new DetectionRequestEncoder();

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        DetectorOptionsBuilder3 errorCodeTag = new DetectorOptionsBuilder3();
        errorCodeTag.tag = 1;
        // Each step passes a numbered tag and the builder from the step before, plus the next
        // field's name, and gets back the builder for the following step. The last tag, 5, is
        // handed to `finish` with no further name.
        FieldDescriptor.Builder hasResultBuilder = EncoderBuilders.chain(errorCodeTag, errorCodeBuilder, "hasResult");
        DetectorOptionsBuilder3 hasResultTag = new DetectorOptionsBuilder3();
        hasResultTag.tag = 2;
        FieldDescriptor.Builder coldCallBuilder = EncoderBuilders.chain(hasResultTag, hasResultBuilder, "isColdCall");
        DetectorOptionsBuilder3 coldCallTag = new DetectorOptionsBuilder3();
        coldCallTag.tag = 3;
        FieldDescriptor.Builder imageInfoBuilder = EncoderBuilders.chain(coldCallTag, coldCallBuilder, "imageInfo");
        DetectorOptionsBuilder3 imageInfoTag = new DetectorOptionsBuilder3();
        imageInfoTag.tag = 4;
        FieldDescriptor.Builder detectorOptionsBuilder = EncoderBuilders.chain(imageInfoTag, imageInfoBuilder, "detectorOptions");
        DetectorOptionsBuilder3 detectorOptionsTag = new DetectorOptionsBuilder3();
        detectorOptionsTag.tag = 5;
        EncoderBuilders.finish(detectorOptionsTag, detectorOptionsBuilder);
    }

    private DetectionRequestEncoder() {}

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
