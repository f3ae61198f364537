/*
 * A type wrapper that answers arguments, attributes, head, the marked flag and member lookup by
 * asking getDelegate() each time, so a subclass supplies only getDelegate and wrapDelegate.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingType extends TypeDelegate {

    @Override
    public final List arguments() {
        return getDelegate().arguments();
    }

    @Override
    public TypeAttributeSet attributes() {
        return getDelegate().attributes();
    }

    @Override
    public final TypeHead head() {
        return getDelegate().head();
    }

    @Override
    public boolean isMarked() {
        return getDelegate().isMarked();
    }

    @Override
    public RefinableType refine(TypeRefiner typeRefiner) {
        return applyDelegate(typeRefiner);
    }

    @Override
    public ResolvedType withPolicy(TypeRefiner typeRefiner) {
        return applyDelegate(typeRefiner);
    }

    public abstract TypeDelegate getDelegate();

    /**
     * Both refine and withPolicy end here. The refiner is only null-checked, never applied, and
     * the unchanged delegate is passed to wrapDelegate, so the result is whatever wrapDelegate
     * builds from it.
     */
    public TypeDelegate applyDelegate(TypeRefiner typeRefiner) {
        typeRefiner.getClass();
        TypeDelegate delegate = getDelegate();
        delegate.getClass();
        return wrapDelegate(delegate);
    }

    public abstract DelegatingType wrapDelegate(TypeDelegate typeDelegate);

    @Override
    public final MemberLookup members() {
        return getDelegate().members();
    }
}
