/*
 * Firebase ObjectEncoder singleton for an event with two fields, detectorOptions and errorCode.
 * The static block pairs these builders with tag objects set to 1 and 2, in that order. encode
 * always throws: NullPointerException for a null event and ClassCastException for anything else.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
  public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

  private DetectorOptionsEncoder2() {}

  static {
    // Each field builder is paired with its own DetectorOptionsBuilder3, whose tag is set before
    // the pair is passed to EncoderBuilders.
    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    DetectorOptionsBuilder3 detectorOptionsTag = new DetectorOptionsBuilder3();
    detectorOptionsTag.tag = 1;
    FieldDescriptor.Builder errorCodeBuilder =
        EncoderBuilders.buildThenNext(detectorOptionsTag, detectorOptionsBuilder, "errorCode");
    DetectorOptionsBuilder3 errorCodeTag = new DetectorOptionsBuilder3();
    errorCodeTag.tag = 2;
    EncoderBuilders.buildWith(errorCodeTag, errorCodeBuilder);
  }

  @Override
  public final void encode(Object detectorCreationEvent, Object objectEncoderContext) {
    if (detectorCreationEvent == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
      throw null;
    }
    throw new ClassCastException();
  }
}
