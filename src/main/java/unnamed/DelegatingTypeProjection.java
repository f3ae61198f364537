/*
 * Forwards type-substitution queries to another NameValue held in delegate, with behaviour chosen
 * by variant. Variant 0 reports nested approximation as always on and re-substitutes each argument
 * the delegate returns against the type's declaration. Other variants send approximatesTypes and
 * approximatesNested to the superclass and every other query straight to the delegate.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DelegatingTypeProjection extends NameValue {
    /**
     * Fixed at construction; 0 selects the re-substituting behaviour and any other value the plain
     * forwarding one.
     */
    public final int variant;

    public DelegatingTypeProjection(int i) {
        this.variant = i;
    }

    @Override
    public boolean approximatesTypes() {
        switch (this.variant) {
            case 0:
                // Variant 0 takes the delegate's answer instead of the inherited default.
                return this.delegate.approximatesTypes();
            default:
                return super.approximatesTypes();
        }
    }

    @Override
    public boolean approximatesNested() {
        switch (this.variant) {
            case 0:
                return true;
            default:
                return super.approximatesNested();
        }
    }

    @Override
    public final Annotations filterAnnotations(Annotations annotations) {
        // getClass makes a null argument fail with a NullPointerException before anything is
        // delegated.
        annotations.getClass();
        switch (this.variant) {
            case 0:
                return this.delegate.filterAnnotations(annotations);
            default:
                return this.delegate.filterAnnotations(annotations);
        }
    }

    @Override
    public final TypeArgument getArgument(TypeDescriptor type) {
        switch (this.variant) {
            case 0:
                TypeArgument argument = this.delegate.getArgument(type);
                // A null argument from the delegate is returned as is, with no substitution.
                if (argument != null) {
                    Declaration declaration = type.getDeclaration().getDescriptor();
                    // When the declaration is not a ParameterDescriptor, null is passed as the
                    // parameter to substitute against.
                    ParameterDescriptor parameter = declaration instanceof ParameterDescriptor ? (ParameterDescriptor) declaration : null;
                    argument = TypeSubstitutions.substitute(argument, parameter);
                }
                return argument;
            default:
                return this.delegate.getArgument(type);
        }
    }

    @Override
    public final boolean isTrivial() {
        switch (this.variant) {
            case 0:
                return this.delegate.isTrivial();
            default:
                return this.delegate.isTrivial();
        }
    }

    @Override
    public final TypeDescriptor prepareType(TypeDescriptor type, Variance variance) {
        // Both arguments are null-checked up front, in either variant.
        type.getClass();
        variance.getClass();
        switch (this.variant) {
            case 0:
                return this.delegate.prepareType(type, variance);
            default:
                return this.delegate.prepareType(type, variance);
        }
    }

    /**
     * Must be assigned before any override is called, since every variant dereferences it.
     */
    public NameValue delegate;
}
