/*
 * Encoder singleton with field descriptors for detectorOptions, errorCode and durationMs tagged 1,
 * 2 and 3. Encoding a value always fails instead of writing fields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder4 implements ObjectEncoder {
    public static final DetectorOptionsEncoder4 INSTANCE = new DetectorOptionsEncoder4();

    static {
        // Each name's builder gets the next tag before moving to the following name, giving
        // detectorOptions tag 1, errorCode tag 2 and durationMs tag 3.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldTag firstTag = new FieldTag();
        firstTag.tag = 1;
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptorHelper.withTagThenNext(firstTag, detectorOptionsBuilder, "errorCode");
        FieldTag secondTag = new FieldTag();
        secondTag.tag = 2;
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptorHelper.withTagThenNext(secondTag, errorCodeBuilder, "durationMs");
        FieldTag thirdTag = new FieldTag();
        thirdTag.tag = 3;
        FieldDescriptorHelper.withTag(thirdTag, durationMsBuilder);
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private DetectorOptionsEncoder4() {}

    @Override
    public final void encode(Object value, Object context) {
        // Null values fail with a NullPointerException, any other value with a ClassCastException
        if(value == null) {
            // With a null value, a context that is not an ObjectEncoderContext fails this cast
            // with ClassCastException before the null throw.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
