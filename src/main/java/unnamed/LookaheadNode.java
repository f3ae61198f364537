/*
 * Lookahead delegate for a layout coordinator. It keeps its own measure result, position and
 * alignment-line cache, and forwards several queries to the wrapped coordinator.
 * applyMeasureResult stores a result and sets the measured size; setPosition and h0 then place the
 * node, and calculateOffsetTo sums positions up the coordinator chain. I0 throws until a result
 * has been applied, so measuring must come before placing.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;

public abstract class LookaheadNode extends androidx.compose.ui.node.i implements LayoutScope {

    /**
     * The coordinator this delegate mirrors; layout node, neighbour links and forwarded queries
     * are all read through it.
     */
    public final androidx.compose.ui.node.l coordinator;

    /**
     * Coordinates view pointing back at this node, built in the constructor.
     */
    public final LookaheadCoordinates coordinates;

    /**
     * Null until applyMeasureResult runs; I0 and F0 test it.
     */
    public MeasureResult measureResult;

    /**
     * Packed offset; starts at zero and is changed only by setPosition.
     */
    public long position;

    /**
     * Lazily created copy of the last result's alignment lines; stays null until lines first need
     * copying.
     */
    public LinkedHashMap alignmentLines;

    public final IntValueMap cachedAlignmentLineValues;

    /**
     * Returns the applied measure result and throws when none has been applied yet.
     */
    @Override
    public final MeasureResult I0() {
        MeasureResult measureResultV = this.measureResult;
        if (measureResultV == null) {
            throw MathUtils2.throwKotlinNothing("LookaheadDelegate has not been measured yet when measureResult is requested.");
        } else {
            return measureResultV;
        }
    }

    /**
     * Starts at the zero offset and builds the coordinates view back-linked to this node.
     */
    public LookaheadNode(androidx.compose.ui.node.l coordinator) {
        this.coordinator = coordinator;
        PackedOffset.Companion.getClass();
        this.position = 0L;
        LookaheadCoordinates delegate = new LookaheadCoordinates();
        delegate.node = this;
        // The fence keeps the write of delegate.node ordered before the store that publishes the
        // coordinates field.
        VarHandle.storeStoreFence();
        coordinates = delegate;
        IntValueMap emptyMap = IntValueMaps.EMPTY;
        this.cachedAlignmentLineValues = new IntValueMap();
    }

    @Override
    public final float c() {
        return this.coordinator.c();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.coordinator.p.z;
    }

    @Override
    public final float o0() {
        return this.coordinator.o0();
    }

    /**
     * Returns the delegate of the coordinator reached through q, or null when q is null.
     */
    @Override
    public final androidx.compose.ui.node.i D0() {
        androidx.compose.ui.node.l child = this.coordinator.q;
        if (child != null) {
            return child.Y0();
        }
        return null;
    }

    /**
     * Returns the delegate of the coordinator reached through r, or null when r is null;
     * calculateOffsetTo climbs the same link.
     */
    @Override
    public final androidx.compose.ui.node.i J0() {
        androidx.compose.ui.node.l parent = this.coordinator.r;
        if (parent != null) {
            return parent.Y0();
        }
        return null;
    }

    @Override
    public final Object j() {
        return this.coordinator.j();
    }

    @Override
    public final androidx.compose.ui.node.h H0() {
        return this.coordinator.p;
    }

    @Override
    public final boolean H() {
        return true;
    }

    @Override
    public final long K0() {
        return this.position;
    }

    @Override
    public final NodeCoordinates E0() {
        return this.coordinates;
    }

    /**
     * True once a measure result has been applied.
     */
    @Override
    public final boolean F0() {
        return this.measureResult != null;
    }

    /**
     * Records a new measure result and sets the measured size. When the result differs from the
     * stored one and its alignment lines differ from the cache, it calls into the pass delegate
     * and copies the new lines into the cache.
     */
    public static final void applyMeasureResult(LookaheadNode lookaheadDelegate, MeasureResult measureResult) {
        if (measureResult != null) {
            int width = measureResult.getWidth();
            int height = measureResult.getHeight();
            // Width goes in the high 32 bits and height in the low 32, e.g. 100 by 50 packs to
            // (100 << 32) | 50 = 429496729650.
            lookaheadDelegate.m0((((long) width) << 32) | (((long) height) & 4294967295L));
        } else {
            PackedSize.Companion.getClass();
            // A null result resets the measured size to zero.
            lookaheadDelegate.m0(0L);
        }
        if (!TextUtils2.safeEquals(lookaheadDelegate.measureResult, measureResult)) {
            if (measureResult != null) {
                Map lines = lookaheadDelegate.alignmentLines;
                // Skips the comparison when both the cached lines and the new lines are empty.
                if (!(lines == null || lines.isEmpty()) || !measureResult.getAlignmentLines().isEmpty()) {
                    if (!TextUtils2.safeEquals(measureResult.getAlignmentLines(), lookaheadDelegate.alignmentLines)) {
                        androidx.compose.ui.node.j passDelegate = lookaheadDelegate.coordinator.p.G.q;
                        // The pass delegate is called before the cached lines are replaced.
                        passDelegate.r.g();
                        LinkedHashMap linkedHashMap = lookaheadDelegate.alignmentLines;
                        // The map is allocated on first need; clear followed by putAll makes it an
                        // exact copy.
                        if (linkedHashMap == null) {
                            linkedHashMap = new LinkedHashMap();
                            lookaheadDelegate.alignmentLines = linkedHashMap;
                        }
                        linkedHashMap.clear();
                        linkedHashMap.putAll(measureResult.getAlignmentLines());
                    }
                }
            }
        }
        // Stored in every case, including null or an unchanged result.
        lookaheadDelegate.measureResult = measureResult;
    }

    /**
     * On a changed position, stores it, notifies the pass delegate if present and calls M0 on the
     * coordinator. Unless flag k is set, it then passes the current result to B0, which reads I0
     * and so throws when nothing has been measured.
     */
    public final void setPosition(long newPosition) {
        if (!PackedOffset.areEqual(this.position, newPosition)) {
            this.position = newPosition;
            androidx.compose.ui.node.l node = this.coordinator;
            androidx.compose.ui.node.j passDelegate = node.p.G.q;
            if (passDelegate != null) {
                passDelegate.B0();
            }
            androidx.compose.ui.node.i.M0(node);
        }
        if (!k) {
            B0(I0());
        }
    }

    /**
     * Climbs from this node through each coordinator's r link, summing positions until reaching
     * ancestor, whose own position is excluded. With includeMotionFrameOfReference set, nodes with
     * i_2 set add nothing. Example: a child at (10,5) under a parent at (3,3) under ancestor gives
     * (13,8). The ancestor must lie on this chain, since the loop has no other exit.
     */
    public final long calculateOffsetTo(LookaheadNode ancestor, boolean includeMotionFrameOfReference) {
        PackedOffset.Companion.getClass();
        long offset = 0L;
        LookaheadNode current = this;
        while (true) {
            if (current.equals(ancestor)) {
                break;
            }
            if (!current.i_2 || !includeMotionFrameOfReference) {
                offset = PackedOffset.plus(offset, current.position);
            }
            androidx.compose.ui.node.l parent = current.coordinator.r;
            current = parent.Y0();
        }
        return offset;
    }

    /**
     * Hands child placement to the applied measure result, so measurement must come first.
     */
    public void placeChildren() {
        I0().placeChildren();
    }

    /**
     * Places again at the current position, with zIndex 0 and no layer block.
     */
    @Override
    public final void O0() {
        long position = this.position;
        h0(position, 0.0f, null);
    }

    /**
     * Updates the position, then places children unless flag j is set; zIndex and layerBlock are
     * not used here.
     */
    @Override
    public final void h0(long position, float zIndex, Function1 layerBlock) {
        setPosition(position);
        if (j) {
            return;
        }
        placeChildren();
    }
}
