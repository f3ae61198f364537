/*
 * Adapts window-inset dispatch and inset animation callbacks for three kinds of owner view, chosen
 * by kind. For kinds 0 and 1, computeInsets (and applyInsets for kind 1) reduce the insets by the
 * gap between the owner and its content on each edge, clamped at zero. Kind 0 hands applyInsets to
 * the holder. Kind 2 drives a KeyboardInsetLayout: applyInsets stores the keyboard height above
 * the navigation bar and relays it to updateLayout. computeInsets sets the layout's animating flag
 * and onReset clears it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsAdapter extends InsetsAnimationCallback {
    public final int kind;
    public final ViewGroup owner;

    /**
     * kind should be 0 or 1 here, because each callback casts owner to the type its kind expects;
     * a mismatched owner throws ClassCastException at the first callback.
     */
    public WindowInsetsAdapter(ViewGroup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        super(1, 3);
    }

    /**
     * Always kind 2, so the keyboard branches below apply.
     */
    public WindowInsetsAdapter(KeyboardInsetLayout layout) {
        this.kind = 2;
        this.owner = layout;
        super(0, 3);
    }

    @Override
    public void onReset(AnimationHolder animation) {
        // Only kind 2 reacts; the other kinds return without doing anything.
        switch (kind) {
            case 2:
                ((KeyboardInsetLayout) owner).animating = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final WindowInsetsCompat applyInsets(WindowInsetsCompat insetsCompat, List list) {
        int kind = this.kind;
        ViewGroup owner = this.owner;
        switch (kind) {
            case 0:
                return ((ViewFactoryHolder) owner).g(insetsCompat);
            // Takes the distance from each owner edge to the matching edge of its first child,
            // clamped at zero. Example: an owner 1080 by 2000 with the child at
            // (40,100)-(1040,1900) gives 40, 100, 40, 100. If all four are zero, the insets are
            // returned as received.
            case 1: {
                androidx.compose.ui.window.g owner1 = (androidx.compose.ui.window.g) owner;
                if (!owner1.m) {
                    View view = owner1.getChildAt(0);
                    int left = Math.max(0, view.getLeft());
                    int top = Math.max(0, view.getTop());
                    int right = Math.max(0, owner1.getWidth() - view.getRight());
                    int bottom = Math.max(0, owner1.getHeight() - view.getBottom());
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        insetsCompat = insetsCompat.a.inset(left, top, right, bottom);
                    }
                }
                return insetsCompat;
            }
            default: {
                WindowInsetsImpl impl = insetsCompat.a;
                // Type 8 is the keyboard, type 2 the navigation bars.
                int keyboardBottom = impl.getInsets(8).bottom;
                int navigationBottom = impl.getInsets(2).bottom;
                KeyboardInsetLayout layout = (KeyboardInsetLayout) owner;
                // The stored value is not clamped: a keyboard bottom of 900 and a navigation
                // bottom of 48 give 852, while 0 and 48 give -48.
                layout.keyboardHeight = keyboardBottom - navigationBottom;
                // updateLayout receives the current mode, the present offset, the offset for the
                // target mode and the new height, in that order.
                layout.updateLayout(layout.mode, KeyboardInsetLayout.currentOffset(layout),
                        KeyboardInsetLayout.offsetFor(layout, layout.targetMode), layout.keyboardHeight);
                return insetsCompat;
            }
        }
    }

    @Override
    public final UserActivityState computeInsets(AnimationHolder animation, UserActivityState bounds) {
        int kind = this.kind;
        ViewGroup owner = this.owner;
        switch (kind) {
            case 0: {
                androidx.compose.ui.node.e viewChild =
                        (androidx.compose.ui.node.e) ((ViewFactoryHolder) owner).z.F.c;
                if (viewChild.U.n) {
                    // position packs x in its high 32 bits and y in its low 32 bits, which the
                    // shifts below unpack; left and top are clamped at zero.
                    long position = OffsetRounding.round(LayoutPositions.positionInRoot(viewChild));
                    int left = (int) (position >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (position & 0xffffffffL);
                    if (top < 0) {
                        top = 0;
                    }
                    long rootSize = LayoutPositions.rootOf(viewChild).f();
                    int rootHeight = (int) (rootSize & 0xffffffffL);
                    long size = viewChild.c_3;
                    // The integer width and height halves of size are converted to floats and
                    // repacked as raw float bits, width in the high half, before being passed to
                    // X.
                    long bottomRight = OffsetRounding.round(viewChild.X(
                            (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
                    // Right and bottom are the room left between bottomRight and the root's width
                    // and height, clamped at zero. Example: a root of 1080 by 2000 with position
                    // (10,20) and bottomRight (1070,1900) yields 10, 20, 10, 100.
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int bottom = 0;
                    int remainingHeight = rootHeight - (int) (bottomRight & 0xffffffffL);
                    if (remainingHeight >= 0) {
                        bottom = remainingHeight;
                    }
                    // Both halves of bounds are replaced only if some distance is nonzero;
                    // otherwise the original bounds object is returned.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        bounds = new UserActivityState(20,
                                androidx.compose.ui.viewinterop.c.f((EdgeInsets) bounds.first, left, top, right, bottom),
                                androidx.compose.ui.viewinterop.c.f((EdgeInsets) bounds.second, left, top, right, bottom));
                    }
                }
                return bounds;
            }
            case 1: {
                androidx.compose.ui.window.g owner1 = (androidx.compose.ui.window.g) owner;
                // Same edge distances as in applyInsets for kind 1, applied here to both halves of
                // the animation bounds.
                if (!owner1.m) {
                    View childAt = owner1.getChildAt(0);
                    int maxLeft = Math.max(0, childAt.getLeft());
                    int maxTop = Math.max(0, childAt.getTop());
                    int maxRight = Math.max(0, owner1.getWidth() - childAt.getRight());
                    int maxBottom = Math.max(0, owner1.getHeight() - childAt.getBottom());
                    if (maxLeft != 0 || maxTop != 0 || maxRight != 0 || maxBottom != 0) {
                        EdgeInsets edge = EdgeInsets.of(maxLeft, maxTop, maxRight, maxBottom);
                        int edgeLeft = edge.left;
                        int edgeTop = edge.top;
                        int edgeRight = edge.right;
                        int edgeBottom = edge.bottom;
                        bounds = new UserActivityState(20,
                                WindowInsetsCompat.e((EdgeInsets) bounds.first, edgeLeft, edgeTop, edgeRight, edgeBottom),
                                WindowInsetsCompat.e((EdgeInsets) bounds.second, edgeLeft, edgeTop, edgeRight, edgeBottom));
                    }
                }
                return bounds;
            }
            // Set on every computeInsets call for kind 2 and cleared in onReset; the bounds pass
            // through unchanged.
            default:
                ((KeyboardInsetLayout) owner).animating = true;
                return bounds;
        }
    }
}
