/*
 * Singleton Firebase object encoder whose static initializer chains field descriptors for the
 * event, options and imageInfo fields with tags 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder4 implements ObjectEncoder {
   public static final InferenceCommonLogEventEncoder4 INSTANCE = new InferenceCommonLogEventEncoder4();

   static {
      FieldDescriptor.Builder get = FieldDescriptor.builder("inferenceCommonLogEvent");
      // Each field gets a fresh EncoderConfig2, so tags are not shared, and each chainField result
      // replaces the builder for the next call.
      EncoderConfig2 config = new EncoderConfig2();
      config.tag = 1;
      get = EncoderBuilders.chainField(config, get, "options");
      config = new EncoderConfig2();
      config.tag = 2;
      get = EncoderBuilders.chainField(config, get, "imageInfo");
      config = new EncoderConfig2();
      config.tag = 3;
      EncoderBuilders.finishField(config, get);
   }

   /**
    * Private, so INSTANCE is the only instance.
    */
   private InferenceCommonLogEventEncoder4() {
   }

   @Override
   public final void encode(Object object, Object contextObject) {
      if (object == null) {
         ObjectEncoderContext ctx = (ObjectEncoderContext) contextObject;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
