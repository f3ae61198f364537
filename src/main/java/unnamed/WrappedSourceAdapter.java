/*
 * Wraps a ShapePath and answers getProvider with its bounds; the source must also be a PathHolder,
 * or the cast throws ClassCastException.
 */
package unnamed;

public final class WrappedSourceAdapter extends StringSetHolder {
    public final ShapePath source;

    public WrappedSourceAdapter(final ShapePath source) {
        super();
        this.source = source;
    }

    @Override
    public final Bounds getProvider() {
        return ((PathHolder)this.source).getBounds();
    }
}
