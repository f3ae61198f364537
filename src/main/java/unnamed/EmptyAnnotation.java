/*
 * Single shared MarkerAnnotation with no members, so all instances of the type are
 * interchangeable: equals accepts any MarkerAnnotation, and hashCode is always 0 to agree with it.
 */
package unnamed;

public final class EmptyAnnotation implements MarkerAnnotation {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override

    public final Class annotationType() {
        return MarkerAnnotation.class;
    }

    @Override

    public final boolean equals(Object obj) {
        return obj instanceof MarkerAnnotation;
    }

    @Override

    public final int hashCode() {
        return 0;
    }

    @Override

    public final String toString() {
        // The text is built from "@", the annotation class and "()".
        return StringFormat.format(MarkerAnnotation.class, new StringBuilder("@"), "()");
    }
}
