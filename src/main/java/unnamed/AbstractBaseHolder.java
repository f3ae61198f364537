/*
 * Abstract Holder base whose constructor always hands null to BaseHolder.
 */
package unnamed;

public abstract class AbstractBaseHolder extends BaseHolder
implements Holder {
    public static final int NONE = 0;

    protected AbstractBaseHolder() {
        super(null);
    }
}
