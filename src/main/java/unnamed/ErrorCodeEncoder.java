/*
 * Singleton ObjectEncoder whose class initializer builds an "errorCode" field descriptor and
 * configures it through a DetectorOptionsBuilder3 whose type is 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder implements ObjectEncoder {

    public static final ErrorCodeEncoder INSTANCE;

    static {
        INSTANCE = new ErrorCodeEncoder();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        DetectorOptionsBuilder3 protoBuilder = new DetectorOptionsBuilder3();
        protoBuilder.type = 1;
        EncoderBuilders.configureFieldEncoder(protoBuilder, errorCodeBuilder);
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private ErrorCodeEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
