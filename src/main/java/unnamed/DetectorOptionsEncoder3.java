/*
 * Singleton Firebase object encoder. Its static initializer chains field descriptor builders for
 * detectorOptions, errorCode and durationMs through FieldDescriptors helpers, and each step gets a
 * fresh tag object. Its encode method never returns normally.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder3 implements ObjectEncoder {
    public static final DetectorOptionsEncoder3 instance;

    static {
        DetectorOptionsEncoder3 detectorOptionsEncoder = new DetectorOptionsEncoder3();
        instance = detectorOptionsEncoder;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        DetectorOptionsBuilder3 detectorOptionsBuilder = new DetectorOptionsBuilder3();
        // Each tag object gets its own type number, 1, 2 and 3, in the same order as the chained
        // field names.
        detectorOptionsBuilder.type = 1;
        FieldDescriptor.Builder builder2 = FieldDescriptors.withTagThen(detectorOptionsBuilder, builder, "errorCode");
        DetectorOptionsBuilder3 detectorOptionsBuilder2 = new DetectorOptionsBuilder3();
        detectorOptionsBuilder2.type = 2;
        FieldDescriptor.Builder builder3 = FieldDescriptors.withTagThen(detectorOptionsBuilder2, builder2, "durationMs");
        DetectorOptionsBuilder3 detectorOptionsBuilder3 = new DetectorOptionsBuilder3();
        detectorOptionsBuilder3.type = 3;
        FieldDescriptors.withTag(detectorOptionsBuilder3, builder3);
    }

    private DetectorOptionsEncoder3() {
        super();
    }

    @Override
    public final void encode(Object p1, Object p2) {
        // Both branches throw. A null first argument reaches throw null, which raises
        // NullPointerException, and any other argument raises ClassCastException.
        if (p1 == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) p2;
            throw null;
        }
        throw new ClassCastException();
    }
}
