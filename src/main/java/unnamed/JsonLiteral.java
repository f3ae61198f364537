/*
 * JSON primitive that holds its value as text, plus a flag for whether it is written as a quoted
 * string. The constructor stores body.toString(). Equality, hashing and toString all work from
 * that text and the flag. The serial descriptor is kept but plays no part in equality.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonLiteral extends JsonPrimitive {

    public final boolean quoted;

    public final SerialDescriptor serialDescriptor;

    public final String content;

    public JsonLiteral(Object body, boolean isString, SerialDescriptor format) {
        super(null);

        quoted = isString;
        serialDescriptor = format;
        // body must be non-null; its text is what gets stored, for example the Integer 42 is kept
        // as "42".
        content = body.toString();

        // Only a null descriptor or an inline one is accepted. If fail returns, throw null raises
        // a NullPointerException, so construction never completes on this path.
        if (format != null && !format.isInline()) {
            Failures.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final String getContent() {
        return content;
    }

    @Override
    public final boolean isString() {
        return quoted;
    }

    @Override
    public final boolean equals(Object other) {
        boolean sameInstance = (this == other);
        if (sameInstance) return true;

        if (other == null) return false;

        // Requires exactly this class, not just a compatible type.
        boolean differentClass = (JsonLiteral.class != other.getClass());
        if (differentClass) return false;

        JsonLiteral otherLiteral = (JsonLiteral) other;

        // The descriptor is ignored: an unquoted 42 equals any other unquoted 42, but not a quoted
        // "42".
        return (quoted == otherLiteral.quoted)
                && TextUtils2.safeEquals(content, otherLiteral.content);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two parts that equals compares, so equal literals get equal hashes.
        return content.hashCode() + (Boolean.hashCode(quoted) * 31);

    }

    @Override
    public final String toString() {
        String result;

        // Unquoted content is returned unchanged. Quoted content is written through
        // StringQuoting.appendQuoted into a fresh builder.
        if (!quoted) {
            result = content;
        } else {
            StringBuilder sb = new StringBuilder();
            StringQuoting.appendQuoted(content, sb);
            result = sb.toString();
        }

        return result;
    }
}
