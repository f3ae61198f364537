/*
 * A single shared ObjectEncoder. Its static block builds an "errorCode" field descriptor with tag
 * code 1, and its encode ends in an exception for every input.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder5 implements ObjectEncoder<Object> {
    public static final ErrorCodeEncoder5 INSTANCE = new ErrorCodeEncoder5();

    private ErrorCodeEncoder5() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 obj = new EncoderConfig2();
        obj.code = 1;
        DescriptorBuilders.applyTag(obj, builder);
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext context) {
        if (obj == null) {
            // throw null raises a NullPointerException; any non-null value reaches the
            // ClassCastException below.
            throw null;
        }
        throw new ClassCastException();
    }
}
