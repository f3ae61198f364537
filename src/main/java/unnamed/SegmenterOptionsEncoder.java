/*
 * Singleton ObjectEncoder whose static block chains field-descriptor builders for errorCode and
 * subjectSegmenterOptions, giving each a fresh config tagged 1 and 2 in order. The encode method
 * throws on every input: NullPointerException for a null object, ClassCastException otherwise.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SegmenterOptionsEncoder implements ObjectEncoder {
    public static final SegmenterOptionsEncoder INSTANCE = new SegmenterOptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        SegmenterEncoderConfig encoderConfig = new SegmenterEncoderConfig();
        encoderConfig.tag = 1;
        FieldDescriptor.Builder builderAddSubjectOptionsField = EncoderBuilders.addSubjectOptionsField(encoderConfig, builder, "subjectSegmenterOptions");
        SegmenterEncoderConfig encoderConfig2 = new SegmenterEncoderConfig();
        encoderConfig2.tag = 2;
        EncoderBuilders.addSubjectOptions(encoderConfig2, builderAddSubjectOptionsField);
    }

    private SegmenterOptionsEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
