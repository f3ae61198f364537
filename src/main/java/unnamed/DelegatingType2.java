/*
 * A type that delegates to another while keeping nullability and attributes consistent: a
 * nullability change rebuilds from the delegate and reapplies the current attributes, and new
 * attributes wrap this in AttributedType.
 */
package unnamed;

public abstract class DelegatingType2 extends DelegatingBaseType {
    public TypeDelegate delegate;

    @Override
    public final TypeDelegate withNullability(boolean mayBeNull) {
        if (mayBeNull == isNullable()) {
            return this;
        }
        return this.delegate.withNullability(mayBeNull).replaceAttributes(getAttributes());
    }

    @Override
    public final TypeDelegate replaceAttributes(TypeAttributes attributes) {
        attributes.getClass();
        return attributes != getAttributes() ? new AttributedType(this, attributes) : this;
    }

    @Override
    public final TypeDelegate getDelegate() {
        return this.delegate;
    }
}
