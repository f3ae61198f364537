/*
 * Singleton ObjectEncoder for a record with one field, errorCode. Class initialization builds that
 * field's descriptor through EncoderBuilders with tag 1. encode expects its second argument to be
 * an ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder15 implements ObjectEncoder {

    public static final ErrorCodeEncoder15 INSTANCE = new ErrorCodeEncoder15();

    static {
        FieldDescriptor.Builder fielddescriptor$builder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 encoderconfig2 = new EncoderConfig2();
        // This tag is applied to the errorCode descriptor builder by the next call.
        encoderconfig2.tag = 1;
        EncoderBuilders.apply(encoderconfig2, fielddescriptor$builder);
    }


    /**
     * Private, so INSTANCE is the only instance.
     */
    private ErrorCodeEncoder15() {
    }

    public void encode(Object obj, Object obj1) {
        // Only null passes the type check; any other value is of the wrong type.
        if (obj == null) {
            ObjectEncoderContext objectencodercontext = (ObjectEncoderContext)obj1;
            throw null;
        }
        throw new ClassCastException();
    }

}
