/*
 * Singleton Firebase ObjectEncoder whose static block registers two field descriptors:
 * "deviceInfos" with tag 1 and "errorInfo" with tag 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorReportEncoder implements ObjectEncoder {
    public static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("deviceInfos");
        FieldTag deviceInfosTag = new FieldTag();
        deviceInfosTag.tag = 1;
        // The errorInfo builder is obtained from EncoderDescriptors using the deviceInfos tag and
        // builder, so the two descriptors are set up in this order.
        FieldDescriptor.Builder errorInfoBuilder = EncoderDescriptors.nextBuilder(deviceInfosTag, builder, "errorInfo");
        FieldTag errorInfoTag = new FieldTag();
        errorInfoTag.tag = 2;
        EncoderDescriptors.finish(errorInfoTag, errorInfoBuilder);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ErrorReportEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
