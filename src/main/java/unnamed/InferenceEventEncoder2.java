/*
 * Single shared ObjectEncoder whose static block builds a chain of field descriptors. The chain
 * starts at inferenceCommonLogEvent and continues through options and imageInfo. Each link gets
 * its own DetectorOptionsBuilder, tagged 1, 2 and 3 in order, and the chain is closed by
 * FieldDescriptors.finish.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder2 implements ObjectEncoder {
   public static final InferenceEventEncoder2 instance = new InferenceEventEncoder2();

   static {
      FieldDescriptor.Builder eventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
      DetectorOptionsBuilder first = new DetectorOptionsBuilder();
      first.tag = 1;
      // Each chain call takes the builder from the previous step, so the order of these calls
      // fixes the order of the tags.
      FieldDescriptor.Builder optionsBuilder = FieldDescriptors.chain(first, eventBuilder, "options");
      DetectorOptionsBuilder second = new DetectorOptionsBuilder();
      second.tag = 2;
      FieldDescriptor.Builder imageInfoBuilder = FieldDescriptors.chain(second, optionsBuilder, "imageInfo");
      DetectorOptionsBuilder third = new DetectorOptionsBuilder();
      third.tag = 3;
      FieldDescriptors.finish(third, imageInfoBuilder);
   }

   /**
    * Private, so instance is the only object of this type.
    */
   private InferenceEventEncoder2() {
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
