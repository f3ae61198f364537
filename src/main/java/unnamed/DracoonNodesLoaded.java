package unnamed;

import com.dracoon.sdk.model.Node;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Main-thread step of the Dracoon details loader (TaggedRunnable case 6): shows the nodes read
 * below the parent node, one DracoonNodeItem per node, in the screen's list adapter.
 */
public final class DracoonNodesLoaded implements Runnable {
    /** The details screen's FlexibleAdapter. */
    public Object firstArg;
    /** The loaded nodes (List of com.dracoon.sdk.model.Node). */
    public Object secondArg;

    @Override
    public final void run() {
        FlexibleAdapter adapter = (FlexibleAdapter) this.firstArg;
        List<Node> nodes = (List<Node>) this.secondArg;
        ArrayList items = new ArrayList(nodes.size());
        for (Node node : nodes) {
            DracoonNodeItem item = new DracoonNodeItem();
            item.node = node;
            items.add(item);
        }
        adapter.updateDataSet(items);
    }
}
