// Library-internal statics moved out of unnamed.TextUtils2: copies of Compose ui-text MultiParagraph paragraph lookups (ParagraphInfo) and protobuf TextFormat.escapeBytes (gms vision zzht) that nothing calls; they stay out of the build (README).
package unnamed;

import com.google.android.gms.internal.vision.zzht;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function1;

final class TextUtils2Cases {
    public static final int findParagraphIndex(int index, List paragraphs) {
        int maxAllowed = ((ParagraphInfo) CollectionJoiner.last(paragraphs)).endIndex;
        if (index > ((ParagraphInfo) CollectionJoiner.last(paragraphs)).endIndex) {
            String message = "Index " + index + " should be less or equal than last line's end " + maxAllowed;
            IllegalStateHelper2.fail(message);
        }

        int foundIndex;
        int low = 0;
        int high = paragraphs.size() - 1;
        while (true) {
            if (low > high) {
                foundIndex = -(low + 1);
                break;
            }

            int mid = (low + high) >>> 1;
            ParagraphInfo midObj = (ParagraphInfo) paragraphs.get(mid);
            int comparisonResult = midObj.startIndex > index ? 1 : (midObj.endIndex <= index ? -1 : 0);
            if (comparisonResult < 0) {
                low = mid + 1;
                continue;
            } else if (comparisonResult <= 0) {
                foundIndex = mid;
                break;
            }

            high = mid - 1;
        }

        if (foundIndex >= 0 && foundIndex < ((Collection) paragraphs).size()) {
            return foundIndex;
        }

        String message = ExceptionMessages.startMessage(foundIndex, "Found paragraph index ", " should be in range [0, ")
                .append(paragraphs.size())
                .append(").\nDebug info: index=").append(index).append(", paragraphs=[")
                .append(ListJoiner.join(paragraphs, null, new Function1(7), 31)).append(']').toString();
        IllegalStateHelper2.fail(message);
        return foundIndex;
    }

    public static final int binarySearchParagraph(int index, List paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(mid);
            int comparisonResult = paragraphInfo.startOffset > index ? 1 : (paragraphInfo.endOffset <= index ? -1 : 0);
            if (comparisonResult < 0) {
                low = mid + 1;
            } else if (comparisonResult <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }

        return -(low + 1);
    }

    public static final int findSpanIndex(ArrayList paragraphs, float position) {
        if (position <= 0) {
            return 0;
        }

        if (position >= ((ParagraphInfo) CollectionJoiner.last(paragraphs)).bottom) {
            return paragraphs.size() - 1;
        }

        int low = 0;
        int high = paragraphs.size() - 1;
        while (true) {
            if (low <= high) {
                int mid = (low + high) >>> 1;
                ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(mid);
                int comparisonResult = paragraphInfo.top > position ? 1 : (paragraphInfo.bottom <= position ? -1 : 0);
                if (comparisonResult < 0) {
                    low = mid + 1;
                    continue;
                } else if (comparisonResult <= 0) {
                    return mid;
                } else {
                    high = mid - 1;
                    continue;
                }
            }

            return -(low + 1);
        }
    }

    public static final void forEachParagraphInRange(ArrayList paragraphs, long range, Function1 action) {
        int start = findParagraphIndex(Selection2.getStart(range), paragraphs);
        int end = paragraphs.size();
        for (int i = start; i < end; i++) {
            ParagraphInfo paragraph = (ParagraphInfo) paragraphs.get(i);
            if (paragraph.startIndex >= Selection2.getEnd(range)) {
                break;
            }

            if (paragraph.startIndex == paragraph.endIndex) {
                continue;
            }

            action.invoke(paragraph);
        }
    }

    public static String escapeBytes(zzht input) {
        ByteWrapper byteWrapper = new ByteWrapper(input);
        StringBuilder builder = new StringBuilder(byteWrapper.bytes.b());
        for (int i = 0; i < byteWrapper.bytes.b(); ++i) {
            byte byte_ = byteWrapper.bytes.a(i);
            switch (byte_) {
                case '\n' :
                    builder.append("\\n");
                    break;
                case '\u000b' :
                    builder.append("\\v");
                    break;
                case '\f' :
                    builder.append("\\f");
                    break;
                case '\r' :
                    builder.append("\\r");
                    break;
                case ' ' :
                case '!' :
                    builder.append((char) byte_);
                    break;
                case '\"' :
                    builder.append("\\\"");
                    break;
                case '\'' :
                    builder.append("\\\'");
                    break;
                case '\\' :
                    builder.append("\\\\");
                    break;
                case '\u0007' :
                    builder.append("\\a");
                    break;
                case '\b' :
                    builder.append("\\b");
                    break;
                case '\t' :
                    builder.append("\\t");
                    break;
                default :
                    // Non-printable bytes are written as three-digit octal escapes.
                    if (byte_ < 32 || byte_ > 126) {
                        builder.append('\\');
                        builder.append((char) ((byte_ >>> 6 & 3) + '0'));
                        builder.append((char) ((byte_ >>> 3 & 7) + '0'));
                        builder.append((char) ((byte_ & 7) + '0'));
                    } else {
                        builder.append((char) byte_);
                    }
                    break;
            }
        }

        return builder.toString();
    }

}
