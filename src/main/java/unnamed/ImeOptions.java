/*
 * Immutable set of keyboard settings: single-line mode, capitalization, autocorrect, keyboard
 * type, IME action and hint locales, with a shared Default instance and value equality. The int
 * fields are codes that toString turns into text through the CapitalizationMode, KeyboardInputType
 * and ImeActionType helpers.
 */
package unnamed;

public final class ImeOptions {
    public static final ImeOptionsCompanion Companion = new ImeOptionsCompanion();
    public static final ImeOptions Default;
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final HintLocaleList hintLocales;

    static {
        // Each getClass call dereferences a companion field, which initializes that class before
        // Default is built.
        CapitalizationMode.Companion.getClass();
        KeyboardInputType.Companion.getClass();
        ImeActionType.Companion.getClass();
        HintLocaleList.Companion.getClass();
        // Default is multi-line, capitalization code 0, autocorrect on, keyboard type 1, IME
        // action 1 and the default hint locales.
        Default = new ImeOptions(false, 0, true, 1, 1, HintLocaleList.DEFAULT);
    }

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, HintLocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ImeOptions)) {
            return false;
        } else {
            ImeOptions imeOptions = (ImeOptions) object;
            // The int codes are compared directly; only the locales go through safeEquals.
            return this.singleLine == imeOptions.singleLine
                    && this.capitalization == imeOptions.capitalization
                    && this.autoCorrect == imeOptions.autoCorrect
                    && this.keyboardType == imeOptions.keyboardType
                    && this.imeAction == imeOptions.imeAction
                    && TextUtils2.safeEquals(this.hintLocales, imeOptions.hintLocales);
        }
    }

    public final int hashCode() {
        int i = Boolean.hashCode(this.singleLine) * 31;
        int i2 = ExceptionMessages.combineBoolean(ExceptionMessages.combineInt(this.capitalization, i, 31), 31, this.autoCorrect);
        int i3 = ExceptionMessages.combineInt(this.keyboardType, i2, 31);
        int i4 = ExceptionMessages.combineInt(this.imeAction, i3, 961);
        // hintLocales is hashed through its locales list, so it must be non-null.
        return this.hintLocales.locales.hashCode() + i4;
    }

    public final String toString() {
        StringBuilder r = new StringBuilder("ImeOptions(singleLine=");
        r.append(this.singleLine);
        r.append(", capitalization=");
        r.append(CapitalizationMode.describe(this.capitalization));
        r.append(", autoCorrect=");
        r.append(this.autoCorrect);
        r.append(", keyboardType=");
        r.append(KeyboardInputType.describe(this.keyboardType));
        r.append(", imeAction=");
        r.append(ImeActionType.describe(this.imeAction));
        r.append(", platformImeOptions=");
        // platformImeOptions is always printed as null, because this class holds no such value.
        r.append((Object) null);
        r.append(", hintLocales=");
        r.append(this.hintLocales);
        r.append(')');
        return r.toString();
    }
}
