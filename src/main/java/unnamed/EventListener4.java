/*
 * Callback pair: a completion signal, and updates carrying a total with an object.
 */
package unnamed;

public interface EventListener4 {
    void onComplete();

    void onUpdate(int total, Object obj);
}
