/*
 * Declares a singleton Firebase ObjectEncoder whose static initializer builds field descriptors
 * for four fields, inferenceCommonLogEvent, imageInfo, errorCode and params. They are tagged 1 to
 * 4 in that order by passing each builder through EncoderBuilders. encode never returns normally:
 * it throws on every input.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder4 implements ObjectEncoder {
    /**
     * Shared instance, since the constructor is private.
     */
    public static final InferenceLogEventEncoder4 INSTANCE = new InferenceLogEventEncoder4();
    private InferenceLogEventEncoder4() {
    }

    @Override
    public final void encode(Object event, Object ctxUncast) {
        // A null event casts the context, and throw null raises a NullPointerException.
        if (event == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) ctxUncast;
            throw null;
        }
        // Any non-null event ends here.
        throw new ClassCastException();
    }
    static {
        // Each chain call takes the previous field's tag object and builder plus the next field's
        // name, so tags follow field order; complete handles the last one.
        FieldDescriptor.Builder eventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        InferenceLogEventEncoder0 eventTag = new InferenceLogEventEncoder0();
        eventTag.tag = 1;
        FieldDescriptor.Builder imageInfoBuilder = EncoderBuilders.chain(eventTag, eventBuilder, "imageInfo");
        InferenceLogEventEncoder0 imageInfoTag = new InferenceLogEventEncoder0();
        imageInfoTag.tag = 2;
        FieldDescriptor.Builder errorCodeBuilder = EncoderBuilders.chain(imageInfoTag, imageInfoBuilder, "errorCode");
        InferenceLogEventEncoder0 errorCodeTag = new InferenceLogEventEncoder0();
        errorCodeTag.tag = 3;
        FieldDescriptor.Builder paramsBuilder = EncoderBuilders.chain(errorCodeTag, errorCodeBuilder, "params");
        InferenceLogEventEncoder0 paramsTag = new InferenceLogEventEncoder0();
        paramsTag.tag = 4;
        EncoderBuilders.complete(paramsTag, paramsBuilder);
    }
}
