/*
 * A singleton Firebase object encoder. Its static block builds a descriptor that starts from an
 * options builder and the name errorCode, and applies two encoder configs with values 1 and 2.
 * encode never returns normally: null input raises NullPointerException through throw null, and
 * any other input raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder6 implements ObjectEncoder {
    /**
     * The single shared instance; the private constructor keeps others from being made.
     */
    public static final ErrorCodeEncoder6 INSTANCE = new ErrorCodeEncoder6();

    private ErrorCodeEncoder6() {}

    @Override
    public void encode(Object o, Object o2) {
        if (o == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        FieldDescriptor.Builder optionsBuilder =
                FieldDescriptor.builder("options");
        EncoderConfig2 encoderConfig1 =
                new EncoderConfig2();
        encoderConfig1.value = 1;
        FieldDescriptor.Builder withConfig =
                EncoderBuilders.withConfig(
                        encoderConfig1, optionsBuilder, "errorCode");
        EncoderConfig2 encoderConfig2 =
                new EncoderConfig2();
        encoderConfig2.value = 2;
        EncoderBuilders.register(encoderConfig2, withConfig);
    }
}
