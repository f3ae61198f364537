/*
 * Builds, once at class load, a switch table from PreferencesProto value-case ordinal to a label
 * from 1 to 9; slots left unset stay 0.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;

public abstract class ValueCaseMapping {
    public static final int[] $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase;

    static {
        // The table is sized by the enum's constant count, but indexes up to 8 are written, so the
        // enum needs at least nine constants.
        int[] mapping = new int[PreferencesProto.Value.ValueCase.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 6 gets label 3, so ordinals 2 to 5 get labels 4 to 7.
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase = mapping;
    }
}
