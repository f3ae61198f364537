/*
 * A subclass that hands its Source unchanged to the BinderHandle constructor.
 */
package unnamed;

public class WrappedSource extends BinderHandle {

    public WrappedSource(Source source) {
        super(source);
    }
}
