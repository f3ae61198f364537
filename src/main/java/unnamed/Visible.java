/*
 * A Modifiable that also reports its Visibility2 through getVisibility.
 */
package unnamed;

public interface Visible extends Modifiable {
    Visibility2 getVisibility();
}
