/*
 * Singleton Firebase ObjectEncoder whose static block chains field descriptor builders for
 * language, durationMs and errorCode. Its encode method writes nothing: a null value ends in a
 * NullPointerException from throw null, and any other value in a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventEncoder4 implements ObjectEncoder {
    public static final LogEventEncoder4 INSTANCE = new LogEventEncoder4();

    static {
        // Each DetectorOptionsBuilder3 goes with the builder named just before it: type 1 with
        // language, 2 with durationMs, 3 with errorCode.
        final FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
        final DetectorOptionsBuilder3 languageTag = new DetectorOptionsBuilder3();
        languageTag.type = 1;
        final FieldDescriptor.Builder durationBuilder = EncoderBuilders.addField(languageTag, languageBuilder, "durationMs");
        final DetectorOptionsBuilder3 durationTag = new DetectorOptionsBuilder3();
        durationTag.type = 2;
        final FieldDescriptor.Builder errorCodeBuilder = EncoderBuilders.addField(durationTag, durationBuilder, "errorCode");
        final DetectorOptionsBuilder3 errorCodeTag = new DetectorOptionsBuilder3();
        errorCodeTag.type = 3;
        EncoderBuilders.addLastField(errorCodeTag, errorCodeBuilder);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private LogEventEncoder4() {}

    @Override
    public final void encode(final Object value, final Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
