/*
 * A singleton Firebase ObjectEncoder whose static block chains four field descriptors, errorCode,
 * isColdCall, imageInfo and options, with tag objects numbered 1 to 4. The encode method does not
 * write any fields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageRequestEncoder implements ObjectEncoder {
    public static final ImageRequestEncoder INSTANCE = new ImageRequestEncoder();

    static {
        // Each tag object is handed to nextField together with the pending builder, which returns
        // the builder for the next name. This keeps the pairs errorCode 1, isColdCall 2, imageInfo
        // 3 and options 4 in order.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtobufTag errorCodeTag = new ProtobufTag();
        errorCodeTag.tag = 1;
        FieldDescriptor.Builder coldCallBuilder = DescriptorChain.nextField(errorCodeTag, errorCodeBuilder, "isColdCall");
        ProtobufTag coldCallTag = new ProtobufTag();
        coldCallTag.tag = 2;
        FieldDescriptor.Builder imageInfoBuilder = DescriptorChain.nextField(coldCallTag, coldCallBuilder, "imageInfo");
        ProtobufTag imageInfoTag = new ProtobufTag();
        imageInfoTag.tag = 3;
        FieldDescriptor.Builder optionsBuilder = DescriptorChain.nextField(imageInfoTag, imageInfoBuilder, "options");
        ProtobufTag optionsTag = new ProtobufTag();
        optionsTag.tag = 4;
        DescriptorChain.finish(optionsTag, optionsBuilder);
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private ImageRequestEncoder() {
    }

    @Override
    public final void encode(Object obj, Object contextArg) {
        // The context cast runs before throw null. A wrong context type therefore raises
        // ClassCastException, and a null object with a valid context raises NullPointerException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextArg;
            throw null;
        }
        // Any non-null object ends here with ClassCastException, so encode does not return
        // normally.
        throw new ClassCastException();
    }
}
