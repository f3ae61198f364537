/*
 * A single comparator whose kind, fixed at construction, selects one of several orderings.
 * comparand holds whatever that ordering needs: selector functions, a two-argument function, a
 * toggle group, a priority lookup, a surface sorter or a target rectangle. The caller must set
 * comparand to the type its kind expects, because each branch casts it without checking. Any kind
 * outside 0 to 8 falls through to the size-distance ordering at the end.
 */
package unnamed;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.util.Size;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiComparator2 implements Comparator {
    public final int kind;
    public Object comparand;

    public MultiComparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Object object2;
        switch (this.kind) {
            case 0: {
                // Compares by each selector in turn and returns the first non-zero result, so
                // earlier selectors take precedence; the result is 0 when every selector ties or
                // the array is empty.
                for (Function1 c : (Function1[]) this.comparand) {
                    int n = ComparableUtils.compareValues((Comparable) c.invoke(a), (Comparable) c.invoke(b));
                    if (n != 0) {
                        return n;
                    }
                }
                return 0;
            }
            case 1: {
                object2 = this.comparand;
                // Delegates to the stored two-argument function and narrows its Number result to
                // int; kinds 2, 5, 6 and 7 work the same way.
                return ((Number) ((Function2) object2).invoke(a, b)).intValue();
            }
            case 2: {
                object2 = this.comparand;
                return ((Number) ((Function2) object2).invoke(a, b)).intValue();
            }
            case 3: {
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) comparand;
                MaterialButton first = (MaterialButton) a;
                MaterialButton second = (MaterialButton) b;
                // Orders by the l flag first, then by pressed state, with false before true in
                // each case, and finally by position in the group, so full ties keep their layout
                // order.
                int cmp = Boolean.valueOf(first.l).compareTo(Boolean.valueOf(second.l));
                if (cmp != 0) {
                    return cmp;
                }
                cmp = Boolean.valueOf(first.isPressed()).compareTo(Boolean.valueOf(second.isPressed()));
                if (cmp != 0) {
                    return cmp;
                }
                return Integer.compare(group.indexOfChild(first), group.indexOfChild(second));
            }
            case 4: {
                PriorityLookup io = (PriorityLookup) this.comparand;
                // Subtracts a's priority from b's, so higher priority sorts first; for example,
                // priorities a=5 and b=2 give 2 - 5 = -3, which puts a ahead.
                int n = io.priorityOf(b) - io.priorityOf(a);
                return n;
            }
            case 5: {
                object2 = this.comparand;
                return ((Number) ((BinaryLambda) object2).invoke(a, b)).intValue();
            }
            case 6: {
                object2 = this.comparand;
                return ((Number) ((BinaryLambda) object2).invoke(a, b)).intValue();
            }
            case 7: {
                return ((Number) ((Function2) this.comparand).invoke(a, b)).intValue();
            }
            case 8: {
                SurfaceSorter sorter = (SurfaceSorter) this.comparand;
                SurfaceEntry left = (SurfaceEntry) a;
                SurfaceEntry right = (SurfaceEntry) b;
                // Throws NullPointerException if sorter is null; the returned value is not used.
                sorter.getClass();
                // MediaCodec outputs rank highest, the two known surface types lowest
                Class leftClass = left.output.outputClass;
                int n = leftClass == MediaCodec.class ? 2 : leftClass != androidx.camera.core.c.class && leftClass != SecondarySurface.class ? 1 : 0;
                Class rightClass = right.output.outputClass;
                int rightRank = 0;
                if (rightClass == MediaCodec.class) {
                    rightRank = 2;
                } else if (rightClass != androidx.camera.core.c.class && rightClass != SecondarySurface.class) {
                    rightRank = 1;
                }
                // For example, a MediaCodec output (rank 2) against a SecondarySurface output
                // (rank 0) gives 2, so in ascending order the MediaCodec entry comes after it.
                return n - rightRank;
            }
        }
        // Default ordering: sizes closer to the rectangle, by summed absolute width and height
        // difference, sort first. For a 640x480 rectangle, 640x360 scores 120 and 800x600 scores
        // 280, so 640x360 comes first.
        Rect rect = (Rect) this.comparand;
        Size size = (Size) a;
        Size size2 = (Size) b;
        int n = Math.abs(size.getWidth() - rect.width());
        int n3 = Math.abs(size.getHeight() - rect.height());
        int n4 = Math.abs(size2.getWidth() - rect.width());
        int n5 = Math.abs(size2.getHeight() - rect.height());
        return n + n3 - (n4 + n5);
    }
}
