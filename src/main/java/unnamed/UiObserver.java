/*
 * Declares UiObserver as an EventListener2 with no members of its own.
 */
package unnamed;

public interface UiObserver extends EventListener2 {
}
