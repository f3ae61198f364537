/*
 * Base type holding a final dispatcher set by the constructor and mutable primary and secondary
 * slots.
 */
package unnamed;

public abstract class AbstractHolder {

    public final CoroutineContextProvider dispatcher;

    public Navigator secondary;

    public PrimaryHandler primary;

    public AbstractHolder(CoroutineContextProvider dispatcher) {
        this.dispatcher = dispatcher;
    }

}
