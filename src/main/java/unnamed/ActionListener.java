/*
 * Callback contract with two no-argument events and one String message event.
 */
package unnamed;

public interface ActionListener {
    void onFirst();

    void onSecond();

    void onMessage(String message);
}
