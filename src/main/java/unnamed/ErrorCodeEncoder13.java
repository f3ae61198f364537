/*
 * ObjectEncoder singleton that chains descriptor builders for errorCode, isColdCall, imageInfo and
 * detectorOptions in its static initializer; encode ends in a throw on both of its branches.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder whose field descriptors are built in the static initializer.
 * Encoding fails: a null message throws NullPointerException, anything else
 * ClassCastException.
 */
public final class ErrorCodeEncoder13 implements ObjectEncoder {
    public static final ErrorCodeEncoder13 INSTANCE = new ErrorCodeEncoder13();

    static {
        // Each step passes the previous builder, a new tag with the next type number and the next
        // field name to FieldDescriptors.addField, then continues from the builder it returns, so
        // the tags carry types 1 to 4 in field order.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");

        DetectorOptionsBuilder3 errorCodeTag = new DetectorOptionsBuilder3();
        errorCodeTag.type = 1;
        FieldDescriptor.Builder isColdCall = FieldDescriptors.addField(errorCodeTag, errorCode, "isColdCall");

        DetectorOptionsBuilder3 isColdCallTag = new DetectorOptionsBuilder3();
        isColdCallTag.type = 2;
        FieldDescriptor.Builder imageInfo = FieldDescriptors.addField(isColdCallTag, isColdCall, "imageInfo");

        DetectorOptionsBuilder3 imageInfoTag = new DetectorOptionsBuilder3();
        imageInfoTag.type = 3;
        FieldDescriptor.Builder detectorOptions = FieldDescriptors.addField(imageInfoTag, imageInfo, "detectorOptions");

        DetectorOptionsBuilder3 detectorOptionsTag = new DetectorOptionsBuilder3();
        detectorOptionsTag.type = 4;
        // The last builder is closed with its tag through addLastField, which takes no further
        // name.
        FieldDescriptors.addLastField(detectorOptionsTag, detectorOptions);
    }

    private ErrorCodeEncoder13() {
    }

    @Override
    public final void encode(Object message, Object encoderContext) {
        if (message == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
            // If the context is not an ObjectEncoderContext, the cast fails with
            // ClassCastException before this throw is reached.
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
