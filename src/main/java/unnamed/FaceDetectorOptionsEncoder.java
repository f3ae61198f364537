/*
 * Singleton Firebase ObjectEncoder. Its static initializer numbers four field names in order,
 * errorCode, isColdCall, imageInfo and detectorOptions, with tags 1 through 4. Each withTagAndNext
 * call attaches a tag to the current builder and starts the builder for the next name.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectorOptionsEncoder implements ObjectEncoder {

    public static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtoTag errorCodeTag = new ProtoTag();
        errorCodeTag.tag = 1;
        builder = EncoderBuilders.withTagAndNext(errorCodeTag, builder, "isColdCall");
        ProtoTag isColdCallTag = new ProtoTag();
        isColdCallTag.tag = 2;
        builder = EncoderBuilders.withTagAndNext(isColdCallTag, builder, "imageInfo");
        ProtoTag imageInfoTag = new ProtoTag();
        imageInfoTag.tag = 3;
        builder = EncoderBuilders.withTagAndNext(imageInfoTag, builder, "detectorOptions");
        ProtoTag detectorOptionsTag = new ProtoTag();
        detectorOptionsTag.tag = 4;
        EncoderBuilders.withTag(detectorOptionsTag, builder);
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private FaceDetectorOptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // encode never returns normally: a null value throws NullPointerException via throw null,
        // and any other value throws ClassCastException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
