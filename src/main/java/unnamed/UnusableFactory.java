/*
 * An sqd whose create always throws AssertionError; the int constructor ignores its argument.
 */
package unnamed;

public class UnusableFactory implements sqd {
    public UnusableFactory(int i) {
        this();
    }

    private UnusableFactory() {
    }

    @Override
    public final rqd create(gt5 gson, ktd typeToken) {
        throw new AssertionError("Factory should not be used");
    }
}
