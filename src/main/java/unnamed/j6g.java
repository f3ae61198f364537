/*
 * Builds field descriptors for languageOption, isUsingLegacyApi and sdkVersion, with tags 3, 4 and
 * 5, when the class loads. encode throws for every input: a null value gives a
 * NullPointerException and any other value a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class j6g implements ObjectEncoder<Object> {

   public static final j6g a = new j6g();


   static {
      FieldDescriptor.Builder languageOptionBuilder = FieldDescriptor.builder("languageOption");
      u3f languageOptionTag = new u3f();
      languageOptionTag.a = 3;
      // Each step hands l4f.e the previous tag, the previous builder and the next field name,
      // chaining the three fields in order.
      FieldDescriptor.Builder legacyApiBuilder = l4f.e(languageOptionTag, languageOptionBuilder, "isUsingLegacyApi");
      u3f legacyApiTag = new u3f();
      legacyApiTag.a = 4;
      FieldDescriptor.Builder sdkVersionBuilder = l4f.e(legacyApiTag, legacyApiBuilder, "sdkVersion");
      u3f sdkVersionTag = new u3f();
      sdkVersionTag.a = 5;
      l4f.j(sdkVersionTag, sdkVersionBuilder);
   }

   private j6g() {}

   @Override
   public final void encode(Object value, ObjectEncoderContext context) {
      if(value == null) {
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
