/*
 * Abstract base for delegates that expose options and bind to or unbind from a ViewInsets; both
 * constructors keep nothing from the options.
 */
package unnamed;

public abstract class BaseDelegate {
    public BaseDelegate(DelegateOptions options) {
    }

    public BaseDelegate() {
        this(new DelegateOptions(null));
    }

    public final void loadBackgroundColor() {

    }

    public abstract DelegateOptions getOptions();
    public abstract void bind(ViewInsets v);
    public abstract void unbind(ViewInsets v);

}
