/*
 * Adapts the Object-based apply to matches on a Character, and negates by wrapping itself in
 * NegatedCharacterMatcher.
 */
package unnamed;

public abstract class CharacterMatcherBase extends CharacterMatcher {

    @Override
    public final boolean apply(Object character) {
        // Any argument that is not a Character fails here with ClassCastException.
        return matches((Character) character);
    }

    @Override
    public CharacterMatcher negate() {
        return new NegatedCharacterMatcher(this);
    }
}
