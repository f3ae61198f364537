/*
 * A concrete `ConfiguredBase` that passes its collection and style options straight to the parent
 * constructor.
 */
package unnamed;

public final class StyledSubclass extends ConfiguredBase {
    public StyledSubclass(BaseCollection baseCollection, StyleOptions options) {
        super(baseCollection, options);
    }
}
