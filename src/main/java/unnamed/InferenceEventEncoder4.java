/*
 * A singleton Firebase ObjectEncoder. Its static block chains FieldDescriptor builders for
 * logEventKey, eventCount and inferenceDurationStats through EncoderBuilders, with tags 1, 2 and
 * 3. None of the results are stored. encode never returns normally.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder4 implements ObjectEncoder {
    public static final InferenceEventEncoder4 instance = new InferenceEventEncoder4();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        EncoderConfig2 encoderConfig2 = new EncoderConfig2();
        encoderConfig2.tag = 1;
        FieldDescriptor.Builder builder1 = EncoderBuilders.addIntField(encoderConfig2, builder, "eventCount");
        EncoderConfig2 encoderConfig22 = new EncoderConfig2();
        encoderConfig22.tag = 2;
        FieldDescriptor.Builder builder2 = EncoderBuilders.addIntField(encoderConfig22, builder1, "inferenceDurationStats");
        EncoderConfig2 encoderConfig23 = new EncoderConfig2();
        encoderConfig23.tag = 3;
        EncoderBuilders.addFinalIntField(encoderConfig23, builder2);
    }

    /**
     * The constructor is private, so the static instance is the only object of this class.
     */
    private InferenceEventEncoder4() {
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        // With a null object, throw null raises a NullPointerException. Any non-null object
        // reaches the ClassCastException below.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
