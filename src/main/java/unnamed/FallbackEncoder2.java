/*
 * Singleton last-resort encoder that never encodes: every call throws an encoding exception naming
 * the value's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackEncoder2 implements ObjectEncoder {
    public static final FallbackEncoder2 INSTANCE = new FallbackEncoder2();

    private FallbackEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        FallbackEncoder2 fallbackEncoder2 = EncoderDefaults.fallbackEncoder;
        // getCanonicalName can return null for anonymous or local classes, and String.valueOf then
        // prints "null" in the message.
        throw new EncodingException(
                "Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
