/*
 * A singleton Firebase ObjectEncoder whose static block builds descriptors for four fields,
 * durationMs, detectorOptions, eventType and errorCode, tagged 1 to 4 in that order. Each
 * EncoderBuilders.chain call takes the previous field's tag config and builder plus the next
 * field's name, and finish closes the last one. The built descriptors are not stored in any field.
 * encode throws NullPointerException for null and ClassCastException otherwise.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorEventEncoder2 implements ObjectEncoder {
   public static final DetectorEventEncoder2 INSTANCE = new DetectorEventEncoder2();

   static {
      FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
      EncoderConfig2 durationMsTag = new EncoderConfig2();
      durationMsTag.tag = 1;
      FieldDescriptor.Builder detectorOptionsBuilder = EncoderBuilders.chain(durationMsTag, durationMsBuilder, "detectorOptions");
      EncoderConfig2 detectorOptionsTag = new EncoderConfig2();
      detectorOptionsTag.tag = 2;
      FieldDescriptor.Builder eventTypeBuilder = EncoderBuilders.chain(detectorOptionsTag, detectorOptionsBuilder, "eventType");
      EncoderConfig2 eventTypeTag = new EncoderConfig2();
      eventTypeTag.tag = 3;
      FieldDescriptor.Builder errorCodeBuilder = EncoderBuilders.chain(eventTypeTag, eventTypeBuilder, "errorCode");
      EncoderConfig2 errorCodeTag = new EncoderConfig2();
      errorCodeTag.tag = 4;
      EncoderBuilders.finish(errorCodeTag, errorCodeBuilder);
   }

   /**
    * With a private constructor, INSTANCE is the only instance.
    */
   private DetectorEventEncoder2() {}

   @Override
   public final void encode(Object value, Object context) {
      // no value of the encoded type can reach here, so every call fails
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         // Throwing null raises a NullPointerException.
         throw null;
      }
      throw new ClassCastException();
   }
}
