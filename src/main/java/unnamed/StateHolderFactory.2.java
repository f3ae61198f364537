package unnamed;

import java.lang.invoke.VarHandle;

public final class StateHolderFactory {
    /**
     * Builds a scope holder whose resolver cache loads lazily from source.
     */
    public static MemberScopeHolder create(ScopeOwner owner, StateSource source, Callback3 callback3) {
        source.getClass();
        MemberScopeHolder holder = new MemberScopeHolder();
        holder.moduleInfo = owner;
        holder.resolver = callback3;
        LazyCacheSource cacheSource = new LazyCacheSource(27);
        cacheSource.holder = holder;
        // Fence orders the captured holder's writes before the cache that references it is
        // created.
        VarHandle.storeStoreFence();
        holder.resolverCache = new LazyList(source, cacheSource);
        VarHandle.storeStoreFence();
        return holder;
    }
}
