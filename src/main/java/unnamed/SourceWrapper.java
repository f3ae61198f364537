/*
 * Exposes, as a SourceItem, the SourceDescriptor passed at construction, held in a final field.
 */
package unnamed;

public final class SourceWrapper implements SourceItem {
    public final SourceDescriptor source;

    public SourceWrapper(SourceDescriptor source) {
        this.source = source;
    }
}
