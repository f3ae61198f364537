/*
 * Firebase ObjectEncoder for a client-info record, kept as one shared instance because the
 * constructor is private. Its static block chains four field descriptors through EncoderBuilders,
 * and each descriptor is paired with a config whose tag is set before the call.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder instance = new ClientInfoEncoder();

    static {
        FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
        DetectorOptionsBuilder nameConfig = new DetectorOptionsBuilder();
        // Tags run 1 to 4 in chain order: name gets 1, type 2, version 3 and featureLevel 4, so
        // reordering the steps changes which field carries which tag.
        nameConfig.tag = 1;
        FieldDescriptor.Builder withName = EncoderBuilders.addField(nameConfig, nameBuilder, "type");

        // Each addField call takes the previous builder, its config and the next field's name, and
        // the builder it returns is the one the following step configures.
        FieldDescriptor.Builder typeBuilder = withName;
        DetectorOptionsBuilder typeConfig = new DetectorOptionsBuilder();
        typeConfig.tag = 2;
        FieldDescriptor.Builder withType = EncoderBuilders.addField(typeConfig, typeBuilder, "version");

        FieldDescriptor.Builder versionBuilder = withType;
        DetectorOptionsBuilder versionConfig = new DetectorOptionsBuilder();
        versionConfig.tag = 3;
        FieldDescriptor.Builder withVersion = EncoderBuilders.addField(versionConfig, versionBuilder, "featureLevel");

        FieldDescriptor.Builder featureLevelBuilder = withVersion;
        DetectorOptionsBuilder featureLevelConfig = new DetectorOptionsBuilder();
        featureLevelConfig.tag = 4;
        // The last field ends with finishField, which takes no further field name.
        EncoderBuilders.finishField(featureLevelConfig, featureLevelBuilder);
    }

    private ClientInfoEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object contextObj) {
        if (value == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) contextObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
