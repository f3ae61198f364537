/*
 * Holds a singleton Firebase ObjectEncoder whose static setup builds field descriptor builders for
 * detectorOptions, errorCode and durationMs through the EncoderBuilders helpers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorEventEncoder implements ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE;
    static {
        INSTANCE = new DetectorEventEncoder();
        // The builders are chained: each EncoderBuilders call receives a fresh
        // DetectorOptionsBuilder, whose value is set first in the order 1, 2, 3, along with the
        // builder from the previous step. The last step passes the durationMs builder to register.
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        DetectorOptionsBuilder firstTag = new DetectorOptionsBuilder();
        firstTag.value = 1;
        FieldDescriptor.Builder errorCodeField = EncoderBuilders.withField(firstTag, detectorOptionsField, "errorCode");
        DetectorOptionsBuilder secondTag = new DetectorOptionsBuilder();
        secondTag.value = 2;
        FieldDescriptor.Builder durationField = EncoderBuilders.withField(secondTag, errorCodeField, "durationMs");
        DetectorOptionsBuilder thirdTag = new DetectorOptionsBuilder();
        thirdTag.value = 3;
        EncoderBuilders.register(thirdTag, durationField);
    }

    private DetectorEventEncoder() {
    }

    @Override  // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        if(value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
            throw null;
        }

        throw new ClassCastException();
    }
}
