package unnamed;

import com.vdurmont.emoji.EmojiParser;

import java.util.ArrayList;

/**
 * Finds the emoji in a text, each with its start index and skin-tone modifier, in text order.
 */
public final class EmojiScanner extends EmojiParser {
    private EmojiScanner() {
    }

    public static ArrayList<EmojiParser.UnicodeCandidate> findCandidates(String text) {
        return new ArrayList<>(getUnicodeCandidates(text));
    }
}
