/*
 * Singleton ObjectEncoder whose static initialiser chains field descriptors for logEventKey,
 * eventCount and inferenceDurationStats, tagged 1, 2 and 3 in that order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder3
implements ObjectEncoder {
    public static final InferenceStatsEncoder3 INSTANCE = new InferenceStatsEncoder3();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        // Each step passes a tag holder, the pending builder and the next field name to
        // EncoderBuilders, so this tag goes along with the logEventKey builder.
        DetectorOptionsBuilder firstTag = new DetectorOptionsBuilder();
        firstTag.tag = 1;
        FieldDescriptor.Builder builder1 = EncoderBuilders.buildThen(firstTag, builder, "eventCount");
        DetectorOptionsBuilder secondTag = new DetectorOptionsBuilder();
        secondTag.tag = 2;
        FieldDescriptor.Builder builder2 = EncoderBuilders.buildThen(secondTag, builder1, "inferenceDurationStats");
        DetectorOptionsBuilder thirdTag = new DetectorOptionsBuilder();
        thirdTag.tag = 3;
        EncoderBuilders.build(thirdTag, builder2);
    }

    private InferenceStatsEncoder3() {
    }

    // No value can be encoded: every call ends in an exception.
    @Override
    public final void encode(Object object, Object object2) {
        // A null value throws NullPointerException through throw null. The context cast runs
        // first, so a second argument that is not an ObjectEncoderContext throws
        // ClassCastException instead.
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
