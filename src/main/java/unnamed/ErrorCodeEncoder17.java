package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorCodeEncoder17 implements ObjectEncoder {
   /**
    * The private constructor keeps this the only instance.
    */
   public static final ErrorCodeEncoder17 INSTANCE = new ErrorCodeEncoder17();

   private ErrorCodeEncoder17() {
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
      EncoderConfig config = new EncoderConfig();
      config.tag = 1;
      DescriptorUtils.applyConfig(config, builder);
   }

   @Override
   public final void encode(Object value, Object context) {
      // Only a null value gets past the type check, and it is rejected as well.
      if (value == null) {
         // Throwing null raises a NullPointerException here.
         throw null;
      }
      // Every non-null value ends here, so encode never returns normally.
      throw new ClassCastException();
   }
}
