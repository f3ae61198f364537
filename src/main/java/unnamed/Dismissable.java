/*
 * Callback with one method, called when the implementing object is dismissed.
 */
package unnamed;

public interface Dismissable {
    void onDismissed();
}
