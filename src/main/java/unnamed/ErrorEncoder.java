/*
 * Singleton Firebase ObjectEncoder. Its static initializer prepares field descriptors named
 * "source" and "errorCode", passing EncoderConfig2 objects tagged 1 and 2 through DescriptorHelper
 * builder steps.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEncoder implements ObjectEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("source");
        EncoderConfig2 config = new EncoderConfig2();
        config.tag = 1;
        // The first config, tag 1, is applied through withTagThen, which returns the builder used
        // for the next step.
        FieldDescriptor.Builder builder1 = DescriptorHelper.withTagThen(config, builder, "errorCode");
        EncoderConfig2 config1 = new EncoderConfig2();
        config1.tag = 2;
        DescriptorHelper.buildWithTag(config1, builder1);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ErrorEncoder() { }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
