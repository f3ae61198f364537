/*
 * Singleton ObjectEncoder whose class initializer builds an "errorCode" field descriptor and
 * configures it through an EncoderConfig2 whose type is 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {

    public static final ErrorCodeEncoder2 INSTANCE;

    static {
        INSTANCE = new ErrorCodeEncoder2();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 protoBuilder = new EncoderConfig2();
        protoBuilder.type = 1;
        EncoderBuilders.configureFieldDescriptor(protoBuilder, errorCodeBuilder);
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private ErrorCodeEncoder2() {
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
