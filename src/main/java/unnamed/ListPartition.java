/*
 * Presents a list as chunks of partitionSize. The total size is read from the list once, at
 * construction, and each item is fetched directly from the source by index.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;

public final class ListPartition extends ChunkedList {
    public final zzah source;

    public ListPartition(zzah list, int partitionSize) {
        super(list.size(), partitionSize);
        this.source = list;
    }

    @Override
    public final Object getItem(int i) {
        return source.get(i);
    }
}
