/*
 * Singleton Firebase ObjectEncoder. At class load it builds an errorCode field descriptor and
 * applies tag 1 to it through EncoderBuilders.applyTag.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder9 implements ObjectEncoder {
    public static final ErrorCodeEncoder9 instance = new ErrorCodeEncoder9();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 config = new EncoderConfig2();
        config.tag = 1;
        EncoderBuilders.applyTag(config, builder);
    }

    /**
     * The private constructor makes instance the only object of this class.
     */
    private ErrorCodeEncoder9() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
