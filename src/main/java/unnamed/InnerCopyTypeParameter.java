/*
 * Wraps another TypeParameterNode and forwards queries to it, changing only what places it in a
 * new container. getContainingDeclaration returns owner, getIndex adds offset to the delegate's
 * index, and toString appends "[inner-copy]".
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class InnerCopyTypeParameter implements TypeParameterNode {
    /**
     * Must be set before any forwarding method is called.
     */
    public TypeParameterNode delegate;
    /**
     * Shift added to the delegate's position: a delegate at index 1 with offset 3 reports index 4.
     */
    public int offset;

    public ClassLike owner;

    /**
     * Returns the delegate's original rather than this wrapper.
     */
    @Override
    public final TypeParameterNode getOriginal() {
        return delegate.getOriginal();
    }

    @Override
    public final boolean isReified() {
        // This returns whatever the delegate reports.
        return delegate.isReified();
    }

    @Override
    public final TypeConstructorRef getTypeConstructor() {

        TypeConstructorRef typeConstructor;

        typeConstructor = delegate.getTypeConstructor();
        // getClass acts as a null check: a null from the delegate throws NullPointerException here
        // instead of being passed on. Name, source, upper bounds, default type, variance and type
        // bound are checked the same way.
        typeConstructor.getClass();

        return typeConstructor;
    }

    @Override
    public final ClassDescriptor2 getSubstitutedOriginal() {

        ClassDescriptor2 su1;

        // Yields the same object as getOriginal.
        su1 = delegate.getOriginal();

        return su1;
    }

    @Override
    public final Object accept(Visitor visitor, Object obj) {
        return delegate.accept(visitor, obj);
    }

    @Override
    public final Modifiable getContainingDeclaration() {
        return owner;
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public final int getIndex() {
        return delegate.getIndex() + offset;
    }

    @Override
    public final DeclarationName getName() {

        DeclarationName name;

        name = delegate.getName();

        name.getClass();

        return name;
    }

    @Override
    public final Describable getSource() {

        Describable describable;

        describable = delegate.getSource();

        describable.getClass();

        return describable;
    }

    @Override
    public final List getUpperBounds() {

        List list;

        list = delegate.getUpperBounds();

        list.getClass();

        return list;
    }

    @Override
    public final SimpleTypeNode getDefaultType() {

        SimpleTypeNode defaultType;

        defaultType = delegate.getDefaultType();

        defaultType.getClass();

        return defaultType;
    }

    @Override
    public final boolean isCapturedFromOuter() {
        return delegate.isCapturedFromOuter();
    }

    @Override
    public final Variance getVariance() {

        Variance variance;
        variance = delegate.getVariance();

        variance.getClass();
        return variance;
    }

    @Override
    public final String toString() {
        return delegate + "[inner-copy]";
    }

    @Override
    public final TypeBound getTypeBound() {

        TypeBound tb;

        tb = delegate.getTypeBound();

        tb.getClass();

        return tb;
    }
}
