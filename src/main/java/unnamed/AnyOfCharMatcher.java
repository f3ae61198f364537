/*
 * Matches a character equal to either of the two stored characters. Its text form is an anyOf call
 * that lists both characters.
 */
package unnamed;

public final class AnyOfCharMatcher extends CharacterMatcherBase {
    public char first;
    public char second;

    @Override
    public final boolean matches(char character) {
        if((character == first) || (character == second)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "CharMatcher.anyOf(\"" + CharFormatting.describe(first) + CharFormatting.describe(second) + "\")";
    }

}
