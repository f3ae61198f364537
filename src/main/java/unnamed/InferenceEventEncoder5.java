/*
 * Singleton ObjectEncoder whose static block builds field descriptors for
 * "inferenceCommonLogEvent", "options" and "imageInfo" through EncoderBuilders. Along the way it
 * creates three DetectorOptionsBuilder3 values, with types 1, 2 and 3 in that order. Each
 * EncoderBuilders call returns the builder that the next call takes.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder5 implements ObjectEncoder {
  public static final InferenceEventEncoder5 INSTANCE = new InferenceEventEncoder5();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    DetectorOptionsBuilder3 detectorOptionsBuilder3 = new DetectorOptionsBuilder3();
    detectorOptionsBuilder3.type = 1;
    // addNamedField returns the builder used by the following step, so the three calls must run in
    // this order.
    FieldDescriptor.Builder builder2 =
        EncoderBuilders.addNamedField(detectorOptionsBuilder3, builder, "options");
    DetectorOptionsBuilder3 detectorOptionsBuilder2 = new DetectorOptionsBuilder3();
    detectorOptionsBuilder2.type = 2;
    FieldDescriptor.Builder builder3 =
        EncoderBuilders.addNamedField(detectorOptionsBuilder2, builder2, "imageInfo");
    DetectorOptionsBuilder3 detectorOptionsBuilder = new DetectorOptionsBuilder3();
    detectorOptionsBuilder.type = 3;
    // The last step passes the third builder to addDefaultField and does not keep a result.
    EncoderBuilders.addDefaultField(detectorOptionsBuilder, builder3);
  }

  private InferenceEventEncoder5() {}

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
