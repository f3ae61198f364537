/*
 * Supplies the drawing order of a view group's children. It builds an index array lazily by
 * sorting the children and mapping each one back to its position, and drops the array when it no
 * longer fits the child count. reset also recounts the children that have a z-index.
 */
package unnamed;

import android.view.View;

import com.facebook.react.uimanager.ViewGroupManager;

import java.util.ArrayList;
import java.util.Collections;

public final class ViewChildDrawingOrder {
    public InsetsBaseView view;
    public int zIndexCount;

    public int[] drawingOrder;

    public final int getChildDrawingOrder(int childCount, int index) {
        int[] drawingOrder = this.drawingOrder;
        // A stale order is detected and rebuilt. For example, an order built for 4 children that
        // still holds index 3 after a removal leaves childCount at 3, so it warns, resets and
        // rebuilds.
        if (drawingOrder != null && (index >= drawingOrder.length || drawingOrder[index] >= childCount)) {
            Log3.warnFormatted("ReactNative", "getChildDrawingOrder index out of bounds! Please check any custom view manipulations you may have done. childCount = %d, index = %d", Integer.valueOf(childCount), Integer.valueOf(index));
            reset();
        }
        if (this.drawingOrder == null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < childCount; i++) {
                arrayList.add(this.view.getChildAt(i));
            }
            // Collections.sort is stable, so children that MessageComparator mode 22 treats as
            // equal keep their original order.
            Collections.sort(arrayList, new MessageComparator(22));
            this.drawingOrder = new int[childCount];
            for (int i2 = 0; i2 < childCount; i2++) {
                this.drawingOrder[i2] = this.view.indexOfChild((View) arrayList.get(i2));
            }
        }
        return this.drawingOrder[index];
    }

    /**
     * Counts the children with a non-null z-index and discards the cached order, so the next
     * getChildDrawingOrder call rebuilds it.
     */
    public final void reset() {
        this.zIndexCount = 0;
        for (int i = 0; i < this.view.getChildCount(); i++) {
            if (ViewGroupManager.getViewZIndex(this.view.getChildAt(i)) != null) {
                this.zIndexCount++;
            }
        }
        this.drawingOrder = null;
    }
}
