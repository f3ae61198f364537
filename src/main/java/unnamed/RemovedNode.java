/*
 * Holds one reference and prints it wrapped as Removed[...].
 */
package unnamed;

public final class RemovedNode {

    public kotlinx.coroutines.internal.a ref;

    @Override
    public final String toString() {
        return "Removed[" + this.ref + ']';
    }
}
