/*
 * Singleton ObjectEncoder whose encode never completes normally. A static initializer builds
 * Firebase field descriptors.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder18 implements ObjectEncoder{
    public static final ErrorCodeEncoder18 INSTANCE = new ErrorCodeEncoder18();

    private ErrorCodeEncoder18() {
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A null object reaches throw null, which raises NullPointerException. Any other object
        // gets ClassCastException.
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Starts a descriptor builder named "options" and passes it to addField with config code 1
        // and the name "errorCode". The builder that comes back is handed to addLastField with
        // config code 2.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        EncoderConfig2 firstConfig = new EncoderConfig2();
        firstConfig.code = 1;
        FieldDescriptor.Builder errorCodeBuilder = EncoderBuilders.addField(firstConfig, optionsBuilder, "errorCode");
        EncoderConfig2 secondConfig = new EncoderConfig2();
        secondConfig.code = 2;
        EncoderBuilders.addLastField(secondConfig, errorCodeBuilder);
    }
}
