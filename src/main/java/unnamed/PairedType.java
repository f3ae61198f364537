/*
 * Immutable type that holds two TypeDelegates and presents the first as its delegate. Every
 * transform returns a new PairedType and leaves this one unchanged. Annotations and a replaced
 * delegate affect only the first part, while nullability affects both parts. The substitution
 * methods route to withAttributes, which rebuilds the pair from the same two parts.
 */
package unnamed;

import java.util.Objects;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class PairedType extends DelegatingType {

    public final TypeDelegate first;
    public final TypeDelegate second;

    public PairedType(TypeDelegate first, TypeDelegate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final RequestBuilder withPolicy(TypeSubstitutor substitutor) {
        return withAttributes(substitutor);
    }

    @Override
    public final TypeDelegate withNullability(boolean nullable) {
        return withNullable(nullable);
    }

    @Override
    public final TypeDelegate withAnnotations(TypeAttributes attributes) {
        // Only the first part gets the annotations; the second is carried over unchanged.
        return new PairedType(first.withAnnotations(attributes), second);
    }

    @Override
    public final TypeDelegate getDelegate() {
        return first;
    }

    @Override
    public final TypeDelegate applyDelegate(TypeSubstitutor substitutor) {
        return withAttributes(substitutor);
    }

    @Override
    public final DelegatingType wrapDelegate(TypeDelegate delegate) {
        // Replaces the first part and keeps the second.
        return new PairedType(delegate, second);
    }

    @Override
    public final PairedType withNullable(boolean nullable) {
        // Nullability is applied to both parts.
        return new PairedType(first.withNullability(nullable), second.withNullability(nullable));
    }

    @Override
    public final PairedType withAttributes(TypeSubstitutor substitutor) {
        // Throws NullPointerException if either part is null.
        return new PairedType(Objects.requireNonNull(first), Objects.requireNonNull(second));
    }
}
