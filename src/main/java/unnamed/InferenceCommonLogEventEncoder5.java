/*
 * Defines a singleton object encoder for an inference log event; its static block describes the
 * fields options and imageInfo with tags 1 and 2, and passes a tag 3 descriptor to the ignore
 * helper.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder5 implements ObjectEncoder {
   public static final InferenceCommonLogEventEncoder5 INSTANCE = new InferenceCommonLogEventEncoder5();

   private InferenceCommonLogEventEncoder5() {
   }

   @Override
   public final void encode(Object obj, Object objectEncoderContext) {
      if (obj == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)objectEncoderContext;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
      DetectorOptionsBuilder3 optionsTag = new DetectorOptionsBuilder3();
      optionsTag.type = 1;
      // Each field call takes the previous builder, and its result feeds the next call, so the
      // options and imageInfo tags are chained in order.
      builder = EncoderBuilders.field(optionsTag, builder, "options");
      DetectorOptionsBuilder3 imageInfoTag = new DetectorOptionsBuilder3();
      imageInfoTag.type = 2;
      builder = EncoderBuilders.field(imageInfoTag, builder, "imageInfo");
      DetectorOptionsBuilder3 lastTag = new DetectorOptionsBuilder3();
      lastTag.type = 3;
      EncoderBuilders.ignore(lastTag, builder);

   }
}
