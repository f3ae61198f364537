/*
 * Maps ReadableType ordinals to switch case numbers: Number maps to 1, String to 2, and every
 * other type stays 0. Each entry is guarded, so a missing constant leaves its slot at 0 instead of
 * failing class loading.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] iArr = new int[ReadableType.values().length];
        try {
            iArr[ReadableType.Number.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ReadableType.String.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$facebook$react$bridge$ReadableType = iArr;
    }
}
