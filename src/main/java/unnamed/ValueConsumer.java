/*
 * Callback interface that takes one value of any type through accept.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
