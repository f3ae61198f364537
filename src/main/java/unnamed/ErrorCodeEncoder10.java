/*
 * Encodes an ErrorCodeData object for the Firebase encoders library by writing its errorCode as
 * one field. Callers share the single INSTANCE, and the private constructor stops other code from
 * creating more.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder10 implements ObjectEncoder {
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    public static final ErrorCodeEncoder10 INSTANCE = new ErrorCodeEncoder10();

    static {
        // The "errorCode" field descriptor is built once: tag 1 is set on a
        // DetectorOptionsBuilder, which is passed with the builder to
        // EncoderBuilders.buildDescriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        DetectorOptionsBuilder detectorOptionsBuilder = new DetectorOptionsBuilder();
        detectorOptionsBuilder.tag = 1;
        ERROR_CODE_DESCRIPTOR = EncoderBuilders.buildDescriptor(detectorOptionsBuilder, builder);
    }

    private ErrorCodeEncoder10() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so anything other than an ErrorCodeData and an
        // ObjectEncoderContext throws ClassCastException.
        ErrorCodeData errorCodeData = (ErrorCodeData) obj;
        ((ObjectEncoderContext) obj2).add(ERROR_CODE_DESCRIPTOR, errorCodeData.errorCode);
    }
}
