/*
 * Callbacks for an action's start, stop, added, removed and updated events; by default handle just
 * forwards each event to onUpdate.
 */
package unnamed;

public interface ActionHandler {

  void onStart();

  default void handle(ActionEvent event) {
    onUpdate(event);
  }

  void onStop();

  void onAdded(ActionEvent event);

  void onRemoved(ActionEvent event);

  void onUpdate(ActionEvent event);
}
