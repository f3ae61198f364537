/*
 * Wraps a Kotlin reflection SimpleType so that it prints as the delegate followed by & Any, and
 * carries a nullable flag that survives every rewrap. replaceAnnotations and wrapDelegate build
 * new wrappers with the same flag. withNullability(true) unwraps to the delegate's own nullable
 * form.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class NullableTypeWrapper extends DelegatingSimpleType implements CustomTypeVariable, DefinitelyNotNullMarker {
    public static final InteractiveTargetFactory Companion = new InteractiveTargetFactory();

    public final SimpleType delegate;
    public final boolean nullable;

    public NullableTypeWrapper(SimpleType delegate, boolean nullable) {
        this.delegate = delegate;
        this.nullable = nullable;
    }

    @Override
    public final boolean isMarkedNullable() {
        TypeDescriptor type = this.delegate;
        type.getConstructor();
        // The answer depends only on the delegate's constructor descriptor and is true just for a
        // type parameter; the nullable field plays no part.
        Object descriptor = type.getConstructor().getDescriptor();
        return (descriptor instanceof TypeParameterDescriptor);
    }

    @Override
    public final boolean isStubType() {
        return false;
    }

    @Override
    public final SimpleType withNullability(boolean z) {
        // Asking for nullability returns a plain delegate type; asking for non-null keeps this
        // wrapper.
        return z ? this.delegate.withNullability(z) : this;
    }

    @Override
    public final SimpleType replaceAnnotations(TypeAttributes attributes) {
        attributes.getClass();
        return new NullableTypeWrapper(this.delegate.replaceAnnotations(attributes), this.nullable);
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingSimpleType wrapDelegate(SimpleType delegate) {
        return new NullableTypeWrapper(delegate, this.nullable);
    }

    @Override
    public final RequestBuilder attributesFor(TypeDescriptor typeDescriptor) {
        typeDescriptor.getClass();
        return NullabilityUtils.makeNullableAsSpecified(typeDescriptor.unwrap(), this.nullable);
    }

    @Override
    public final String toString() {
        // For a delegate that prints as T, the result is T & Any.
        return this.delegate + " & Any";
    }
}
