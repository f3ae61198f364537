/*
 * Exposes a single shared ObjectEncoder. Its static block chains FieldDescriptor builders for the
 * names language, durationMs and errorCode through DescriptorHelper, with DetectorOptionsBuilder
 * tags 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageEventEncoder implements ObjectEncoder {
    /**
     * Sole instance, since the constructor is private.
     */
    public static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();

    private LanguageEventEncoder() {
    }

    static {
        // Each step takes the builder returned by the previous one, so the tag and name calls must
        // stay in this order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("language");
        DetectorOptionsBuilder options = new DetectorOptionsBuilder();
        options.tag = 1;
        FieldDescriptor.Builder builder1 = DescriptorHelper.tagAndNext(options, builder, "durationMs");
        DetectorOptionsBuilder options2 = new DetectorOptionsBuilder();
        options2.tag = 2;
        FieldDescriptor.Builder builder2 = DescriptorHelper.tagAndNext(options2, builder1, "errorCode");
        DetectorOptionsBuilder options3 = new DetectorOptionsBuilder();
        options3.tag = 3;
        DescriptorHelper.tag(options3, builder2);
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
