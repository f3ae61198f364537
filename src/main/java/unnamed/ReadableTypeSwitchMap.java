/*
 * Maps React Native ReadableType ordinals to small case numbers, Number to 1 and String to 2,
 * leaving every other type at 0, so a switch on the table can use them.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeSwitchMap {

    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] map = new int[ReadableType.values().length];
        try {
            map[ReadableType.Number.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            // ignored
        }
        try {
            map[ReadableType.String.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            // ignored
        }
        $SwitchMap$com$facebook$react$bridge$ReadableType = map;
    }
}
