/*
 * Reads fields of one table inside a vtable-based binary buffer, found by this object's index in a
 * vector held by the loader registry's root table. getAccessor resolves that table into an
 * accessor kept per thread, and getFlags, getCodepoint and toString read fields through it,
 * returning zero when a field is absent. The same accessor instance is repositioned on every call,
 * so a reference obtained earlier on a thread is moved by the next call on that thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatBufferTable {
    public static final ThreadLocal threadCache = new ThreadLocal();
    public volatile int cachedVersion;
    public int index;
    public LoaderRegistry loaderRegistry;

    /**
     * Field slot 16 holds a vector of ints whose first int is its length, so element i sits 4 +
     * i*4 bytes past the vector start; e.g. i = 2 reads 12 bytes in. Callers keep i below the
     * length that toString reads.
     */
    public final int getCodepoint(int i) {
        TableView table = getAccessor();
        int offset = table.fieldOffset(16);
        if (offset == 0) {
            return 0;
        }
        ByteBuffer byteBuffer = (ByteBuffer) table.buffer;
        int i2 = table.position;
        int i3 = offset + i2;
        return byteBuffer.getInt(i3 + byteBuffer.getInt(i3) + 4 + (i * 4));
    }

    /**
     * Reads a 16-bit value from field slot 10, or 0 when the table omits that field.
     */
    public final short getFlags() {
        TableView table = getAccessor();
        int offset = table.fieldOffset(10);
        if (offset == 0) {
            return (short) 0;
        }
        ByteBuffer byteBuffer = (ByteBuffer) table.buffer;
        return byteBuffer.getShort(offset + table.position);
    }

    // Points the per-thread accessor at this entry of the root table's vector.
    public final TableAccessor getAccessor() {
        ThreadLocal threadLocal = threadCache;
        TableAccessor tableAccessor = (TableAccessor) threadLocal.get();
        // Created on first use by each thread and reused after that, so no locking is needed.
        if (tableAccessor == null) {
            tableAccessor = new TableAccessor();
            threadLocal.set(tableAccessor);
        }
        RootTable rootTable = (RootTable) this.loaderRegistry.root;
        int i = this.index;
        int offset = rootTable.fieldOffset(6);
        if (offset != 0) {
            int i3 = offset + rootTable.position;
            // Follows the root's vector field in slot 6: skip the length int, step to element
            // index, then add the relative offset stored there to reach the table.
            int entry = i3 + ((ByteBuffer) rootTable.buffer).getInt(i3) + 4 + (i * 4);
            int tablePosition = entry + ((ByteBuffer) rootTable.buffer).getInt(entry);
            ByteBuffer byteBuffer = (ByteBuffer) rootTable.buffer;
            tableAccessor.buffer = byteBuffer;
            if (byteBuffer != null) {
                tableAccessor.position = tablePosition;
                // The table's first int is a backward offset to its vtable, and the vtable's first
                // short is its size, which fieldOffset lookups depend on.
                int vtable = tableAccessor.vtableStart = tablePosition - byteBuffer.getInt(tablePosition);
                tableAccessor.vtableSize = ((ByteBuffer) tableAccessor.buffer).getShort(vtable);
                return tableAccessor;
            }
            // With no buffer the accessor is zeroed, so positions left by an earlier call are not
            // used.
            tableAccessor.position = 0;
            tableAccessor.vtableStart = 0;
            tableAccessor.vtableSize = 0;
        }
        return tableAccessor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableView table = getAccessor();
        int idOffset = table.fieldOffset(4);
        sb.append(Integer.toHexString(idOffset == 0 ? 0 : ((ByteBuffer) table.buffer).getInt(idOffset + table.position)));
        sb.append(", codepoints:");
        TableView table2 = getAccessor();
        int count = table2.fieldOffset(16);
        if (count != 0) {
            int i = table2.position + count;
            ByteBuffer byteBuffer = (ByteBuffer) table2.buffer;
            count = byteBuffer.getInt(i + byteBuffer.getInt(i));
        }
        for (int i2 = 0; i2 < count; i2++) {
            sb.append(Integer.toHexString(getCodepoint(i2)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
