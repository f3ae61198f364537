/*
 * Copies kind, mode, options, limit and offset from a StyleSettings into final fields at
 * construction, so later reassignments on that StyleSettings do not reach this object.
 */
package unnamed;

public final class ConfigSnapshot {
    public final SnapshotKind kind;
    public final SnapshotMode mode;
    public final FaceDetectorOptions2 options;
    public final Integer limit;
    public final Integer offset;

    public ConfigSnapshot(StyleSettings layoutContainerWindowInfo, SnapshotToken closeableReference) {
        this.kind = layoutContainerWindowInfo.kind;
        this.mode = layoutContainerWindowInfo.mode;
        this.options = layoutContainerWindowInfo.options;
        this.limit = layoutContainerWindowInfo.limit;
        this.offset = layoutContainerWindowInfo.offset;
    }
}
