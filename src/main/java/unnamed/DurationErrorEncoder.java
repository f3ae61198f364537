/*
 * Singleton Firebase ObjectEncoder whose static initializer prepares field descriptors, tagging
 * errorCode with 1 and durationMs with 2 through EncoderConfig2 objects.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DurationErrorEncoder implements ObjectEncoder {

    public static final DurationErrorEncoder INSTANCE = new DurationErrorEncoder();

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 errorCodeTag = new EncoderConfig2();
        errorCodeTag.tag = 1;
        // The errorCode tag and builder are passed together with the next field's name, which
        // chains the two descriptor builds.
        FieldDescriptor.Builder durationBuilder = FieldDescriptors.withTagThenBuilder(errorCodeTag, errorCodeBuilder, "durationMs");
        EncoderConfig2 durationTag = new EncoderConfig2();
        durationTag.tag = 2;
        FieldDescriptors.withTag(durationTag, durationBuilder);
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private DurationErrorEncoder() {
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
