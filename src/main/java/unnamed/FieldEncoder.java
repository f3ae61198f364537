/*
 * Singleton Firebase ObjectEncoder whose static initialiser builds field descriptors for source
 * with tag 1 and errorCode with tag 2, getting the errorCode builder back from the call that
 * applies the source tag.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FieldEncoder implements ObjectEncoder {
   public static final FieldEncoder INSTANCE = new FieldEncoder();

   static {
      FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("source");
      ProtoTag sourceTag = new ProtoTag();
      sourceTag.tag = 1;
      // The source tag and builder go in together with the next field's name, and the builder for
      // errorCode comes back from the same call.
      FieldDescriptor.Builder errorCodeBuilder = EncoderFields.applyTagThenNext(sourceTag, sourceBuilder, "errorCode");
      ProtoTag errorCodeTag = new ProtoTag();
      errorCodeTag.tag = 2;
      EncoderFields.applyTag(errorCodeTag, errorCodeBuilder);
   }

   private FieldEncoder() {}

   @Override
   public final void encode(Object value, Object rawContext) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
         throw null;
      }
      throw new ClassCastException();
   }
}
