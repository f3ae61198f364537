/*
 * Deferred call on a ReadableNativeMap: invoke picks a static helper by variant, with 0 and 1
 * choosing a and b and every other value c, each given the map field.
 */
package unnamed;

import com.facebook.react.bridge.ReadableNativeMap;
import kotlin.jvm.functions.Function0;

public final class NativeMapSupplier implements Function0 {
    public final int variant;
    public ReadableNativeMap map;

    public NativeMapSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ReadableNativeMap.a(this.map);
            case 1:
                return ReadableNativeMap.b(this.map);
            default:
                return ReadableNativeMap.c(this.map);
        }
    }
}
