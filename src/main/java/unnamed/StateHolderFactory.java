/*
 * Factories for state holders: a plain StateHolder(0), and a MemberScopeHolder wired to an owner,
 * a resolver callback and a lazily built list over the given source.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class StateHolderFactory {
   public static StateHolder create() {
      return new StateHolder(0);
   }

    public static MemberScopeHolder create(ScopeOwner owner, StateSource source, Function1 callback3) {
        // Throws NullPointerException up front when source is null.
        source.getClass();
        MemberScopeHolder holder = new MemberScopeHolder();
        holder.moduleInfo = owner;
        holder.resolver = callback3;
        LazyCacheSource cacheSource = new LazyCacheSource(27);
        cacheSource.holder = holder;
        VarHandle.storeStoreFence();
        holder.resolverCache = new LazyList(source, cacheSource);
        VarHandle.storeStoreFence();
        return holder;
    }
}
