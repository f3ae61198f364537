/*
 * Provides a singleton Firebase ObjectEncoder for an inference log event, whose static initializer
 * lays out the event's fields by name and tag.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder5 implements ObjectEncoder {
    public static final InferenceLogEventEncoder5 INSTANCE = new InferenceLogEventEncoder5();

    static {
        // Each EncoderConfig2 carries the next tag, 1 to 3, and is chained with the builder from
        // the step before, so the field order set here matches tag order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        EncoderConfig2 config1 = new EncoderConfig2();
        config1.tag = 1;
        FieldDescriptor.Builder builder1 = FieldDescriptorHelper.nextField(config1, builder, "imageInfo");
        EncoderConfig2 config2 = new EncoderConfig2();
        config2.tag = 2;
        FieldDescriptor.Builder builder2 = FieldDescriptorHelper.nextField(config2, builder1, "recognizerOptions");
        EncoderConfig2 config3 = new EncoderConfig2();
        config3.tag = 3;
        FieldDescriptorHelper.lastField(config3, builder2);
    }

    /**
     * Private so INSTANCE stays the single shared encoder.
     */
    private InferenceLogEventEncoder5() {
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
