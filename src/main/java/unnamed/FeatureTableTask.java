/*
 * A Runnable that passes task and items to one of two static FeatureTable methods, chosen by kind:
 * 0 selects FeatureTable.i and any other value selects FeatureTable.k. Both fields are read only
 * when run executes, so they can be assigned after construction.
 */
package unnamed;

import com.esri.arcgisruntime.data.FeatureTable;

public final class FeatureTableTask implements Runnable {
    public final int kind;
    public com.esri.arcgisruntime.internal.concurrent.b task;
    public Iterable items;

    public FeatureTableTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FeatureTable.i(this.task, this.items);
                return;
            default:
                FeatureTable.k(this.task, this.items);
                return;
        }
    }
}
