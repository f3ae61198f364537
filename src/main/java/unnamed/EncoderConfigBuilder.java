/*
 * Collects Firebase encoders per class in two maps, one for value encoders and one for object
 * encoders, with FallbackEncoder.INSTANCE as the fallback. Registering a class in one map removes
 * it from the other, so each class has at most one encoder. Each call returns this for chaining.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;

public final class EncoderConfigBuilder implements com.google.firebase.encoders.config.EncoderConfig {
    public static final FallbackEncoder DEFAULT_FALLBACK_ENCODER = FallbackEncoder.INSTANCE;
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final FallbackEncoder fallbackEncoder = DEFAULT_FALLBACK_ENCODER;

    @Override
    public final EncoderConfig registerEncoder(Class clazz, ValueEncoder encoder) {
        // Registering the same class again replaces its earlier value encoder.
        valueEncoders.put(clazz, encoder);
        objectEncoders.remove(clazz);
        return this;
    }

    @Override
    public final EncoderConfig registerEncoder(Class clazz, ObjectEncoder encoder) {
        objectEncoders.put(clazz, encoder);
        valueEncoders.remove(clazz);
        return this;
    }
}
