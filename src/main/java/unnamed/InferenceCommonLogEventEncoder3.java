/*
 * Firebase ObjectEncoder singleton whose class-load block chains FieldDescriptor builders for
 * "inferenceCommonLogEvent", "options" and "imageInfo", passing each helper step a
 * DetectorOptionsBuilder with index 1, 2 and 3 in turn.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder3 implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder3 instance = new InferenceCommonLogEventEncoder3();

    private InferenceCommonLogEventEncoder3() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        DetectorOptionsBuilder optionsIndex = new DetectorOptionsBuilder();
        optionsIndex.index = 1;
        FieldDescriptor.Builder optionsBuilder = FieldDescriptorHelpers.finishAndStart(optionsIndex, builder, "options");
        DetectorOptionsBuilder imageInfoIndex = new DetectorOptionsBuilder();
        imageInfoIndex.index = 2;
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptorHelpers.finishAndStart(imageInfoIndex, optionsBuilder, "imageInfo");
        DetectorOptionsBuilder lastIndex = new DetectorOptionsBuilder();
        lastIndex.index = 3;
        FieldDescriptorHelpers.finish(lastIndex, imageInfoBuilder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never returns normally: with a null first argument the context cast runs and then
        // throw null raises a NullPointerException, and any other first argument raises
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
