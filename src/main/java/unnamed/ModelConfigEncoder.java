/*
 * Provides one shared Firebase ObjectEncoder instance, configEncoder. Class initialization builds
 * field descriptors named maxResults and modelType, tagging them with DetectorOptionsBuilder
 * values 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelConfigEncoder implements ObjectEncoder {
    public static final ModelConfigEncoder configEncoder = new ModelConfigEncoder();

    /**
     * Private so configEncoder stays the only instance.
     */
    private ModelConfigEncoder() {
    }

    @Override
    public final void encode(Object config, Object context) {
        if (config == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The maxResults builder gets option value 1 before it is passed, together with the name
        // modelType, to withOptionsAndNext; the builder returned there then gets value 2.
        FieldDescriptor.Builder maxResultsBuilder = FieldDescriptor.builder("maxResults");
        DetectorOptionsBuilder maxResultsOptions = new DetectorOptionsBuilder();
        maxResultsOptions.value = 1;
        FieldDescriptor.Builder modelTypeBuilder = EncoderBuilders.withOptionsAndNext(maxResultsOptions, maxResultsBuilder, "modelType");
        DetectorOptionsBuilder modelTypeOptions = new DetectorOptionsBuilder();
        modelTypeOptions.value = 2;
        EncoderBuilders.withOptions(modelTypeOptions, modelTypeBuilder);
    }
}
