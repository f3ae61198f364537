/*
 * Firebase encoder singleton for a benchmark configuration with the fields name, stages and
 * runMiniBenchmark. At class load it chains FieldDescriptor builders and gives the fields tags 1
 * to 3 through EncoderBuilders. encode writes no fields, and every call ends in a throw.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BenchmarkConfigEncoder implements ObjectEncoder {
    public static final BenchmarkConfigEncoder instance = new BenchmarkConfigEncoder();

    // The descriptors are built but not kept.
    static {
        FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
        DetectorOptionsBuilder nameOptions = new DetectorOptionsBuilder();
        nameOptions.tag = 1;
        // nextField takes the finished field's options and builder and returns the builder for the
        // field it names. lastField takes the final pair.
        FieldDescriptor.Builder stagesBuilder = EncoderBuilders.nextField(nameOptions, nameBuilder, "stages");
        DetectorOptionsBuilder stagesOptions = new DetectorOptionsBuilder();
        stagesOptions.tag = 2;
        FieldDescriptor.Builder runMiniBenchmarkBuilder = EncoderBuilders.nextField(stagesOptions, stagesBuilder, "runMiniBenchmark");
        DetectorOptionsBuilder runMiniBenchmarkOptions = new DetectorOptionsBuilder();
        runMiniBenchmarkOptions.tag = 3;
        EncoderBuilders.lastField(runMiniBenchmarkOptions, runMiniBenchmarkBuilder);
    }

    private BenchmarkConfigEncoder() {
    }

    // No value can be encoded: null fails on access, anything else on the cast.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // The cast runs before the throw, so a second argument that is not a context fails
            // with ClassCastException first.
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
