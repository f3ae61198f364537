/*
 * Singleton ObjectEncoder. Its static block chains descriptor builders for numSamples, errorCode
 * and metricResults through EncoderBuilders, attaching a ProtoTag to each builder.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FirebaseMetricsEncoder
    implements ObjectEncoder {

  public static final FirebaseMetricsEncoder INSTANCE = new FirebaseMetricsEncoder();
  private FirebaseMetricsEncoder() {
  }

  @Override
  public final void encode(Object value, Object encoderContext) {
    if (value == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      throw null;
    }
    throw new ClassCastException();
  }

  static {
    // Each ProtoTag goes with the builder made one step earlier: tag 1 with numSamples, tag 2 with
    // errorCode and tag 3 with metricResults.
    FieldDescriptor.Builder numSamplesBuilder = FieldDescriptor.builder("numSamples");
    ProtoTag numSamplesTag = new ProtoTag();
    numSamplesTag.tag = 1;
    FieldDescriptor.Builder errorCodeBuilder = EncoderBuilders.buildThenNext(numSamplesTag, numSamplesBuilder, "errorCode");
    ProtoTag errorCodeTag = new ProtoTag();
    errorCodeTag.tag = 2;
    FieldDescriptor.Builder metricResultsBuilder = EncoderBuilders.buildThenNext(errorCodeTag, errorCodeBuilder, "metricResults");
    ProtoTag metricResultsTag = new ProtoTag();
    metricResultsTag.tag = 3;
    EncoderBuilders.buildLast(metricResultsTag, metricResultsBuilder);
  }
}
