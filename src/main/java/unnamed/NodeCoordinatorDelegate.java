/*
 * Delegate whose three overrides choose their subject by kind: kind 0 works on the given node, and
 * any other kind on the LookaheadNode returned by its Y0. Nothing is cached.
 */
package unnamed;

import java.util.Map;

public final class NodeCoordinatorDelegate extends androidx.compose.ui.node.a {
    public final int kind;

    public NodeCoordinatorDelegate(AlignmentLinesOwner owner, int i) {
        super(owner);
        this.kind = i;
    }

    @Override
    public final Map c(androidx.compose.ui.node.l lVar) {
        switch (this.kind) {
            case 0:
                return lVar.I0().a();
            default:
                LookaheadNode lookahead = lVar.Y0();
                // getClass() throws NullPointerException when no lookahead node is returned.
                lookahead.getClass();
                return lookahead.I0().a();
        }
    }

    @Override
    public final int d(androidx.compose.ui.node.l lVar, AlignmentLine alignmentLine) {
        switch (this.kind) {
            case 0:
                return lVar.d0(alignmentLine);
            default:
                androidx.compose.ui.node.i lookahead = lVar.Y0();
                lookahead.getClass();
                return lookahead.d0(alignmentLine);
        }
    }

    @Override
    public final long b(androidx.compose.ui.node.l lVar, long j) {
        switch (this.kind) {
            case 0:
                OwnedLayer layer = lVar.M;
                if (layer != null) {
                    androidx.compose.ui.platform.n nVar = (androidx.compose.ui.platform.n) layer;
                    float[] fArrB = nVar.b();
                    // The matrix maps the point only when the layer exists and its s flag is
                    // false; the offset A is added either way.
                    if (!nVar.s) {
                        j = MatrixMath.map(j, fArrB);
                    }
                }
                return IntOffsetMath.plus(j, lVar.A);
            default:
                LookaheadNode lookahead = lVar.Y0();
                lookahead.getClass();
                long j2 = lookahead.position;
                // The integer halves of position are widened to floats and their raw bits repacked
                // high and low. Example: halves 3 and 4 become 3.0f and 4.0f before
                // OffsetHolder.add.
                long high = Float.floatToRawIntBits((int) (j2 >> 32));
                return OffsetHolder.add(Float.floatToRawIntBits((int) (j2 & 4294967295L)) & 4294967295L | high << 32, j);
        }
    }
}
