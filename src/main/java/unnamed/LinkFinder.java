package unnamed;

import android.util.Patterns;

import java.util.List;

import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Finds web links in message text (NotificationCodecHub marks such notifications with the link
 * emoji).
 */
public final class LinkFinder {
    public static final Regex URL_REGEX = new Regex(Patterns.WEB_URL.pattern());

    private LinkFinder() {
    }

    /**
     * The links in text, in order. mode is the callers' constant (12); no reader of it is known.
     */
    public static List<String> findLinks(int mode, CharSequence text) {
        return SequencesKt.toList(SequencesKt.map(URL_REGEX.findAll(text, 0), MatchResult::getValue));
    }
}
