/*
 * Measure result that forwards size, alignment lines and callback to a wrapped result. On
 * placement it writes a visible count to a layout node, places a second result, then does
 * mode-specific work. Mode 0 sweeps a hash table on the node and drops entries whose key is
 * missing from the node's list or sits at or past the stored count, then calls g. Other modes
 * store the count in d_3 and call g only while a_3.h is null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;

public final class DualModeDelegate implements MeasureResult {
    /**
     * Supplies width, height, alignment lines and callback.
     */
    public MeasureResult result;
    public androidx.compose.ui.layout.f layoutNode;
    /**
     * Written to the layout node on placement: to e in mode 0, to d_3 otherwise.
     */
    public int lastVisibleCount;
    /**
     * Placed before the mode-specific work in both modes.
     */
    public MeasureResult secondaryDelegate;
    /**
     * 0 selects the pruning placement; any other value selects the simpler one.
     */
    public final int mode;

    public DualModeDelegate(int mode) {
        this.mode = mode;
    }

    @Override
    public final Map getAlignmentLines() {
        // Both branches forward to the wrapped result, so mode does not affect this value; the
        // callback, height and width getters behave the same way.
        switch (this.mode) {
            case 0:
                return this.result.getAlignmentLines();
            default:
                return this.result.getAlignmentLines();
        }
    }

    @Override
    public final void placeChildren() {
        switch (this.mode) {
            case 0:
                androidx.compose.ui.layout.f layoutNode = this.layoutNode;
                // Stored before placement; the sweep below reads it back as the cut-off for kept
                // entries.
                layoutNode.e = this.lastVisibleCount;
                this.secondaryDelegate.placeChildren();
                ObjectArrayList2 objectArrayList2 = layoutNode.m;
                ScheduledRequests scheduledRequests = layoutNode.l;
                long[] metadata = scheduledRequests.metadata;
                // The loop visits words 0 through metadata.length - 2, so the final word is never
                // scanned.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = metadata[i];
                        // Skip groups whose slots are all empty or deleted
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // i2 is 8 for every group except the last, where it is 7: with i ==
                            // length, ~0 is -1, -1 >>> 31 is 1, and 8 - 1 = 7.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                // Only slots whose low byte is below 128 (top bit clear) are read
                                // as holding a key and value; the word shifts right by 8 after
                                // each slot.
                                if ((255 & j) < 128) {
                                    // Slot index is group * 8 + position, e.g. group 2, position 3
                                    // gives 19.
                                    int i4 = (i << 3) + i3;
                                    Object obj = scheduledRequests.keys[i4];
                                    PlaybackHandle playbackHandle = (PlaybackHandle) scheduledRequests.values[i4];
                                    int indexOf = objectArrayList2.indexOf(obj);
                                    // An entry is kept only when its key is in the list before
                                    // index e; keys missing from the list or at or past e are
                                    // removed.
                                    if (indexOf < 0 || indexOf >= layoutNode.e) {
                                        if (indexOf >= 0) {
                                            Object[] content = objectArrayList2.content;
                                            Object previous = content[indexOf];
                                            // The list slot is overwritten with a shared marker
                                            // object instead of being removed, so later indices
                                            // keep their positions.
                                            content[indexOf] = androidx.compose.ui.layout.d.b_3;
                                        }
                                        // The handle is disposed only when j.b returns true for
                                        // the key; the map entry is removed either way.
                                        if (layoutNode.j.b(obj)) {
                                            playbackHandle.dispose();
                                        }
                                        scheduledRequests.removeValueAt(i4);
                                    }
                                }
                                j >>= 8;
                            }
                            // A group with fewer than 8 slots is the last one, so the scan stops
                            // here; the i == length check below ends the scan otherwise.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                layoutNode.g(layoutNode.d_3);
                return;
            default:
                androidx.compose.ui.layout.f layoutNode2 = this.layoutNode;
                layoutNode2.d_3 = this.lastVisibleCount;
                this.secondaryDelegate.placeChildren();
                // Here g is called only while a_3.h is null; otherwise placement ends after the
                // second delegate.
                if (layoutNode2.a_3.h == null) {
                    layoutNode2.g(layoutNode2.d_3);
                    return;
                }
                return;
        }
    }

    @Override
    public final Function1 getCallback() {
        switch (this.mode) {
            case 0:
                return this.result.getCallback();
            default:
                return this.result.getCallback();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            case 0:
                return this.result.getHeight();
            default:
                return this.result.getHeight();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return this.result.getWidth();
            default:
                return this.result.getWidth();
        }
    }
}
