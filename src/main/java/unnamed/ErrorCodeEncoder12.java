/*
 * Provides a single shared ObjectEncoder instance; the private constructor prevents any other. Its
 * static setup creates a field descriptor builder for detectorOptions and passes it through
 * EncoderFields together with PacketInjector objects holding onError values 1 and 2, chaining an
 * errorCode field.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder12 implements ObjectEncoder {

    public static final ErrorCodeEncoder12 INSTANCE = new ErrorCodeEncoder12();

    static {
        FieldDescriptor.Builder forField = FieldDescriptor.builder("detectorOptions");
        PacketInjector packetInjector = new PacketInjector();
        packetInjector.onError = 1;
        FieldDescriptor.Builder forField2 = EncoderFields.describeAndNext(packetInjector, forField, "errorCode");
        PacketInjector packetInjector2 = new PacketInjector();
        packetInjector2.onError = 2;
        EncoderFields.describe(packetInjector2, forField2);
    }

    private ErrorCodeEncoder12() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // A non-null object ends in ClassCastException. A null one casts the second argument to
        // ObjectEncoderContext and then throws NullPointerException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
