/*
 * Provides a single shared Firebase ObjectEncoder instance. Its static initializer builds a field
 * descriptor named inferenceCommonLogEvent.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CommonLogEventEncoder implements ObjectEncoder {
   public static final CommonLogEventEncoder INSTANCE = new CommonLogEventEncoder();

   private CommonLogEventEncoder() {
   }

   @Override
   public final void encode(Object value, Object contextObject) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Each helper call adds one field to the chained builder, tagged 1, 2 and 3 in turn. The
      // first two are named options and imageInfo. The third goes through addFieldWithLatest and
      // is given no name here.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
      DetectorOptionsBuilder firstTag = new DetectorOptionsBuilder();
      firstTag.tag = 1;
      FieldDescriptor.Builder optionsBuilder = FieldDescriptorHelper.addField(firstTag, builder, "options");
      DetectorOptionsBuilder secondTag = new DetectorOptionsBuilder();
      secondTag.tag = 2;
      FieldDescriptor.Builder imageInfoBuilder = FieldDescriptorHelper.addField(secondTag, optionsBuilder, "imageInfo");
      DetectorOptionsBuilder thirdTag = new DetectorOptionsBuilder();
      thirdTag.tag = 3;
      FieldDescriptorHelper.addFieldWithLatest(thirdTag, imageInfoBuilder);
   }
}
