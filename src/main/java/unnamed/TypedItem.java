/*
 * Contract for items that report an int type and an enabled flag and map one int to another
 * through lookup.
 */
package unnamed;

public interface TypedItem {
    int lookup(int type);

    boolean isEnabled();

    int getType();
}
