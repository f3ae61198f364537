/*
 * Singleton ObjectEncoder whose static block chains field-descriptor builders for errorCode,
 * imageInfo and isColdCall, pairing each with a fresh config tagged 1, 2 and 3 in that order. The
 * encode method throws on every input: a null object raises NullPointerException and any other
 * object raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder3 implements ObjectEncoder {
    public static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 encoderConfig2 = new EncoderConfig2();
        encoderConfig2.tag = 1;
        FieldDescriptor.Builder builderAddOptionsField = EncoderBuilders.addOptionsField(encoderConfig2, builder, "imageInfo");
        EncoderConfig2 encoderConfig22 = new EncoderConfig2();
        encoderConfig22.tag = 2;
        FieldDescriptor.Builder builderAddOptionsField2 = EncoderBuilders.addOptionsField(encoderConfig22, builderAddOptionsField, "isColdCall");
        EncoderConfig2 encoderConfig23 = new EncoderConfig2();
        encoderConfig23.tag = 3;
        EncoderBuilders.addOptions(encoderConfig23, builderAddOptionsField2);
    }

    private ErrorEventEncoder3() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        // Reached for any non-null object.
        throw new ClassCastException();
    }
}
