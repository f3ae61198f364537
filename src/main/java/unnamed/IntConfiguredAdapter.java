/*
 * Concrete ConfiguredAdapterBase that only forwards its integer argument to the base constructor.
 */
package unnamed;

public final class IntConfiguredAdapter extends ConfiguredAdapterBase {
    public IntConfiguredAdapter(int i) {
        super(i);
    }
}
