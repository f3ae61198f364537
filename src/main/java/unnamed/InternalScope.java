/*
 * Scope subclass that provides one shared INTERNAL instance, named internal, with the flag false.
 */
package unnamed;

public final class InternalScope extends Scope {

    public static final InternalScope INTERNAL = new InternalScope("internal", false);

    public InternalScope(String str, boolean z) {
        super(str, z);
    }
}
