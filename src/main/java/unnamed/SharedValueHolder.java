/*
 * Acts as a state holder whose getLock returns its lock object, and as a request gate that lets
 * every request through.
 */
package unnamed;

import java.util.HashMap;

public final class SharedValueHolder implements StateHolder, RequestGate {
    public Object lock;

    public SharedValueHolder(int i) {
    }

    public static SharedState createState(CoroutineYield coroutineYield) {
        new FlowWrapper(17);
        coroutineYield.getClass();
        new HashMap<>();
        throw null;
    }

    @Override
    public void release() {
    }

    @Override
    public Object getLock() {
        return this.lock;
    }

    @Override
    public GateResult check(RequestSpec requestSpec) {
        // Both calls only dereference requestSpec.target, so a null target throws
        // NullPointerException before PROCEED is returned.
        requestSpec.target.getClass();
        requestSpec.target.getClass();
        return GateResult.PROCEED;
    }

    /**
     * Only this constructor creates a lock object; the int constructor leaves lock null.
     */
    public SharedValueHolder() {
        this.lock = new Object();
    }
}
