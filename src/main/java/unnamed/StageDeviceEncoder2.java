/*
 * Declares a singleton ObjectEncoder whose static block passes DetectorOptions with types 1 and 2,
 * a builder for stageId and the name device to FieldDescriptorFactory. The descriptors it builds
 * are not stored in any field.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StageDeviceEncoder2 implements ObjectEncoder {
    public static final StageDeviceEncoder2 INSTANCE = new StageDeviceEncoder2();
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("stageId");
        DetectorOptions options = new DetectorOptions();
        options.type = 1;
        FieldDescriptor.Builder nextBuilder = FieldDescriptorFactory.buildAndNext(options, builder, "device");
        DetectorOptions options2 = new DetectorOptions();
        options2.type = 2;
        FieldDescriptorFactory.build(options2, nextBuilder);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private StageDeviceEncoder2() {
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
