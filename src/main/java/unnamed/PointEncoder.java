/*
 * Singleton ObjectEncoder. Its static block builds field descriptors "x" and "y", tagged 1 and 2
 * through EncoderBuilders. encode never writes output: every call ends in an exception.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PointEncoder implements ObjectEncoder {

    public static final PointEncoder INSTANCE = new PointEncoder();

    static {
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("x");

        final EncoderConfig2 ann = new EncoderConfig2();
        ann.value = 1;

        // Finishes "x" with tag 1 and returns a builder for "y", which the next step tags with 2.
        final FieldDescriptor.Builder builder2 = EncoderBuilders.buildAndNext(ann, builder, "y");
        final EncoderConfig2 ann2 = new EncoderConfig2();
        ann2.value = 2;
        EncoderBuilders.build(ann2, builder2);
    }

    private PointEncoder() {
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // A null object raises NullPointerException through throw null. Any other object raises
        // ClassCastException.
        if (o == null) {
            final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
