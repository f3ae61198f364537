package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Click on a list row's action (built as new ItemActionListener(label)). Label 1: the delete button
 * of a user session row (UserSessionItem) asks to revoke that session, as the activity's "revoke
 * all" does (UserSessionsActivity.onRevokeAllSessions: same title, message and buttons); the
 * positive button deletes it (DeleteSessionClickListener), cancel only dismisses.
 */
public final class ItemActionListener implements View.OnClickListener {
    public final int label;
    public UserSessionItem item;
    public FlexibleAdapter adapter;
    public int position;

    public ItemActionListener(int label) {
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        UserSessionItem sessionItem = this.item;
        AlertDialog.Builder builder = new AlertDialog.Builder(sessionItem.activity);
        builder.setTitle(R.string.session_revoke);
        builder.setMessage(R.string.revoke_confirmation);
        DeleteSessionClickListener deleteListener = new DeleteSessionClickListener();
        deleteListener.adapter = this.adapter;
        deleteListener.adapterHolder = sessionItem;
        deleteListener.position = this.position;
        // Publishes the listener's fields before the dialog can deliver a click to it.
        VarHandle.storeStoreFence();
        builder.setPositiveButton(R.string.ok, deleteListener)
                .setNegativeButton(R.string.cancel, new DismissClickListener(8))
                .show();
    }
}
