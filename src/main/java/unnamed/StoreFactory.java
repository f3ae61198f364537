/*
 * Assembles a Store in one call. It creates a dispatcher tied to the options and a StoreState
 * holding the options, the dispatcher, a queue and an empty insertion-ordered map, with ready set
 * to true. It then adds a subscription sharing that same state. Each fence orders an object's
 * field writes before the write that links it into the next object.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

public final class StoreFactory {
    public static Store createStore(StoreOptions options) {
        ActionDispatcher2 dispatcher = new ActionDispatcher2(5);
        dispatcher.target = options;
        VarHandle.storeStoreFence();
        StoreState state = new StoreState();
        state.options = options;
        state.dispatcher = dispatcher;
        state.queue = new Dispatcher2(7);
        state.map = new LinkedHashMap<>();
        state.ready = true;
        VarHandle.storeStoreFence();
        Store store = new Store();
        store.state = state;
        StoreSubscription subscription = new StoreSubscription();
        subscription.state = state;
        VarHandle.storeStoreFence();
        store.subscription = subscription;
        VarHandle.storeStoreFence();
        return store;
    }
}
