/*
 * Singleton Firebase ObjectEncoder whose static block builds field descriptors for
 * classificationName and count, tagging them with EncoderConfig2 values 1 and 2 through
 * FieldDescriptorHelper.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassificationNameEncoder implements ObjectEncoder {
    private ClassificationNameEncoder() {
    }

    /**
     * The only instance, since the constructor is private.
     */
    public static final ClassificationNameEncoder instance = new ClassificationNameEncoder();

    static {
        FieldDescriptor.Builder first = FieldDescriptor.builder("classificationName");
        EncoderConfig2 config = new EncoderConfig2();
        config.value = 1;
        // addPropertyAndNext attaches config to the classificationName builder and returns the
        // builder for count, which config2 then tags.
        FieldDescriptor.Builder second = FieldDescriptorHelper.addPropertyAndNext(config, first, "count");
        EncoderConfig2 config2 = new EncoderConfig2();
        config2.value = 2;
        FieldDescriptorHelper.addProperty(config2, second);

    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }


}
