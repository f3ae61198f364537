/*
 * Singleton Firebase ObjectEncoder. Its static initializer creates INSTANCE and builds a field
 * descriptor named isFaceMeshEnabled, tagging it 1 through a DetectorOptionsBuilder3 that
 * EncoderAnnotations applies to the builder.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceMeshEncoder implements ObjectEncoder {

    public static final FaceMeshEncoder INSTANCE;

    private FaceMeshEncoder() {}

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext bufferedEncoder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        FaceMeshEncoder faceMeshEncoder = new FaceMeshEncoder();
        INSTANCE = faceMeshEncoder;
        FieldDescriptor.Builder typed = FieldDescriptor.builder("isFaceMeshEnabled");
        DetectorOptionsBuilder3 listBuilder = new DetectorOptionsBuilder3();
        // The tag must be set before applyTo runs, because that call receives the builder in its
        // current state.
        listBuilder.tag = 1;
        EncoderAnnotations.applyTo(listBuilder, typed);
    }
}
