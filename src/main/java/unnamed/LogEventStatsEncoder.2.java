package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes log event stats as three numbered fields in a fixed order.
 */
public final class LogEventStatsEncoder implements ObjectEncoder {

    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    private LogEventStatsEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        LogEventStats stats = (LogEventStats) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Field numbers 1 to 3 are set in the static block; renumbering changes the wire format
        // read by consumers.
        context.add(LogEventStatsEncoder.logEventKeyDescriptor, stats.logEventKey);
        context.add(LogEventStatsEncoder.eventCountDescriptor, stats.eventCount);
        context.add(LogEventStatsEncoder.inferenceDurationStatsDescriptor, stats.inferenceDurationStats);
    }

    static {
        // Each descriptor pairs a field name with its proto field number via the options builder.
        FieldDescriptor.Builder keyBuilder = FieldDescriptor.builder("logEventKey");
        DetectorOptionsBuilder keyOptions = new DetectorOptionsBuilder();
        keyOptions.fieldNumber = 1;
        logEventKeyDescriptor = EncoderBuilders.build(keyOptions, keyBuilder);
        FieldDescriptor.Builder countBuilder = FieldDescriptor.builder("eventCount");
        DetectorOptionsBuilder countOptions = new DetectorOptionsBuilder();
        countOptions.fieldNumber = 2;
        eventCountDescriptor = EncoderBuilders.build(countOptions, countBuilder);
        FieldDescriptor.Builder statsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        DetectorOptionsBuilder statsOptions = new DetectorOptionsBuilder();
        statsOptions.fieldNumber = 3;
        inferenceDurationStatsDescriptor = EncoderBuilders.build(statsOptions, statsBuilder);
    }
}
