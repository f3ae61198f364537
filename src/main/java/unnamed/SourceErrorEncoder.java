/*
 * Singleton Firebase object encoder whose static block builds field descriptors for "source" with
 * proto tag 1 and "errorCode" with tag 2. encode never returns normally: a null value throws
 * NullPointerException through throw null, and any other value throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SourceErrorEncoder implements ObjectEncoder {

    public static final SourceErrorEncoder INSTANCE = new SourceErrorEncoder();

    static {
        FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("source");
        ProtoTag sourceTag = new ProtoTag();
        sourceTag.tag = 1;
        // The tagged source builder and the next field name are passed together; the errorCode
        // builder returned here is completed below with tag 2.
        FieldDescriptor.Builder errorCodeBuilder = EncoderBuilders.buildThenStart(sourceTag, sourceBuilder, "errorCode");
        ProtoTag errorCodeTag = new ProtoTag();
        errorCodeTag.tag = 2;
        EncoderBuilders.build(errorCodeTag, errorCodeBuilder);
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private SourceErrorEncoder() {}

    @Override
    public final void encode(Object value, Object raw) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) raw;
            throw null;
        }
        throw new ClassCastException();
    }
}
