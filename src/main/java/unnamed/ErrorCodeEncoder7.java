/*
 * Singleton Firebase ObjectEncoder whose static initializer builds a descriptor for the errorCode
 * field with tag 1 through an EncoderConfig2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder7 implements ObjectEncoder {

    public static final ErrorCodeEncoder7 INSTANCE = new ErrorCodeEncoder7();

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 errorCodeTag = new EncoderConfig2();
        errorCodeTag.tag = 1;
        FieldDescriptors.withTag(errorCodeTag, errorCodeBuilder);
    }

    /**
     * The constructor is private, so INSTANCE is the single shared encoder.
     */
    private ErrorCodeEncoder7() {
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
