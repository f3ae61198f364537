/*
 * Singleton ObjectEncoder whose static block describes three tagged fields of a log event. Each
 * finishAndStart call closes the previous descriptor with its config and opens the next one, so
 * the tags follow declaration order. The last descriptor is closed with finish.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventEncoder implements ObjectEncoder {
    /**
     * The only instance, since the constructor is private.
     */
    public static final LogEventEncoder instance = new LogEventEncoder();

    // Builds the descriptors for logEventKey (1), eventCount (2) and inferenceDurationStats (3)
    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        EncoderConfig2 logEventKeyConfig = new EncoderConfig2();
        logEventKeyConfig.tag = 1;
        FieldDescriptor.Builder eventCountBuilder = EncoderBuilders.finishAndStart(logEventKeyConfig, logEventKeyBuilder, "eventCount");
        EncoderConfig2 eventCountConfig = new EncoderConfig2();
        eventCountConfig.tag = 2;
        FieldDescriptor.Builder inferenceDurationStatsBuilder = EncoderBuilders.finishAndStart(eventCountConfig, eventCountBuilder, "inferenceDurationStats");
        EncoderConfig2 inferenceDurationStatsConfig = new EncoderConfig2();
        inferenceDurationStatsConfig.tag = 3;
        EncoderBuilders.finish(inferenceDurationStatsConfig, inferenceDurationStatsBuilder);
    }

    private LogEventEncoder() {

    }

    /**
     * Follows ObjectEncoder's encode(value, context) shape. The second argument is cast to
     * ObjectEncoderContext only on the null path.
     */
    @Override
    public final void encode(Object obj, Object object) {
        // A null value fails with a NullPointerException, any other value with a ClassCastException
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) object;
            throw null;
        }
        throw new ClassCastException();
    }
}
