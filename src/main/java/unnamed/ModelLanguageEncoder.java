/*
 * Singleton ObjectEncoder whose class initializer describes a "modelLanguage" field, using options
 * with type 1 handed to EncoderBuilders.configure.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelLanguageEncoder implements ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    private ModelLanguageEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        // Runs once, when the class loads, after INSTANCE exists, because static initializers run
        // in textual order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("modelLanguage");
        DetectorOptionsBuilder3 options = new DetectorOptionsBuilder3();
        options.type = 1;
        EncoderBuilders.configure(options, builder);
    }
}
