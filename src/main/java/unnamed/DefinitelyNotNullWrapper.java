/*
 * Wraps a PlainType so it reports itself as definitely not null and never nullable, keeping the
 * wrapper across config changes by rebuilding it around the delegate's reconfigured type.
 * refineType strips nullability from a type, and from each bound of a flexible type, adding the
 * wrapper only where TypeNullability reports definitely-not-null.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Wraps a plain type and marks it as definitely not null.
 */
public final class DefinitelyNotNullWrapper extends DelegatingPlainType
        implements Wrapper {
    public PlainType delegate;

    public DefinitelyNotNullWrapper() {
    }

    public DefinitelyNotNullWrapper(PlainType delegate) {
        super();
        // getClass() acts as a null check: a null delegate throws NullPointerException before the
        // field is set.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public boolean isDefinitelyNotNull() {
        return true;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public RequestBuilder withConfig(RequestConfig newConfig) {
        newConfig.getClass();
        return new DefinitelyNotNullWrapper(delegate.withConfigDelegate(newConfig));
    }

    @Override
    public PlainType withNullability(boolean nullable) {
        // Asking for nullable drops the wrapper and returns the delegate's nullable form; asking
        // for non-null keeps this same instance.
        return nullable ? delegate.withNullability(true) : this;
    }

    @Override
    public PlainType withConfigDelegate(RequestConfig newConfig) {
        newConfig.getClass();
        return new DefinitelyNotNullWrapper(delegate.withConfigDelegate(newConfig));
    }

    @Override
    public PlainType getDelegate() {
        return this.delegate;
    }

    @Override
    public DelegatingPlainType wrapDelegate(PlainType newDelegate) {
        DefinitelyNotNullWrapper wrapper = new DefinitelyNotNullWrapper();
        wrapper.delegate = newDelegate;
        // The fence orders the store to the non-final delegate field before any later store that
        // publishes the new wrapper.
        VarHandle.storeStoreFence();
        return wrapper;
    }

    /**
     * Makes the given type not nullable, wrapping it (or each flexible bound)
     * in a definitely-not-null wrapper where TypeNullability asks for it.
     */
    @Override
    public RequestBuilder refineType(TypeDescriptor type) {
        type.getClass();
        RequestBuilder current = type.current();

        // Types that are neither definitely-not-null nor flexible come back unchanged.
        if (!TypeNullability.isDefinitelyNotNull(current) && !TypeNullability.isFlexible(current)) {
            return current;
        }

        if (current instanceof PlainType) {
            PlainType original = (PlainType) current;
            PlainType unwrapped = original.withNullability(false);
            // A plain type that got here without being definitely-not-null is returned
            // non-nullable but unwrapped.
            if (!TypeNullability.isDefinitelyNotNull(original)) {
                return unwrapped;
            }
            return new DefinitelyNotNullWrapper(unwrapped);
        } else if (current instanceof FlexibleType) {
            // Flexible type — handle each bound
            FlexibleType flexible = (FlexibleType) current;

            PlainType lower = flexible.lowerBound;
            PlainType lowerRefined = lower.withNullability(false);
            // For example, a definitely-not-null lower bound becomes a wrapped non-null type while
            // a plain upper bound only loses its nullability; the two are then merged and made
            // flexible again with the original flags.
            PlainType lowerResult = TypeNullability.isDefinitelyNotNull(lower)
                    ? (PlainType) new DefinitelyNotNullWrapper(lowerRefined)
                    : lowerRefined;

            PlainType upper = flexible.upperBound;
            PlainType upperRefined = upper.withNullability(false);
            PlainType upperResult = TypeNullability.isDefinitelyNotNull(upper)
                    ? (PlainType) new DefinitelyNotNullWrapper(upperRefined)
                    : upperRefined;

            // Rebuild flexible type with the new bounds
            return TypeFactory.makeFlexible(
                    TypeMerger.merge(lowerResult, upperResult), TypeFactory.flagsOf(current));
        } else {
            // Any other kind of type goes to Failures.fail(); the null return only follows that
            // call.
            Failures.fail();
            return (RequestBuilder) null;
        }
    }
}
