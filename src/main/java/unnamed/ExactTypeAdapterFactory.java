/*
 * Hands out its one configured adapter for a type token whose raw type is exactly exactType or
 * alternateType, and returns null for every other token.
 */
package unnamed;

public final class ExactTypeAdapterFactory implements TypeFactory {
    public Class alternateType;
    public Class exactType;
    public ValueAdapter typeAdapter;

    @Override
    public final ValueAdapter create(JsonContext context, TypeDescriptor typeToken) {
        Class rawType = typeToken.getRawType();
        // Reference equality on Class means subtypes never match; with exactType Integer, a token
        // for Number returns null.
        if (rawType == this.exactType || rawType == this.alternateType) {
            return this.typeAdapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Factory[type=");
        // Text lists alternateType, then exactType, then the adapter, each name followed by the
        // suffix passed to appendName.
        ClassNames.appendName(this.alternateType, sb, "+");
        ClassNames.appendName(this.exactType, sb, ",adapter=");
        return sb.append(this.typeAdapter).append("]").toString();
    }
}
