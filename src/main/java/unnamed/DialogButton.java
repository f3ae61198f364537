/*
 * Describes one dialog action: a test tag, an optional icon resource, a text resource, a critical
 * flag and a click callback. The class is immutable, and equality, hashing and toString cover all
 * five fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DialogButton {

    public final String testTag;
    public final Integer iconRes;
    public final int textRes;
    public final boolean isCritical;
    public final Function0 onClick;

    public DialogButton(String testTag, Integer iconRes, int textRes, boolean isCritical, Function0 onClick) {
        // Throws NullPointerException when testTag or onClick is null; iconRes may be null.
        testTag.getClass();
        onClick.getClass();
        this.testTag = testTag;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.isCritical = isCritical;
        this.onClick = onClick;
    }
    public DialogButton(String testTag, Integer iconRes, int textRes, Function0 onClick, int mask) {
        // Mask bit 2 replaces iconRes with null, and isCritical is true unless bit 8 is set. For
        // example, mask 2 gives no icon and a critical button, and mask 10 gives no icon and a
        // non-critical one.
        this(testTag, (mask & 2) != 0 ? null : iconRes, textRes, (mask & 8) == 0, onClick);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogButton)) {
            return false;
        }
        DialogButton that = (DialogButton) other;
        if (!TextUtils2.safeEquals(testTag, that.testTag)) {
            return false;
        }
        if (!TextUtils2.safeEquals(iconRes, that.iconRes)) {
            return false;
        }
        if (textRes != that.textRes) {
            return false;
        }
        if (isCritical != that.isCritical) {
            return false;
        }
        // The callback takes part in equality like the other fields.
        if (!TextUtils2.safeEquals(onClick, that.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = testTag.hashCode() * 31;
        // A null icon contributes 0 before the next multiplication by 31.
        h = (h + (iconRes == null ? 0 : iconRes.hashCode())) * 31;
        h = ExceptionMessages.mixInt(textRes, h, 31);
        h = ExceptionMessages.mixBoolean(h, 31, isCritical);
        return onClick.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "ActionData(testTag=" + testTag + ", iconRes=" + iconRes + ", textRes=" + textRes + ", isCritical=" + isCritical + ", onClick=" + onClick + ")";
    }
}
