package unnamed;

import android.content.Intent;
import android.view.View;

import com.dracoon.sdk.model.CreateDownloadShareRequest;
import com.dracoon.sdk.model.Node;
import com.dracoon.sdk.model.NodeType;
import com.melronix.messenger.dracoon.DracoonDetailsActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import kotlin.jvm.internal.Ref;

/**
 * Row clicks of the Dracoon details list (DracoonDetailsActivity). A folder or room opens the same
 * screen one level down (PARENT_NODE_ID, read by the loader TaggedRunnable 6) through the screen's
 * result launcher, whose callback (DispatchCallback 15) closes this level when the lower one ends
 * without OK. A file gets a download share created on the network executor with the client the
 * loader put into clientRef (TaggedRunnable 7).
 */
public final class FilesListener implements FlexibleAdapter.OnItemClickListener {
    private final FlexibleAdapter adapter;
    private final DracoonDetailsActivity activity;
    private final Ref.ObjectRef<Object> clientRef;

    public FilesListener(FlexibleAdapter adapter, DracoonDetailsActivity activity, Ref.ObjectRef<Object> clientRef) {
        this.adapter = adapter;
        this.activity = activity;
        this.clientRef = clientRef;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof DracoonNodeItem)) {
            return false;
        }
        Node node = ((DracoonNodeItem) item).node;
        if (node.getType() == NodeType.FILE) {
            CreateDownloadShareRequest request = new CreateDownloadShareRequest.Builder(node.getId()).build();
            TaggedRunnable share = new TaggedRunnable(7);
            share.firstArg = clientRef;
            share.secondArg = request;
            share.thirdArg = activity;
            activity.getAppExecutors().networkIO().execute(share);
        } else {
            Intent intent = new Intent(activity, DracoonDetailsActivity.class);
            intent.putExtra(DracoonDetailsActivity.CHAT_ID, activity.getChatId());
            intent.putExtra("PARENT_NODE_ID", node.getId());
            activity.getResultLauncher().launch(intent);
        }
        return true;
    }
}
