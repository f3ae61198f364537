package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter EditThisProfileFragment appends to the first- and last-name fields: keeps the
 * characters a person's name is written with (letters, combining marks, spaces, hyphen, apostrophe,
 * full stop) and drops the rest of the typed or pasted text.
 */
public final class NameInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean allowed = Character.isLetter(c) || Character.getType(c) == Character.NON_SPACING_MARK
                    || Character.getType(c) == Character.COMBINING_SPACING_MARK
                    || c == ' ' || c == '-' || c == '\'' || c == '.';
            if (!allowed && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (allowed && kept != null) {
                kept.append(c);
            }
        }
        // null keeps the source as typed; otherwise the filtered text replaces it.
        return kept == null ? null : kept;
    }
}
