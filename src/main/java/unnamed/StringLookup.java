/*
 * Declares string lookups by integer id: a presence test and two getters.
 */
package unnamed;

public interface StringLookup {
    boolean hasString(int id);

    String getStringOrEmpty(int id);

    String getString(int id);
}
