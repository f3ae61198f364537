/*
 * Singleton Firebase ObjectEncoder whose static block describes two fields, stageId with tag 1 and
 * device with tag 2, by chaining the field builders.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StageDeviceEncoder implements ObjectEncoder {
    public static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("stageId");
        DetectorOptionsBuilder stageIdTag = new DetectorOptionsBuilder();
        stageIdTag.tag = 1;
        // addTagAndNext attaches tag 1 to the stageId builder and yields the builder for device,
        // which then gets tag 2.
        FieldDescriptor.Builder deviceBuilder = EncoderBuilders.addTagAndNext(stageIdTag, builder, "device");
        DetectorOptionsBuilder deviceTag = new DetectorOptionsBuilder();
        deviceTag.tag = 2;
        EncoderBuilders.addTag(deviceTag, deviceBuilder);
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private StageDeviceEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
