/*
 * Emoji holder that yields a version of itself for a given SkinTone.
 */
package unnamed;

import org.kodein.emoji.SkinTone;

public interface SkinToneEmojiProvider extends EmojiHolder4 {

    public abstract EmojiHolder4 skinToned(SkinTone skinTone);
}
