/*
 * Firebase ObjectEncoder kept as one shared INSTANCE; loading the class configures an "errorCode"
 * field descriptor with tag 1 through EncoderBuilders.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder11
implements ObjectEncoder {
    public static final ErrorCodeEncoder11 INSTANCE = new ErrorCodeEncoder11();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 config = new EncoderConfig2();
        // The tag is set on the config before config and builder are passed to withTag.
        config.tag = 1;
        EncoderBuilders.withTag(config, builder);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ErrorCodeEncoder11() {
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
