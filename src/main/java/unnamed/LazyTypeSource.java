/*
 * Describes an annotation by a scope owner, a locator and an attribute map. Its type is computed
 * on first request through a Lazy built in PUBLICATION mode from a LazyCacheSource that points
 * back at this object.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LazyTypeSource implements AnnotationRef {
    public final ScopeOwner scope;
    public final DomainName locator;
    public final Map attributes;
    public final Lazy typeLazy;

    public LazyTypeSource(ScopeOwner scopeOwner, DomainName domainName, Map map) {
        // A null scope or locator throws NullPointerException at once; the attribute map is stored
        // unchecked and may be null.
        if (scopeOwner == null) {
            throw null;
        }
        if (domainName == null) {
            throw null;
        }
        this.scope = scopeOwner;
        this.locator = domainName;
        this.attributes = map;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        LazyCacheSource lazyCacheSource = new LazyCacheSource(4);
        lazyCacheSource.owner = this;
        // The fence makes the owner field visible before the initializer is handed to the lazy
        // wrapper.
        VarHandle.storeStoreFence();
        this.typeLazy = kotlin.a.b(lazyThreadSafetyMode, lazyCacheSource);
    }

    @Override // unnamed.AnnotationRef
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override // unnamed.AnnotationRef
    public final DomainName getLocator() {
        return this.locator;
    }

    @Override // unnamed.AnnotationRef
    public final Describable getSource() {
        return Describable.S7;
    }

    @Override // unnamed.AnnotationRef
    public final TypeDescriptor getType() {
        Lazy lazy = this.typeLazy;
        Object value = lazy.getValue();
        // getClass forces a NullPointerException when the lazy value is null, before the cast.
        value.getClass();
        return (TypeDescriptor) value;
    }
}
