/*
 * Immutable simple type made of a constructor, an argument list, a nullability flag and a member
 * scope, plus an optional refiner function. Variants are produced by wrapping rather than
 * mutating: a nullability change returns a NullabilityType around this object, non-empty
 * attributes return an AttributedType, and unchanged requests return this. Refinement asks the
 * refiner for a replacement and falls back to this when there is none.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SimpleTypeImpl extends SimpleTypeDelegate {
    public final TypeConstructor constructor;

    public final List arguments;

    public final boolean nullable;

    public final MemberScope delegate;

    /**
     * May be null, in which case refinement always returns this object.
     */
    public final Function1 refiner;

    public SimpleTypeImpl(TypeConstructor constructor, List arguments, boolean nullable, MemberScope delegate, Function1 refiner) {
        if (constructor == null) {
            throw new NullPointerException();
        } else if (arguments == null) {
            throw new NullPointerException();
        } else if (delegate == null) {
            throw new NullPointerException();
        } else {
            this.constructor = constructor;
            this.arguments = arguments;
            this.nullable = nullable;
            this.delegate = delegate;
            this.refiner = refiner;
            // Rejects a delegate that is an ErrorType unless it is also an ErrorTypeKind; the
            // message names the delegate and the constructor.
            boolean isErrorScope = this.getDelegate() instanceof ErrorType;
            if (isErrorScope) {
                if (!(this.getDelegate() instanceof ErrorTypeKind)) {
                    throw new IllegalStateException(("SimpleTypeImpl should not be created for error type: " + this.getDelegate() + "\n" + this.getConstructor()).toString());
                }
            }
            return;
        }
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final TypeAttributes getAttributes() {
        // Always the shared empty attributes, even after withAttributes, which wraps this object
        // instead of storing the attributes.
        return TypeAttributes.EMPTY;
    }

    @Override
    public final TypeConstructor getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final TypeDescriptor refine(TypeSubstitutor typeRefiner) {
        if (typeRefiner != null) {
            // The refiner's result is cast to SimpleTypeDelegate, so any other type throws
            // ClassCastException; a null result falls back to this.
            TypeDescriptor refined = this.refiner == null ? null : (SimpleTypeDelegate) this.refiner.invoke(typeRefiner);
            if (refined == null) {
                refined = this;
            }
            return refined;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final RequestBuilder refineForScope(TypeSubstitutor typeRefiner) {
        if (typeRefiner != null) {
            // Uses the same lookup as refine, typed as a RequestBuilder for scope refinement.
            RequestBuilder refined = this.refiner == null ? null : (SimpleTypeDelegate) this.refiner.invoke(typeRefiner);
            if (refined == null) {
                refined = this;
            }
            return refined;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final SimpleTypeDelegate withNullability(boolean markedNullable) {
        SimpleTypeDelegate result;
        // Only a change in nullability creates a wrapper: code 1 gives the nullable form and code
        // 0 the not-null form, each holding this as its delegate.
        if (markedNullable != this.isMarkedNullable()) {
            TypeWrapper wrapper;
            if (markedNullable) {
                wrapper = new NullabilityType(1);
                wrapper.delegate = this;
            } else {
                wrapper = new NullabilityType(0);
                wrapper.delegate = this;
            }
            result = wrapper;
        } else {
            result = this;
        }
        return result;
    }

    @Override
    public final SimpleTypeDelegate withAttributes(TypeAttributes attributes) {
        if (attributes != null) {
            SimpleTypeDelegate result;
            // Empty attributes leave the type unchanged, consistent with getAttributes.
            if (attributes.isEmpty()) {
                result = this;
            } else {
                result = new AttributedType(this, attributes);
            }
            return result;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final MemberScope getDelegate() {
        return this.delegate;
    }
}
