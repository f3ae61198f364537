/*
 * Decodes a serializable object from navigation arguments held in a Bundle. m moves a cursor
 * (index, key) to the next descriptor element whose name is present in the bundle. Each value read
 * then fetches the argument stored under key through the BundleArgType that argsHolder registers
 * for it. m or n must set key before any read.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

public final class NavArgsDecoder extends BaseDecoder {

    public UserActivityState argsHolder;

    public SerializersModule serializersModule;

    public String key;

    public int index;

    @Override
    public final SerialModule a() {
        return this.serializersModule;
    }

    @Override
    public final boolean B() {
        UserActivityState state = this.argsHolder;
        String str = this.key;
        state.getClass();
        str.getClass();
        BundleArgType bundleArgType = (BundleArgType) ((LinkedHashMap) state.argTypes).get(str);
        // True only when a type is registered for key and it reads a non-null value; with no
        // registered type the result is false.
        return (bundleArgType != null ? bundleArgType.read(str, (Bundle) state.bundle) : null) != null;
    }

    @Override
    public final Object G() {
        return requireArgument();
    }

    public final Object requireArgument() {
        UserActivityState state = this.argsHolder;
        String str = this.key;
        state.getClass();
        str.getClass();
        BundleArgType bundleArgType = (BundleArgType) ((LinkedHashMap) state.argTypes).get(str);
        Object read = bundleArgType != null ? bundleArgType.read(str, (Bundle) state.bundle) : null;
        // A registered type that reads null, or no registered type at all, ends in
        // IllegalStateHelper.fail with the key.
        if (read != null) {
            return read;
        }
        IllegalStateHelper.fail(this.key, "Unexpected null value for non-nullable argument ");
        return null;
    }

    @Override
    public final Decoder n(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // For a descriptor that DescriptorUtils.isInline accepts, element 0's name becomes the key
        // at once, without a call to m.
        if (DescriptorUtils.isInline(serialDescriptor)) {
            this.key = serialDescriptor.e(0);
            this.index = 0;
        }
        return this;
    }

    @Override
    public final int m(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        int i = this.index + 1;
        while (i < serialDescriptor.d()) {
            String name = serialDescriptor.e(i);
            UserActivityState state = this.argsHolder;
            state.getClass();
            name.getClass();
            if (((Bundle) state.bundle).containsKey(name)) {
                this.index = i;
                this.key = name;
                return i;
            }
            i++;
        }
        // Returns -1 when no later element has a bundle entry; elements missing from the bundle
        // are skipped silently.
        return -1;
    }

    @Override
    public final Object w(DeserializationStrategy deserializationStrategy) {
        deserializationStrategy.getClass();
        return requireArgument();
    }
}
