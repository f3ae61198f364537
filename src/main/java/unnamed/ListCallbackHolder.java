/*
 * List adapter that wraps its type descriptor in a DelegatingCallback, installs that callback as
 * the adapter and keeps the descriptor as callback.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ListCallbackHolder extends ListAdapterBase {
    public final TypeDescriptor callback;

    public ListCallbackHolder(List list, TypeDescriptor typeDescriptor) {
        super(list);
        DelegatingCallback delegatingCallback = new DelegatingCallback(29);
        delegatingCallback.delegate = typeDescriptor;
        // The store-store fence orders the write of the delegate ahead of the write that publishes
        // the adapter.
        VarHandle.storeStoreFence();
        super.adapter = delegatingCallback;
        this.callback = typeDescriptor;
    }
}
