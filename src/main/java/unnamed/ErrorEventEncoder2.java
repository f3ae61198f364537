/*
 * Singleton encoder whose encode never returns normally: a null object reaches throw null, which
 * raises NullPointerException, and any other object raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder2 implements ObjectEncoder {
    public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

    static {
        // Chains descriptor builders for "options", "errorCode" and "durationMs", passing FieldTag
        // values 1, 2 and 3 along the chain; none of the results is stored.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        FieldTag tag1 = new FieldTag();
        tag1.tag = 1;
        FieldDescriptor.Builder builder1 = FieldDescriptors.nextWithTag(tag1, builder, "errorCode");
        FieldTag tag2 = new FieldTag();
        tag2.tag = 2;
        FieldDescriptor.Builder builder2 = FieldDescriptors.nextWithTag(tag2, builder1, "durationMs");
        FieldTag tag3 = new FieldTag();
        tag3.tag = 3;
        FieldDescriptors.buildWithTag(tag3, builder2);
    }

    private ErrorEventEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
