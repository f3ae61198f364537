/*
 * Maps three ReadableType constants to case numbers 1, 2 and 3 by ordinal for a switch; other
 * types stay at 0.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeMapping {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] ordinals = new int[ReadableType.values().length];
        // Each lookup is guarded on its own, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[ReadableType.String.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Number.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Boolean.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = ordinals;
    }
}
