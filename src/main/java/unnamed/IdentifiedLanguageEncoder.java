/*
 * Singleton encoder whose encode never returns normally; its static initializer builds an
 * identifiedLanguage field descriptor with tag 1 and discards it.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifiedLanguageEncoder implements ObjectEncoder {
   public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

   private IdentifiedLanguageEncoder() {
   }

   @Override
   public final void encode(Object value, Object ctx) {
      // A null value raises NullPointerException through throw null; any other value raises
      // ClassCastException.
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)ctx;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguage");
      DetectorOptionsBuilder3 options = new DetectorOptionsBuilder3();
      options.tag = 1;
      EncoderBuilders.buildDescriptor(options, builder);
   }
}
