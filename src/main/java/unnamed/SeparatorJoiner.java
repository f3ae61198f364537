/*
 * Joins the elements of a list or iterator into text, with the stored separator placed between
 * them. Non-text elements are turned into text with toString. kind only affects toString.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SeparatorJoiner {
    /**
     * Only kind 1 makes toString return the separator; the String constructor always sets kind 0.
     */
    public final int kind;

    public String separator;

    /**
     * separator stays null until it is assigned.
     */
    public SeparatorJoiner(int kind) {
        this.kind = kind;
    }

    public SeparatorJoiner(String separator) {
        this.kind = 0;
        separator.getClass();
        this.separator = separator;
    }

    /**
     * Null throws NullPointerException. CharSequences pass through as they are, and other values
     * become their toString, so 42 becomes "42".
     */
    public static CharSequence toCharSequence(Object value) {
        Objects.requireNonNull(value);
        CharSequence result;
        if (value instanceof CharSequence) {
            result = (CharSequence) value;
        } else {
            result = value.toString();
        }

        return result;
    }

    public void appendJoined(StringBuilder builder, Iterator<?> iterator) {
        try {
            Appendable appendable = (Appendable) builder;
            // An empty iterator appends nothing, and the separator goes only between elements. For
            // example, ["a", "b", "c"] with ", " gives "a, b, c".
            if (iterator.hasNext()) {
                appendable.append(toCharSequence(iterator.next()));

                while (iterator.hasNext()) {
                    appendable.append((CharSequence) this.separator);
                    appendable.append(toCharSequence(iterator.next()));
                }
            }

        } catch (IOException e) {
            // Appendable.append declares IOException, so it has to be caught, although
            // StringBuilder's own append does not throw it.
            Failures.handle(e);
        }
    }

    public String join(List<?> list) {
        Iterator<?> iterator = list.iterator();
        StringBuilder builder = new StringBuilder();
        this.appendJoined(builder, iterator);
        return builder.toString();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return this.separator;
            default:
                return super.toString();
        }
    }
}
