package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Singleton encoder with one field, errorCode, at protobuf tag 1.
 */
public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        DetectorOptionsBuilder protobufTag = new DetectorOptionsBuilder();
        protobufTag.tag = 1;
        FieldDescriptors.withProperty(protobufTag, builder);
    }

    private ErrorCodeEncoder() {
    }

    /**
     * Every call throws: a null value gives a NullPointerException, any other value a
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
