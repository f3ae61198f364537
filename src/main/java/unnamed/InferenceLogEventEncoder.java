/*
 * Singleton Firebase ObjectEncoder whose static initializer lays out a chain of field descriptors.
 * The chain runs inferenceCommonLogEvent, then imageInfo, then detectorOptions, with each step
 * numbered 1, 2 and 3 through a fresh DetectorOptionsBuilder3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        // Each chain call takes the previous field's builder and hands back the builder that the
        // next call consumes, so the three steps depend on running in this order; complete
        // receives the last one.
        FieldDescriptor.Builder var0 = FieldDescriptor.builder("inferenceCommonLogEvent");
        DetectorOptionsBuilder3 var3 = new DetectorOptionsBuilder3();
        var3.type = 1;
        FieldDescriptor.Builder var1 = EncoderBuilders.chain(var3, var0, "imageInfo");
        DetectorOptionsBuilder3 var4 = new DetectorOptionsBuilder3();
        var4.type = 2;
        FieldDescriptor.Builder var2 = EncoderBuilders.chain(var4, var1, "detectorOptions");
        DetectorOptionsBuilder3 var5 = new DetectorOptionsBuilder3();
        var5.type = 3;
        EncoderBuilders.complete(var5, var2);
    }

    private InferenceLogEventEncoder() {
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
