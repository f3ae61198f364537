/*
 * Stateless helpers: a width search over segments, slicers that cut an EditResult2's text around
 * its selection, and a thrower of kotlinx serialization errors for unknown polymorphic subclasses.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public abstract class TextUtils3 {
    /**
     * Expects widths in ascending order. It returns the index of an exact match, or the mid whose
     * next width exceeds target, and otherwise low. An empty list gives high -1, skips the loop
     * and returns 0.
     */
    public static final int findSegmentIndex(int target, ObjectArrayList2 segments) {
        int high = segments.size - 1;
        int low = 0;
        while (low < high) {
            int mid = CommonUtils.divideAndOffsetInt(high, low, 2, low);
            int midValue = ((ImageInfo) segments.elements[mid]).width;
            if (midValue == target) {
                return mid;
            }
            if (midValue < target) {
                low = mid + 1;
                if (target < ((ImageInfo) segments.elements[low]).width) {
                    return mid;
                }
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    public static final AnnotatedText getSelectedText(EditResult2 editResult) {
        AnnotatedText annotatedText = editResult.text;
        long selection = editResult.selection;
        annotatedText.getClass();
        return annotatedText.subSequence(Selection2.start(selection), Selection2.end(selection));
    }

    /**
     * Example: selection end 5, count 3, text length 6. The sum 8 is cut to 6, giving
     * subSequence(5, 6). Overflow shows as the sign bit of (count ^ sum) & (end ^ sum), which is
     * set only when sum's sign differs from both operands.
     */
    public static final AnnotatedText getTextAhead(EditResult2 editResult, int count) {
        AnnotatedText annotatedText = editResult.text;
        AnnotatedText fullText = editResult.text;
        long selection = editResult.selection;
        int end = Selection2.end(selection);
        int selectionEnd = Selection2.end(selection);
        int sum = selectionEnd + count;
        // On int overflow the end is clamped to the text length
        return annotatedText.subSequence(end, Math.min(((count ^ sum) & (selectionEnd ^ sum)) < 0 ? fullText.text.length() : sum, fullText.text.length()));
    }

    /**
     * Example: start 4, count 10. The difference -6 is raised to 0, giving subSequence(0, 4). The
     * sign test flags overflow when count's sign differs from start's and the result's sign also
     * differs from start's.
     */
    public static final AnnotatedText getTextBehind(EditResult2 editResult, int count) {
        AnnotatedText annotatedText = editResult.text;
        long selection = editResult.selection;
        int start = Selection2.start(selection);
        int difference = start - count;
        // On int overflow the start is clamped to zero
        return annotatedText.subSequence(Math.max(0, ((start ^ difference) & (count ^ start)) < 0 ? 0 : difference), Selection2.start(selection));
    }

    /**
     * Never returns. A null serial name yields the missing-discriminator message; any other name
     * yields a message that names it three times along with the base class's simple name.
     */
    public static final void throwMissingSubclass(PolymorphicScope polymorphicScope, String str) {
        polymorphicScope.getClass();
        String scopeDescription = "in the polymorphic scope of '" + polymorphicScope.getSimpleName() + "'";
        String message;
        if (str == null) {
            message = ExceptionMessages.joinWithSuffix('.', "Class discriminator was missing and no default serializers were registered ", scopeDescription);
        } else {
            StringBuilder builder = StringFormatter.builderOf("Serializer for subclass '", str, "' is not found ", scopeDescription, ".\nCheck if class with serial name '");
            StringFormatter.appendAll(builder, str, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", str, "' has to be '@Serializable', and the base class '");
            message = builder.append(polymorphicScope.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationException(message);
    }
}
