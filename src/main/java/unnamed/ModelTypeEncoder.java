/*
 * Singleton ObjectEncoder for the Firebase encoders library. Its static block builds field
 * descriptors named "maxResults" with tag 1 and "modelType" with tag 2, chaining the first builder
 * into the second through EncoderFields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelTypeEncoder implements ObjectEncoder {
   public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

   static {
      FieldDescriptor.Builder maxResultsBuilder = FieldDescriptor.builder("maxResults");
      DetectorOptionsBuilder3 maxResultsTag = new DetectorOptionsBuilder3();
      maxResultsTag.tag = 1;
      FieldDescriptor.Builder modelTypeBuilder = EncoderFields.addAndNext(maxResultsTag, maxResultsBuilder, "modelType");
      DetectorOptionsBuilder3 modelTypeTag = new DetectorOptionsBuilder3();
      modelTypeTag.tag = 2;
      EncoderFields.add(modelTypeTag, modelTypeBuilder);
   }

   /**
    * The private constructor leaves INSTANCE as the only instance.
    */
   private ModelTypeEncoder() {
   }

   @Override
   public void encode(Object value, Object contextObj) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)contextObj;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
