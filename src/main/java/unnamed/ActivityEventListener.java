/*
 * Single-method callback interface that takes one argument per onEvent call.
 */
package unnamed;

public interface ActivityEventListener {
    void onEvent(androidx.activity.a e);
}
