/*
 * BaseCollection subclass adding version and modification counters, dirty and lock flags, and
 * added and removed buffers.
 */
package unnamed;

public final class ObservableSetEntry extends BaseCollection {
    public int structuralVersion;
    public boolean isDirty;
    public boolean isLocked;
    public int modCount;
    public ByteBuffer2 added;
    public ByteBuffer2 removed;

    public ObservableSetEntry(Object obj, int i) {
        super(obj, i);
    }
}
