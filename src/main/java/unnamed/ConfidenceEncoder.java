/*
 * Registers a field descriptor named "confidence" with options whose tag is 1 when the class
 * loads. It also provides a single shared encoder instance whose encode method ends every call
 * with an exception.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfidenceEncoder implements ObjectEncoder {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("confidence");
        DetectorOptionsBuilder options = new DetectorOptionsBuilder();
        options.tag = 1;
        EncoderBuilders.configure(options, builder);
    }

    /**
     * The private constructor means INSTANCE is the only instance.
     */
    private ConfidenceEncoder() {}

    @Override
    public final void encode(Object o, Object o2) {
        if (o == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            // deliberately fails with a NullPointerException
            throw null;
        }
        // A non-null first argument always raises ClassCastException.
        throw new ClassCastException();
    }
}
