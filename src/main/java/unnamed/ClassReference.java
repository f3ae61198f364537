/*
 * Wraps a Java Class so it can serve as a ClassContainer; equality and hashing depend only on the
 * wrapped class.
 */
package unnamed;

public final class ClassReference implements ClassContainer {
    public Class<?> jClass;

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    public boolean equals(Object o) {
        return (o instanceof ClassReference) && TextUtils2.safeEquals(this.jClass, ((ClassReference) o).jClass);
    }

    /**
     * Requires jClass to be set, otherwise this throws NullPointerException.
     */
    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
