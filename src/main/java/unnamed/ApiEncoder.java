/*
 * Provides a single encoder instance. Its static setup builds a field descriptor named "api" and
 * attaches a property object of type 1 to it. Its encode method never returns normally.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ApiEncoder implements ObjectEncoder {

    public static final ApiEncoder instance;

    static {
        instance = new ApiEncoder();
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        final DetectorOptionsBuilder3 builder3 = new DetectorOptionsBuilder3();
        builder3.type = 1;
        EncoderBuilders.addProperty(builder3, builder);
    }

    /**
     * Every call ends in an exception: a null object reaches throw null, which raises a
     * NullPointerException, and any other object gets a ClassCastException.
     */
    @Override
    public final void encode(Object object, Object context) {
        // No value of the encoded type can be passed here; null fails on dereference
        if (object == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    private ApiEncoder() {
    }
}
