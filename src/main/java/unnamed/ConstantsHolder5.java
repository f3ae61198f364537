/*
 * Keeps one shared Holder built from 0; createHolder returns a new Holder on each call.
 */
package unnamed;

public abstract class ConstantsHolder5 {
    public static final Holder DEFAULT_HOLDER = new Holder(0);

    public static final Holder createHolder() {
        return new Holder();
    }
}
