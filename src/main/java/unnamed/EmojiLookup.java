/*
 * Resolves an alias string to an EmojiMatch; implementations decide how matching works.
 */
package unnamed;

public interface EmojiLookup {
  EmojiMatch findByAlias(final String str);
}
