/*
 * A contract for objects with int-array state: getState reads it, onStateChange takes a new array
 * and returns a boolean, and refresh takes no input.
 */
package unnamed;

public interface StatefulDrawable {

    void refresh();

    int[] getState();

    boolean onStateChange(int[] states);
}
