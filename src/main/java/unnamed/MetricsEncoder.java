/*
 * Singleton ObjectEncoder whose static block builds field descriptors for "numSamples",
 * "errorCode" and "metricResults" through EncoderBuilders. It pairs them with three EncoderConfig2
 * values holding 1, 2 and 3. Each call returns the builder that the following call extends.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetricsEncoder implements ObjectEncoder {
  public static final MetricsEncoder INSTANCE = new MetricsEncoder();
  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("numSamples");
    EncoderConfig2 encoderConfig2 = new EncoderConfig2();
    encoderConfig2.value = 1;
    // addNamedConfigField returns the builder used by the next step, so the chain must keep this
    // order.
    FieldDescriptor.Builder builder2 = EncoderBuilders.addNamedConfigField(encoderConfig2, builder, "errorCode");
    EncoderConfig2 encoderConfig22 = new EncoderConfig2();
    encoderConfig22.value = 2;
    FieldDescriptor.Builder builder3 = EncoderBuilders.addNamedConfigField(encoderConfig22, builder2, "metricResults");
    EncoderConfig2 encoderConfig23 = new EncoderConfig2();
    encoderConfig23.value = 3;
    // The last step passes the third config to addDefaultConfigField and does not keep a result.
    EncoderBuilders.addDefaultConfigField(encoderConfig23, builder3);
  }

  private MetricsEncoder() {}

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
