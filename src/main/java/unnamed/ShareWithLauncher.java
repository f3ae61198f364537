/*
 * Starts the next screen of a share flow from ShareWithActivity, then finishes that activity. The
 * selector given at construction picks the target. 0 opens a one-to-one chat and also forwards the
 * original message id, and 1 opens group contact selection. Any other value opens the same
 * selection marked as a broadcast chat. Each path passes the shared text and the attachment as a
 * file URI string.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.melronix.messenger.chat.GroupChatSelectContactsActivity;
import com.melronix.messenger.chat.OneToOneChatActivity;
import com.melronix.messenger.inbox.ShareWithActivity;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareWithLauncher implements Function0 {
    public final int switchId;
    /**
     * Must be set before invoke. Every branch reads its intent, text and attachment, and then
     * finishes it.
     */
    public ShareWithActivity activity;

    public ShareWithLauncher(int arity) {
        this.switchId = arity;
    }

    @Override
    public final Object invoke() {
        Unit unit2 = Unit.INSTANCE;
        ShareWithActivity activity = this.activity;
        switch (switchId) {
            case 0: {
                ShareWithCompanion companion = ShareWithActivity.Companion;
                Intent intent = new Intent(activity, OneToOneChatActivity.class);
                // Only this branch copies FORWARD_MESSAGE_ID, taken from the intent that started
                // the activity. If that extra is absent, the value put is null.
                intent.putExtra("FORWARD_MESSAGE_ID", activity.getIntent().getStringExtra("FORWARD_MESSAGE_ID"));
                intent.putExtra("FORWARD_MESSAGE_TEXT", activity.sharedText);
                String string = null;
                // With no attachment, FILE_TO_SHARE is still put, holding null. A file gives a URI
                // string with the file scheme.
                File file = activity.attachmentFile;
                if (file != null) {
                    Uri uri = Uri.fromFile(file);
                    if (uri != null) {
                        string = uri.toString();
                    }
                }
                intent.putExtra("FILE_TO_SHARE", string);
                activity.startActivity(intent);
                // finish runs after startActivity, so the share screen closes as the next screen
                // is launched.
                activity.finish();
                return unit2;
            }
            case 1: {
                ShareWithCompanion companion = ShareWithActivity.Companion;
                Intent intent2 = new Intent(activity, GroupChatSelectContactsActivity.class);
                intent2.putExtra("FORWARD_MESSAGE_TEXT", activity.sharedText);
                String stringExtra = null;
                File file2 = activity.attachmentFile;
                if (file2 != null) {
                    Uri uriFromFile = Uri.fromFile(file2);
                    stringExtra = uriFromFile != null ? uriFromFile.toString() : null;
                }
                intent2.putExtra("FILE_TO_SHARE", stringExtra);
                activity.startActivity(intent2);
                activity.finish();
                return unit2;
            }
            default: {
                ShareWithCompanion companion = ShareWithActivity.Companion;
                Intent intent = new Intent(activity, GroupChatSelectContactsActivity.class);
                String stringExtra2 = null;
                File file = activity.attachmentFile;
                if (file != null) {
                    Uri uri = Uri.fromFile(file);
                    if (uri != null) {
                        stringExtra2 = uri.toString();
                    }
                }
                intent.putExtra("FILE_TO_SHARE", stringExtra2);
                intent.putExtra("FORWARD_MESSAGE_TEXT", activity.sharedText);
                // Apart from the order the extras are put in, this flag is the only difference
                // from branch 1.
                intent.putExtra("IS_BROADCAST_CHAT", true);
                activity.startActivity(intent);
                activity.finish();
                return unit2;
            }
        }
    }
}
