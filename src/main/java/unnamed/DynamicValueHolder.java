package unnamed;

public final class DynamicValueHolder implements x2e {
    public ny8 state;

    @Override
    public final Object a(xw9 compositionContext) {
        return ((hic) this.state).getValue();
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only when both hold the very same state object, which gives matching hashCode. A
        // null state fails in hashCode.
        if (this == o) {
            return true;
        }
        return (o instanceof DynamicValueHolder) && this.state == ((DynamicValueHolder) o).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
