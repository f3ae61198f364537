/*
 * A shared encoder that writes a LogEventDropped into an encoder context as two fields:
 * eventsDroppedCount under protobuf tag 1 and reason under tag 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class LogEventDroppedEncoder implements ObjectEncoder {
   public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
   public static final FieldDescriptor eventsDroppedCountField;
   public static final FieldDescriptor reasonField;

   static {
      // The tags fix each field's number in the encoded output, so changing one changes the
      // encoded form.
      eventsDroppedCountField = CommonUtils.withProtobufTag(1, FieldDescriptor.builder("eventsDroppedCount"));
      reasonField = CommonUtils.withProtobufTag(3, FieldDescriptor.builder("reason"));
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      // Any other value type fails with a ClassCastException.
      LogEventDropped event = (LogEventDropped)value;
      ObjectEncoderContext context = (ObjectEncoderContext)target;
      context.add(eventsDroppedCountField, event.eventsDroppedCount);
      context.add(reasonField, event.reason);
   }
}
