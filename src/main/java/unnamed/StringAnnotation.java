/*
 * Wraps a string annotation argument with equality, hashing and toString all based on value; value
 * must be non-null, since equals and hashCode call methods on it.
 */
package unnamed;

public final class StringAnnotation implements AnnotationArgument {
    public String value;

    @Override
    public final boolean equals(Object o) {
        String value = this.value;
        return o instanceof StringAnnotation && value.equals(((StringAnnotation) o).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return ExceptionMessages.concatWithSuffix(')', "StringAnnotation(value=", value);
    }
}
