/*
 * Singleton Firebase ObjectEncoder. Its class initializer builds a field descriptor named
 * errorCode, tagged with a DetectorOptions of type 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder14 implements ObjectEncoder {
  public static final ErrorCodeEncoder14 INSTANCE = new ErrorCodeEncoder14();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    DetectorOptions annotation = new DetectorOptions();
    annotation.type = 1;
    FieldDescriptorFactory.build(annotation, builder);
  }

  private ErrorCodeEncoder14() {}

  @Override
  public final void encode(Object value, Object context) {
    // encode never returns normally. For a null value, throw null raises NullPointerException; any
    // other value gets a ClassCastException.
    if (value == null) {
      ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
