/*
 * Abstract base whose only constructor passes null for both ConfiguredBase arguments.
 */
package unnamed;

public abstract class DefaultParamsBase extends ConfiguredBase {
    protected DefaultParamsBase() {
        super(null, null);
    }
}
