/*
 * A Firebase object encoder singleton. Its static block builds descriptors for the fields "metric"
 * and "result", with codes 1 and 2. encode writes nothing, because it throws for every input.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetricEncoder implements ObjectEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    static {
        FieldDescriptor.Builder metricBuilder = FieldDescriptor.builder("metric");
        ErrorCodeValue protobuf = new ErrorCodeValue();
        protobuf.code = 1;
        // Code 1 goes with the "metric" builder, and the call yields the "result" builder. Code 2
        // is then attached to that builder.
        FieldDescriptor.Builder resultBuilder = FieldDescriptorFactory.buildAndStartNext(protobuf, metricBuilder, "result");
        ErrorCodeValue protobuf2 = new ErrorCodeValue();
        protobuf2.code = 2;
        FieldDescriptorFactory.buildWith(protobuf2, resultBuilder);
    }

    private MetricEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // No instance of the encoded type can exist, so only a null value gets past the type check
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            // Throwing null raises a NullPointerException, so a null value fails too.
            throw null;
        }
        throw new ClassCastException();
    }
}
