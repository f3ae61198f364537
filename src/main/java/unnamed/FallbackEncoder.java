/*
 * Rejects every object with an EncodingException naming its class; the private constructor leaves
 * the shared instance as the only one.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackEncoder implements ObjectEncoder<Object> {
    public static final FallbackEncoder instance = new FallbackEncoder();

    private FallbackEncoder() {}

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, ObjectEncoderContext objectEncoderContext) {
        // An anonymous class has no canonical name, so the message then ends in null.
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
