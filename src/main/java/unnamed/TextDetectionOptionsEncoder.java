package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder whose field descriptors are built in the static initializer.
 * Encoding fails: a null message throws NullPointerException, anything else
 * ClassCastException.
 */
public final class TextDetectionOptionsEncoder implements ObjectEncoder {
    public static final TextDetectionOptionsEncoder INSTANCE = new TextDetectionOptionsEncoder();

    static {
        // errorCode gets tag 1, textDetectionOptions tag 2.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");

        EncoderConfig2 errorCodeTag = new EncoderConfig2();
        errorCodeTag.type = 1;
        FieldDescriptor.Builder textDetectionOptions =
                FieldDescriptors.addConfigField(errorCodeTag, errorCode, "textDetectionOptions");

        EncoderConfig2 textDetectionOptionsTag = new EncoderConfig2();
        textDetectionOptionsTag.type = 2;
        FieldDescriptors.addLastConfigField(textDetectionOptionsTag, textDetectionOptions);
    }

    private TextDetectionOptionsEncoder() { }

    @Override
    public final void encode(Object message, Object encoderContext) {
        if (message == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            // Throwing null raises NullPointerException.
            throw null;
        } else {
            // Any non-null message fails here, so this encoder never writes fields.
            throw new ClassCastException();
        }
    }
}
