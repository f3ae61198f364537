/*
 * Singleton ObjectEncoder whose static setup chains field descriptors for "modelType",
 * "isSuccessful" and "modelName", in that order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInfoEncoder2 implements ObjectEncoder {
    public static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();

    static {
        // Each helper call takes a DetectorOptionsBuilder3 and the current builder.
        // buildAndStartNext also takes the next field's name and returns its builder, which feeds
        // the following step. The options' type values run 1, 2, 3 in field order.
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        DetectorOptionsBuilder3 options1 = new DetectorOptionsBuilder3();
        options1.type = 1;
        FieldDescriptor.Builder isSuccessfulBuilder = EncoderFieldHelper.buildAndStartNext(options1, modelTypeBuilder, "isSuccessful");

        DetectorOptionsBuilder3 options2 = new DetectorOptionsBuilder3();
        options2.type = 2;
        FieldDescriptor.Builder modelNameBuilder = EncoderFieldHelper.buildAndStartNext(options2, isSuccessfulBuilder, "modelName");

        DetectorOptionsBuilder3 options3 = new DetectorOptionsBuilder3();
        options3.type = 3;
        EncoderFieldHelper.build(options3, modelNameBuilder);
    }

    /**
     * Private, so INSTANCE is the only object.
     */
    private ModelInfoEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // No value of this type is ever encoded; every call fails.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
