/*
 * Encoder singleton whose static block builds three field descriptors, logEventKey, eventCount and
 * inferenceDurationStats, and tags them with type numbers 1, 2 and 3 through a chain of helper
 * calls.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventEncoder5 implements ObjectEncoder {
    public static final LogEventEncoder5 INSTANCE = new LogEventEncoder5();

    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        DetectorOptionsBuilder3 detectorOptionsbuilder3 = new DetectorOptionsBuilder3();
        detectorOptionsbuilder3.type = 1;
        // Each step takes a fresh options object carrying the next type number, the previous
        // field's builder and the name of the next field, and the returned builder feeds the
        // following step.
        FieldDescriptor.Builder eventCountBuilder = EncoderBuilders.nextField(detectorOptionsbuilder3, logEventKeyBuilder, "eventCount");

        DetectorOptionsBuilder3 detectorOptionsbuilder3_ = new DetectorOptionsBuilder3();
        detectorOptionsbuilder3_.type = 2;
        FieldDescriptor.Builder inferenceDurationStatsBuilder = EncoderBuilders.nextField(detectorOptionsbuilder3_, eventCountBuilder, "inferenceDurationStats");

        DetectorOptionsBuilder3 detectorOptionsbuilder3__ = new DetectorOptionsBuilder3();
        detectorOptionsbuilder3__.type = 3;
        // The chain ends here with type 3, so the three fields carry types 1, 2 and 3 in
        // declaration order.
        EncoderBuilders.lastField(detectorOptionsbuilder3__, inferenceDurationStatsBuilder);
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private LogEventEncoder5() {}

    @Override
    public final void encode(Object any, Object any2) {
        if (any == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) any2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

}
