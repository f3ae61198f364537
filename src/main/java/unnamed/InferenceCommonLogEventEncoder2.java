/*
 * Holds a single encoder instance. At class load it chains three field configurations, tagged 1, 2
 * and 3, onto a descriptor builder for inferenceCommonLogEvent, passing the names options and
 * imageInfo along the chain. The encode method never returns normally: a null value raises
 * NullPointerException through throw null, and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder2 implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder2 INSTANCE = new InferenceCommonLogEventEncoder2();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldBuilderConfig conf = new FieldBuilderConfig();
        conf.tag = 1;
        FieldDescriptor.Builder optionsBuilder = FieldDescriptorFactory.nextField(conf, builder, "options");
        conf = new FieldBuilderConfig();
        conf.tag = 2;
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptorFactory.nextField(conf, optionsBuilder, "imageInfo");
        conf = new FieldBuilderConfig();
        conf.tag = 3;
        FieldDescriptorFactory.finishField(conf, imageInfoBuilder);
    }

    /**
     * Private, so INSTANCE is the only encoder object.
     */
    private InferenceCommonLogEventEncoder2() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
