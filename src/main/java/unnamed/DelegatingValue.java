/*
 * A ValueBase subtype that only stores the one TransitionData given at construction.
 */
package unnamed;

public final class DelegatingValue extends ValueBase {
    public final TransitionData delegate;
    public DelegatingValue(TransitionData transitionData) {
        this.delegate = transitionData;
    }
}
