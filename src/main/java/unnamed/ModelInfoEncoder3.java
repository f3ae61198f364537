/*
 * Firebase object encoder for a model-info record with nine fields: name, version, source, uri,
 * hash, modelType, size, hasLabelMap and isManifestModel. The static block chains the descriptor
 * builders, each step taking the tag for the current field and the name of the next field. The
 * single instance is the only way to obtain the encoder.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInfoEncoder3 implements ObjectEncoder {

    /**
     * Shared instance; the private constructor prevents any others.
     */
    public static final ModelInfoEncoder3 INSTANCE = new ModelInfoEncoder3();

    // Builds the field descriptors, tagged 1 to 9 in order.
    static {
        FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
        DetectorOptionsBuilder3 nameTag = new DetectorOptionsBuilder3();
        nameTag.tag = 1;
        // Each step pairs the previous field's tag with that field's builder, so tag 1 goes with
        // name and tag 2 with version.
        FieldDescriptor.Builder versionBuilder = EncoderBuilders.buildAndStartNext(nameTag, nameBuilder, "version");
        DetectorOptionsBuilder3 versionTag = new DetectorOptionsBuilder3();
        versionTag.tag = 2;
        FieldDescriptor.Builder sourceBuilder = EncoderBuilders.buildAndStartNext(versionTag, versionBuilder, "source");
        DetectorOptionsBuilder3 sourceTag = new DetectorOptionsBuilder3();
        sourceTag.tag = 3;
        FieldDescriptor.Builder uriBuilder = EncoderBuilders.buildAndStartNext(sourceTag, sourceBuilder, "uri");
        DetectorOptionsBuilder3 uriTag = new DetectorOptionsBuilder3();
        uriTag.tag = 4;
        FieldDescriptor.Builder hashBuilder = EncoderBuilders.buildAndStartNext(uriTag, uriBuilder, "hash");
        DetectorOptionsBuilder3 hashTag = new DetectorOptionsBuilder3();
        hashTag.tag = 5;
        FieldDescriptor.Builder modelTypeBuilder = EncoderBuilders.buildAndStartNext(hashTag, hashBuilder, "modelType");
        DetectorOptionsBuilder3 modelTypeTag = new DetectorOptionsBuilder3();
        modelTypeTag.tag = 6;
        FieldDescriptor.Builder sizeBuilder = EncoderBuilders.buildAndStartNext(modelTypeTag, modelTypeBuilder, "size");
        DetectorOptionsBuilder3 sizeTag = new DetectorOptionsBuilder3();
        sizeTag.tag = 7;
        FieldDescriptor.Builder hasLabelMapBuilder = EncoderBuilders.buildAndStartNext(sizeTag, sizeBuilder, "hasLabelMap");
        DetectorOptionsBuilder3 hasLabelMapTag = new DetectorOptionsBuilder3();
        hasLabelMapTag.tag = 8;
        FieldDescriptor.Builder isManifestModelBuilder = EncoderBuilders.buildAndStartNext(hasLabelMapTag, hasLabelMapBuilder, "isManifestModel");
        DetectorOptionsBuilder3 isManifestModelTag = new DetectorOptionsBuilder3();
        isManifestModelTag.tag = 9;
        // The last field has no successor, so it is finished with buildLast instead.
        EncoderBuilders.buildLast(isManifestModelTag, isManifestModelBuilder);
    }

    private ModelInfoEncoder3() {
    }

    // Any input fails: null with a NullPointerException, anything else with a ClassCastException.
    @Override
    public final void encode(Object input, Object output) {
        // The output is cast before the throw, so a non-null output of another type yields
        // ClassCastException rather than NullPointerException.
        if (input == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
};
