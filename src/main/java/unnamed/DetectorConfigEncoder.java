/*
 * Singleton Firebase ObjectEncoder for a detector configuration. Its static initializer chains
 * field descriptor builders for detectorMode, streamModeSmoothingRatio and rawSizeMaskEnabled,
 * pairing each with a DetectorOptionsBuilder3 whose type numbers the fields 1, 2 and 3. The
 * builder returned by each FieldDescriptorFactory call feeds the next call.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class DetectorConfigEncoder implements ObjectEncoder {
    public static final DetectorConfigEncoder INSTANCE = new DetectorConfigEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorMode");
        DetectorOptionsBuilder3 detectorOptionsBuilder = new DetectorOptionsBuilder3();
        detectorOptionsBuilder.type = 1;
        FieldDescriptor.Builder smoothingRatioBuilder = FieldDescriptorFactory.addField(detectorOptionsBuilder, builder, "streamModeSmoothingRatio");
        DetectorOptionsBuilder3 smoothingRatioOptionsBuilder = new DetectorOptionsBuilder3();
        smoothingRatioOptionsBuilder.type = 2;
        FieldDescriptor.Builder rawSizeMaskBuilder = FieldDescriptorFactory.addField(smoothingRatioOptionsBuilder, smoothingRatioBuilder, "rawSizeMaskEnabled");
        DetectorOptionsBuilder3 rawSizeMaskOptionsBuilder = new DetectorOptionsBuilder3();
        rawSizeMaskOptionsBuilder.type = 3;
        // addLastField takes the final builder with no further field name.
        FieldDescriptorFactory.addLastField(rawSizeMaskOptionsBuilder, rawSizeMaskBuilder);
    }

    /**
     * Private so INSTANCE is the only instance.
     */
    private DetectorConfigEncoder() {
    }

    // Encoding always fails: a null value with a NullPointerException, any other value with a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
