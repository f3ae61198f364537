/*
 * Singleton ObjectEncoder whose static block builds a field descriptor named "format" together
 * with a DetectorOptionsBuilder3 whose type is 1, passing both to EncoderBuilders.addDefaultField.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FormatEncoder implements ObjectEncoder {
  public static final FormatEncoder INSTANCE = new FormatEncoder();
  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
    // The type value is set before the builder is handed over.
    DetectorOptionsBuilder3 detectorOptionsBuilder3 = new DetectorOptionsBuilder3();
    detectorOptionsBuilder3.type = 1;
    EncoderBuilders.addDefaultField(detectorOptionsBuilder3, builder);
  }

  private FormatEncoder() {}

  @Override
  public final void encode(Object object, Object objectEncoderContext) {
    if (object == null) {
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
      throw null;
    } else {
      throw new ClassCastException();
    }
  }
}
