/*
 * Contract with one method, refresh, that takes no arguments and returns nothing.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
