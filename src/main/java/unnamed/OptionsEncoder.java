/*
 * Firebase ObjectEncoder singleton whose class initializer describes two encoded fields, options
 * with proto tag 1 and errorCode with tag 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEncoder implements ObjectEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        ProtoTag firstTag = new ProtoTag();
        firstTag.tag = 1;
        // The first ProtoTag is handed over with the options builder; the second goes with the
        // builder that tagAndNext returns for errorCode.
        FieldDescriptor.Builder errorCodeBuilder = EncoderBuilders.tagAndNext(firstTag, optionsBuilder, "errorCode");
        ProtoTag secondTag = new ProtoTag();
        secondTag.tag = 2;
        EncoderBuilders.tagAndBuild(secondTag, errorCodeBuilder);
    }

    /**
     * The private constructor means INSTANCE is the only instance.
     */
    private OptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
