/*
 * Firebase ObjectEncoder singleton whose class setup builds a field descriptor named "errorCode"
 * and configures it with tag 1 through EncoderConfig2 and EncoderBuilders.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    public static final ErrorCodeEncoder3 instance = new ErrorCodeEncoder3();
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderConfig2 config = new EncoderConfig2();
        config.tag = 1;
        EncoderBuilders.configure(config, builder);
    }

    private ErrorCodeEncoder3() {
    }

    /**
     * Never returns normally: a null obj reaches throw null, which raises NullPointerException,
     * and any other obj raises ClassCastException.
     */
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
