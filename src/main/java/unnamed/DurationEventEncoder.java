/*
 * Singleton Firebase ObjectEncoder. Its static initializer chains field descriptor builders for
 * durationMs, errorCode, options and pageCount through EncoderBuilders, handing each step a fresh
 * EncoderConfig2 tagged 1, 2, 3 and 4 in turn.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DurationEventEncoder implements ObjectEncoder {
    public static final DurationEventEncoder INSTANCE = new DurationEventEncoder();
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        // A new config per step gives every link its own tag; the chain starts from the durationMs
        // builder, and finishField takes the last builder with tag 4.
        EncoderConfig2 encoderconfig2 = new EncoderConfig2();
        encoderconfig2.tag = 1;
        FieldDescriptor.Builder builder1 = EncoderBuilders.nextField(encoderconfig2, builder, "errorCode");
        EncoderConfig2 encoderconfig22 = new EncoderConfig2();
        encoderconfig22.tag = 2;
        FieldDescriptor.Builder builder2 = EncoderBuilders.nextField(encoderconfig22, builder1, "options");
        EncoderConfig2 encoderconfig23 = new EncoderConfig2();
        encoderconfig23.tag = 3;
        FieldDescriptor.Builder builder3 = EncoderBuilders.nextField(encoderconfig23, builder2, "pageCount");
        EncoderConfig2 encoderconfig24 = new EncoderConfig2();
        encoderconfig24.tag = 4;
        EncoderBuilders.finishField(encoderconfig24, builder3);
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private DurationEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        if (obj == null) {
            ObjectEncoderContext objectencodercontext = (ObjectEncoderContext) obj1;
            throw null;
        }
        throw new ClassCastException();
    }
}
