/*
 * Singleton ObjectEncoder. Its static block creates field-descriptor builders for logEventKey,
 * eventCount and inferenceDurationStats, attaching tags 1, 2 and 3 through EncoderBuilders and
 * keeping no reference to the results. encode writes no fields: a null value reaches throw null,
 * which raises NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventStatsEncoder
implements ObjectEncoder {
    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        DetectorOptionsBuilder tag1 = new DetectorOptionsBuilder();
        tag1.tag = 1;
        FieldDescriptor.Builder builder1 = EncoderBuilders.addTagAndNext(tag1, builder, "eventCount");
        DetectorOptionsBuilder tag2 = new DetectorOptionsBuilder();
        tag2.tag = 2;
        FieldDescriptor.Builder builder2 = EncoderBuilders.addTagAndNext(tag2, builder1, "inferenceDurationStats");
        DetectorOptionsBuilder tag3 = new DetectorOptionsBuilder();
        tag3.tag = 3;
        EncoderBuilders.addTag(tag3, builder2);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private LogEventStatsEncoder() {
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext)object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
