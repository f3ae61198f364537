/*
 * Base type reference that answers arguments, constructor, attributes, nullability and member
 * scope by forwarding each call to the SimpleTypeRef returned by the subclass's getDelegate. It
 * stores two non-null SimpleTypeRef values for subclasses to use and renders itself through
 * TypeRenderers.DEFAULT.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingClassDescriptor extends WrappedTypeBase implements SymbolRef {
    public final SimpleTypeRef first;
    public final SimpleTypeRef second;

    public DelegatingClassDescriptor(SimpleTypeRef first, SimpleTypeRef second) {
        // The getClass calls act as null checks: a null argument throws NullPointerException
        // before any field is set.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final TypeConstructorRef getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public final ShapeKey getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    public abstract SimpleTypeRef getDelegate();

    public abstract String describeArguments(NameRenderer renderer1, NameRenderer renderer2);

    @Override
    public TypeMemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public String toString() {
        return TypeRenderers.DEFAULT.render(this);
    }
}
