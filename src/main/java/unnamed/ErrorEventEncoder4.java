/*
 * A singleton Firebase ObjectEncoder. Its static block runs field descriptor builders, starting
 * from the name options, through EncoderBuilders with tag builders numbered 1, 2 and 3 and the
 * names eventType and errorCode. Nothing built there is kept in a field.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder4 implements ObjectEncoder {
    static {
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder("options");
        DetectorOptionsBuilder dob = new DetectorOptionsBuilder();
        dob.tag = 1;
        FieldDescriptor.Builder builder1 = EncoderBuilders.withTagAndName(dob, builder0, "eventType");
        DetectorOptionsBuilder options2 = new DetectorOptionsBuilder();
        options2.tag = 2;
        FieldDescriptor.Builder builder2 = EncoderBuilders.withTagAndName(options2, builder1, "errorCode");
        DetectorOptionsBuilder options3 = new DetectorOptionsBuilder();
        options3.tag = 3;
        EncoderBuilders.finish(options3, builder2);
    }


    /**
     * Private, so INSTANCE is the only instance.
     */
    private ErrorEventEncoder4() {
    }

    @Override
    public final void encode(Object obj1, Object obj2) {
        // Any non-null value is rejected as being of the wrong type.
        if (obj1 == null) {
            // obj2 is cast before the throw, so an obj2 that is not an ObjectEncoderContext fails
            // first with ClassCastException.
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        else
            throw new ClassCastException();
    }

    public static final ErrorEventEncoder4 INSTANCE = new ErrorEventEncoder4();
}
