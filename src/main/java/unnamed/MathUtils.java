package unnamed;

import java.text.Normalizer;

/**
 * Text clean-up for the user data name fields (UserDataSubmitter): each keystroke's text is
 * normalized, then sanitized before it reaches the view model.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** Unicode NFC form, so a composed and a decomposed accent give the same name. */
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }

    /**
     * Drops control characters (line breaks, tabs pasted into a one-line field); with trimLeading
     * also the whitespace before the first character. Trailing spaces stay, so a second word can
     * still be typed.
     */
    public static String sanitize(String text, boolean trimLeading) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isISOControl(c)) {
                continue;
            }
            if (trimLeading && out.length() == 0 && Character.isWhitespace(c)) {
                continue;
            }
            out.append(c);
        }
        return out.toString();
    }
}
