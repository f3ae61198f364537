/*
 * Immutable set of text-field keyboard settings (capitalization, autocorrect, keyboard type and
 * IME action), where -1, null or 0 mark a value as unspecified. toImeOptions turns the settings
 * into an ImeConfig, replacing each unspecified value with a concrete default. equals, hashCode
 * and toString all work over the same four fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class KeyboardOptions {
    public static final KeyboardOptionsCompanion Companion;
    public static final KeyboardOptions DEFAULT;
    public final Boolean autoCorrectEnabled;
    public final int capitalization;
    public final int imeAction;
    public final int keyboardType;


    public KeyboardOptions(int i, Boolean bool, int i2, int i3) {
        this.capitalization = i;
        this.autoCorrectEnabled = bool;
        this.keyboardType = i2;
        this.imeAction = i3;
    }

    /**
     * Defaults-mask constructor: capitalization is always -1; bit 2 of i2 makes autocorrect null
     * (otherwise false), bit 4 makes keyboardType 0 (otherwise 7), and bit 8 replaces i with -1 as
     * the IME action.
     */
    public KeyboardOptions(int i, int i2) {
        CapitalizationMode.Companion.getClass();
        this.capitalization = -1;
        this.autoCorrectEnabled = (i2 & 2) != 0 ? null : Boolean.FALSE;
        int keyboardType;
        if ((i2 & 4) != 0) {
            KeyboardKind.Companion.getClass();
            keyboardType = 0;
        } else {
            keyboardType = 7;
        }
        this.keyboardType = keyboardType;
        if ((i2 & 8) != 0) {
            ImeActionKind.Companion.getClass();
            i = -1;
        }
        this.imeAction = i;
    }

    /**
     * Bit 4 of i3 keeps the current keyboard type in place of i; i2 always becomes the new IME
     * action, while capitalization and autocorrect are carried over.
     */
    public static KeyboardOptions copy(KeyboardOptions options, int i, int i2, int i3) {
        if ((i3 & 4) != 0) {
            i = options.keyboardType;
        }
        options.getClass();
        return new KeyboardOptions(options.capitalization, options.autoCorrectEnabled, i, i2);
    }


    public final ImeConfig toImeOptions(boolean z) {
        Object companion = ImeConfig.Companion;
        CapitalizationMode capitalizationMode = new CapitalizationMode();
        int capitalization = capitalizationMode.value = this.capitalization;
        VarHandle.storeStoreFence();
        CapitalizationMode.Companion.getClass();
        // Unspecified capitalization maps to 0, null autocorrect to true, keyboard type 0 to 1 and
        // IME action -1 to 1, and hint locales are always empty; DEFAULT therefore yields
        // ImeConfig(z, 0, true, 1, 1, EMPTY).
        if (capitalization == -1) {
            capitalizationMode = null;
        }
        int i = capitalizationMode != null ? capitalizationMode.value : 0;
        Boolean bool = this.autoCorrectEnabled;
        boolean booleanValue = bool != null ? bool.booleanValue() : true;
        KeyboardKind keyboardKind = new KeyboardKind();
        int keyboardType = keyboardKind.value = this.keyboardType;
        VarHandle.storeStoreFence();
        KeyboardKind.Companion.getClass();
        if (keyboardType == 0) {
            keyboardKind = null;
        }
        int intValue = keyboardKind != null ? keyboardKind.value : 1;
        ImeActionKind imeActionKind = ImeActionKind.of(this.imeAction);
        int action = imeActionKind.value;
        ImeActionKind.Companion.getClass();
        if (action == -1) {
            imeActionKind = null;
        }
        int intValue2 = imeActionKind != null ? imeActionKind.value : 1;
        LocaleSet.Companion.getClass();
        return new ImeConfig(z, i, booleanValue, intValue, intValue2, LocaleSet.EMPTY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions other = (KeyboardOptions) obj;
        // All four fields must match, and autocorrect is compared null-safely.
        if (this.capitalization == other.capitalization &&
                TextUtils2.safeEquals(this.autoCorrectEnabled, other.autoCorrectEnabled) &&
                        keyboardType == other.keyboardType) {
            return imeAction == other.imeAction;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.capitalization) * 31;
        Boolean bool = this.autoCorrectEnabled;
        int iC = ExceptionMessages.mixHash(this.keyboardType, (iHashCode + (bool != null ? bool.hashCode() : 0)) * 31, 31);
        return ExceptionMessages.mixHash(imeAction, iC, 29791);
    }

    @Override
    public final String toString() {
        // The platform options, focus and locale entries are always printed as null.
        return "KeyboardOptions(capitalization=" + CapitalizationMode.describe(this.capitalization) + ", autoCorrectEnabled=" + this.autoCorrectEnabled + ", keyboardType=" + KeyboardKind.describe(this.keyboardType) + ", imeAction=" + ImeActionKind.describe(this.imeAction) + ", platformImeOptions=" + ((Object) null) + ", showKeyboardOnFocus=" + ((Object) null) + ", hintLocales=" + ((Object) null) + ')';
    }

    static {
        Companion = new KeyboardOptionsCompanion();
        // Mask 127 sets bits 2, 4 and 8, so DEFAULT has capitalization -1, autocorrect null,
        // keyboard type 0 and IME action -1.
        DEFAULT = new KeyboardOptions(0, 127);
        KeyboardKind.Companion.getClass();
        new KeyboardOptions(0, 121);
    }
}
