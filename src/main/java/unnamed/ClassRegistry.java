/*
 * Looks up a ClassFactory for a Class, and reports whether a class is supported.
 */
package unnamed;

public interface ClassRegistry {
    ClassFactory getFactory(Class cls);

    boolean isSupported(Class cls);
}
