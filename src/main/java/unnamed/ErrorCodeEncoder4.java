/*
 * Singleton Firebase object encoder. Its static block builds field descriptors for "language" and
 * "errorCode" with tag numbers. encode never writes output: every call ends in an exception.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorCodeEncoder4 implements ObjectEncoder {

    public static final ErrorCodeEncoder4 instance = new ErrorCodeEncoder4();

    static {
        FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
        FieldTag languageTag = new FieldTag();
        languageTag.tag = 1;
        // Tags 1 and 2 go to "language" and "errorCode" in that order.
        FieldDescriptor.Builder errorCodeBuilder =
                FieldDescriptors.tagAndNext(languageTag, languageBuilder, "errorCode");
        FieldTag errorCodeTag = new FieldTag();
        errorCodeTag.tag = 2;
        FieldDescriptors.tagAndBuild(errorCodeTag, errorCodeBuilder);
    }

    /**
     * The private constructor leaves instance as the only object of this class.
     */
    private ErrorCodeEncoder4() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) {
        // throw null raises a NullPointerException for a null value. Any non-null value reaches
        // the ClassCastException instead.
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
