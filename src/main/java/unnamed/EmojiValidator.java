/*
 * Decides whether a string is one well-formed emoji sequence by trimming it, splitting its code
 * points on zero width joiners, and checking each part against one of four shapes: a regional
 * indicator pair, a keycap, a tag sequence, or one symbol with optional variation selector and
 * skin tone. The result is true only when every part matches a shape.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public abstract class EmojiValidator {
    /**
     * Code points matched by exact value; the IntRange constants below are inclusive at both ends.
     */
    private static final int TAG_CANCEL = 917631;
    private static final int VARIATION_SELECTOR_16 = 65039;
    private static final int COMBINING_ENCLOSING_KEYCAP = 8419;
    private static final int ZERO_WIDTH_JOINER = 8205;
    public static final IntRange SKIN_TONE_RANGE = new IntRange(127995, 127999); // 0x1F3FB to 0x1F3FF
    public static final IntRange REGIONAL_INDICATOR_RANGE = new IntRange(127462, 127487); // 0x1F1E6 to 0x1F1FF
    public static final IntRange TAG_RANGE = new IntRange(917536, 917631);

    public final static boolean isValidEmoji(final String emoji) {
        // Whitespace is trimmed first, so a blank or whitespace-only string returns false before
        // any parsing.
        String emoji2 = StringsKt.trim(emoji).toString();
        if (emoji2.length() == 0) {
            return false;
        }
        int[] codePointsArray = emoji2.codePoints().toArray();
        List codePoints = ArraysKt.asList(codePointsArray);

        // Split on zero width joiners; a leading, trailing or doubled joiner makes the input invalid.
        List<List<Integer>> emojiPartsList = new ArrayList<>();
        List<Integer> tmp = new ArrayList<>();
        Iterator it = codePoints.iterator();
        // Each joiner closes the current part; a joiner meeting an empty part, or input ending
        // with an empty part, reaches the fall-through that nulls the list. Example: A, joiner, B
        // gives [[A],[B]], while A, joiner gives null.
        while (true) {
            if (it.hasNext()) {
                int codePoint = ((Number) it.next()).intValue();
                if (codePoint != ZERO_WIDTH_JOINER) {
                    tmp.add(codePoint);
                    continue;
                }
                if (!tmp.isEmpty()) {
                    emojiPartsList.add(tmp);
                    tmp = new ArrayList<>();
                    continue;
                }
            } else if (!tmp.isEmpty()) {
                emojiPartsList.add(tmp);
                break;
            }
            emojiPartsList = null;
            break;
        }
        if (emojiPartsList == null || emojiPartsList.isEmpty()) {
            return false;
        }

        for (List<Integer> element : emojiPartsList) {
            // a pair of regional indicators forms a flag
            if (element.size() == 2) {
                // Both code points must lie in the regional indicator range; a two-point part that
                // fails here falls through to the later checks.
                boolean allRegional = true;
                for (Integer integer : element) {
                    int intValue = integer.intValue();
                    if (!(intValue <= REGIONAL_INDICATOR_RANGE.getLast() && REGIONAL_INDICATOR_RANGE.getFirst() <= intValue)) {
                        allRegional = false;
                        break;
                    }
                }
                if (allRegional) {
                    continue;
                }
            }
            // A keycap part passes when, after dropping the trailing keycap mark and every
            // variation selector 16, exactly one code point remains, whatever it is. Example:
            // base, selector, keycap leaves [base] and passes, while keycap alone leaves nothing
            // and fails.
            if (((Number) CollectionsKt.last(element)).intValue() == COMBINING_ENCLOSING_KEYCAP) {
                Iterable iter = (Iterable) CollectionsKt.dropLast(element, 1);
                Collection list3 = new ArrayList();
                Iterator it2 = iter.iterator();
                while (it2.hasNext()) {
                    Object element2 = it2.next();
                    if (((Number) element2).intValue() != VARIATION_SELECTOR_16) {
                        list3.add(element2);
                    }
                }
                if (CollectionsKt.singleOrNull((List) list3) != null) {
                    continue;
                }
                return false;
            }

            boolean hasTag = false;
            for (Integer integer : element) {
                int intValue = integer.intValue();
                if (intValue <= TAG_RANGE.getLast() && TAG_RANGE.getFirst() <= intValue) {
                    hasTag = true;
                    break;
                }
            }

            if (hasTag) {
                // a single base symbol followed by tags that end with the cancel tag
                List<Integer> baseCodePoints = new ArrayList<>();
                for (Integer integer : element) {
                    int intValue = integer.intValue();
                    if (intValue <= TAG_RANGE.getLast() && TAG_RANGE.getFirst() <= intValue) {
                        break;
                    }
                    baseCodePoints.add(integer);
                }
                List takeTagSpecLast = CollectionsKt.drop(element, baseCodePoints.size());
                // Exactly one base code point is required, and it must be in Unicode category So
                // (other symbol).
                Number startTag = CollectionsKt.singleOrNull(baseCodePoints);
                if (startTag == null) {
                    return false;
                }
                if (Character.getType(startTag.intValue()) != Character.OTHER_SYMBOL) {
                    return false;
                }
                // The tag list must end with the cancel tag, and the loop below rejects any
                // non-tag code point after the first tag.
                if (takeTagSpecLast.isEmpty() || ((Number) CollectionsKt.last(takeTagSpecLast)).intValue() != TAG_CANCEL) {
                    return false;
                }
                for (Object tag : takeTagSpecLast) {
                    int i = ((Number) tag).intValue();
                    if (!(i <= TAG_RANGE.getLast() && TAG_RANGE.getFirst() <= i)) {
                        return false;
                    }
                }
                continue;
            }

            // Other parts drop every variation selector 16 and skin tone modifier; exactly one
            // code point of type other symbol must remain, so a lone modifier or two bases fail.
            Collection list6 = new ArrayList();
            for (Object element3 : element) {
                int intValue3 = ((Number) element3).intValue();
                if (!(intValue3 == VARIATION_SELECTOR_16 || (intValue3 <= SKIN_TONE_RANGE.getLast() && SKIN_TONE_RANGE.getFirst() <= intValue3))) {
                    list6.add(element3);
                }
            }

            Number baseCodePoint = (Integer) CollectionsKt.singleOrNull((List) list6);
            if (baseCodePoint == null) {
                return false;
            }
            if (Character.getType(baseCodePoint.intValue()) != Character.OTHER_SYMBOL) {
                return false;
            }
        }

        return true;
    }
}
