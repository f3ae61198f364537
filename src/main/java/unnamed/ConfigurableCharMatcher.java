/*
 * Matches characters in one of two modes chosen by kind. Kind 0 treats delegate as a sorted char
 * array and tests membership by binary search. Any other kind treats delegate as a matcher and
 * inverts it. The bulk checks and negate shortcut through the delegate only when kind is exactly
 * 1.
 */
package unnamed;

import java.util.Arrays;

// Kind 0 matches any char of a sorted char array; kind 1 negates another matcher.
public class ConfigurableCharMatcher extends CharacterMatcher {
  /**
   * 0 selects the char-array mode; nonzero selects negation in matches and toString.
   */
  public final int kind;

  /**
   * A char[] for kind 0, which must be sorted ascending for binarySearch to work, or a
   * CharacterMatcher otherwise; the int constructor leaves it null.
   */
  public Object delegate;

  public ConfigurableCharMatcher(int kind) {
    this.kind = kind;
  }

  public ConfigurableCharMatcher(NegatableCharacterMatcher delegate) {
    this.kind = 1;
    this.delegate = delegate;
  }

  @Override
  public final boolean apply(Object character) {
    // Both branches unbox the Character and defer to matches.
    switch (this.kind) {
      case 0:
        return this.matches((Character) character);
      default:
        return this.matches((Character) character);
    }
  }

  @Override
  public final boolean matches(char character) {
    int kind = this.kind;
    boolean found = true;
    switch (kind) {
      case 0:
        // A non-negative index means found; for example, searching 'b' in {'a','b','c'} gives 1,
        // so the result is true.
        return Arrays.binarySearch((char[]) this.delegate, character) < 0 ? false : found;
      default:
        return !((CharacterMatcher) this.delegate).matches(character);
    }
  }

  @Override
  public boolean matchesAllOf(CharSequence sequence) {
    // For a negation, every char matching the negated set means the delegate matches none of them,
    // so the question is passed through inverted.
    if (this.kind != 1) return super.matchesAllOf(sequence);
    else return ((CharacterMatcher) this.delegate).matchesNoneOf(sequence);
  }

  @Override
  public boolean matchesNoneOf(CharSequence sequence) {
    if (this.kind != 1) return super.matchesNoneOf(sequence);
    else return ((CharacterMatcher) this.delegate).matchesAllOf(sequence);
  }

  @Override
  public CharacterMatcher negate() {
    // Negating a negation returns the original delegate instead of wrapping it again.
    if (this.kind != 1) return super.negate();
    else return (CharacterMatcher) this.delegate;
  }

  @Override
  public final String toString() {
    int kind = this.kind;
    // Kind 0 prints each char through showCharacter inside anyOf("..."); other kinds print the
    // delegate followed by .negate().
    if (kind != 0) {
      return (CharacterMatcher) this.delegate + ".negate()";
    } else {
      StringBuilder builder = new StringBuilder("CharMatcher.anyOf(\"");
      char[] chars = (char[]) this.delegate;
      for (char c : chars) {
        builder.append(CharacterMatcher.showCharacter(c));
      }

      builder.append("\")");
      return builder.toString();
    }
  }
}
