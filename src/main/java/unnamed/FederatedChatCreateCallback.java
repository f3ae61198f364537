/*
 * Receives the result of creating a federated chat and updates the owning fragment. On failure it
 * hides both loading views, recomputes the create button state and shows a generic error toast. On
 * success it starts a feed sync, then returns the new chat id to the calling activity and finishes
 * it. A null chat is handled as a failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.FederatedChatCreateFragment;
import com.melronix.twandroid.Melronix;

public final class FederatedChatCreateCallback implements ChatsHandler.IChatCreateCallback {

    /**
     * Must be set before either callback fires; both methods dereference it without a check.
     */
    public FederatedChatCreateFragment fragment;

    @Override
    public final void chatCreateFailed(IBackend.ChatCreateFailureReason chatCreateFailureReason) {
        FederatedChatCreateFragment fragment;
        fragment = this.fragment;
        // A null view here means the fragment's views were never bound, and throwUninitialized
        // throws with the view's name.
        View loadingIndicatorWrapper = fragment.loadingIndicatorWrapper;
        if (loadingIndicatorWrapper == null) {
            TextUtils2.throwUninitialized("loadingIndicatorWrapper");
            throw null;
        } else {
            // GONE, so the indicator takes up no layout space.
            loadingIndicatorWrapper.setVisibility(View.GONE);
        }
        View loadingIndicator = fragment.loadingIndicator;
        if (loadingIndicator == null) {
            TextUtils2.throwUninitialized("loadingIndicator");
            throw null;
        } else {
            loadingIndicator.setVisibility(View.GONE);
        }
        // Runs after both loading views are hidden, so the button can be used again for a retry.
        fragment.updateCreateButtonState();
        // The failure reason is ignored and one generic message is shown.
        Toast.makeText(fragment.requireContext(), R.string.generic_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void chatCreated(IChat iChat) {
        if (iChat != null) {
            FederatedChatCreateFragment fragment;
            fragment = this.fragment;
            // The feed sync starts even when the activity is already gone and no result is
            // delivered.
            Melronix.getInstance().getFeedSyncHandler().syncFeed(false);
            if (fragment.getActivity() != null) {
                Activity activity = fragment.getActivity();
                activity.getClass();
                // A detached or finishing activity gets no result and is not finished a second
                // time.
                if (!activity.isFinishing()) {
                    String key = iChat.getChatId();
                    // The chat id must be non-null; getClass() throws otherwise.
                    key.getClass();
                    Intent intent = new Intent();
                    intent.putExtra("CHAT_ID", key);
                    // The caller reads the new chat id from the
                    // "CHAT_ID" extra.
                    fragment.requireActivity().setResult(Activity.RESULT_OK, intent);
                    fragment.requireActivity().finish();
                }
            }
        } else {
            // Passes a null reason, which chatCreateFailed never reads.
            chatCreateFailed(null);
        }
    }
}
