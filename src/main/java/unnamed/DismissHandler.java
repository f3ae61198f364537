/*
 * Runs one of six reactions to a dialog closing, chosen by classId, and each one casts target to
 * the type it needs: an AccessCodeDialog, a String key, a ChatScreen, a MainActivity, an
 * ActivityHolder or, for any other id, a ShareWithActivity. target is set after construction and
 * has to match classId before the dialog is dismissed, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.inbox.ShareWithActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public Object target;
    public final int classId;

    public DismissHandler(int i) {
        this.classId = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                AccessCodeDialog accessCodeDialog = (AccessCodeDialog) obj;
                // A pending reshow wins over the outcome; otherwise granted and bypassed access
                // both take the success path.
                if (accessCodeDialog.reshowPending) {
                    accessCodeDialog.reshow();
                    return;
                } else if (accessCodeDialog.accessGranted || accessCodeDialog.accessBypassed) {
                    accessCodeDialog.onAccessGranted();
                    return;
                } else {
                    accessCodeDialog.onAccessDenied();
                    return;
                }
            case 1:
                DialogHelper2.pendingDialogs.remove((String) obj);
                return;
            case 2:
                ChatScreen chatScreen = (ChatScreen) obj;
                // An open upload session is finished before the activity is told that the upload
                // completed.
                if (chatScreen.attachmentUploadHandler.uploadSessionExists()) {
                    chatScreen.attachmentUploadHandler.finishCurrentUploadSession();
                }
                ((ChatActivity) chatScreen).onUploadCompleted();
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) obj;
                // Logout sequence: 0 is View.VISIBLE, so the loading indicator shows while the
                // task's activities finish, LoadingActivity restarts with DO_LOGOUT set, and the
                // local store is cleared last.
                mainActivity.loadingIndicator.setVisibility(0);
                mainActivity.finishAffinity();
                Intent intent = new Intent(mainActivity, LoadingActivity.class);
                intent.putExtra("DO_LOGOUT", true);
                mainActivity.startActivity(intent);
                Object value = mainActivity.mainViewModel.localDataStore.getValue();
                // getClass throws NullPointerException if the store value is null, so clear never
                // runs on null.
                value.getClass();
                ((LocalDataStore) value).clear();
                return;
            case 4:
                ((ActivityHolder) obj).activity.finish();
                return;
            default:
                // Reached for any classId other than 0 to 4.
                Activity shareWithActivity = (ShareWithActivity) obj;
                ShareWithCompanion shareWithCompanion = ShareWithActivity.Companion;
                shareWithActivity.finish();
                return;
        }
    }
}
