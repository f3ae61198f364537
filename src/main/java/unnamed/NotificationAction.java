/*
 * Holds one notification action: its icon, title, intent, extras, remote inputs and two flags. The
 * short constructor delegates to the full one with an empty Bundle, no remote inputs and both
 * flags true. An icon id of 0 there means no icon.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {

    public int iconResId;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public IconCompat icon;
    public final RemoteInput[] remoteInputs;
    public final boolean showsUserInterface;
    public final CharSequence title;
    public boolean allowGeneratedReplies;

    public NotificationAction(int i, CharSequence title, PendingIntent intent) {
        this(i == 0 ? null : IconCompat.a(i), title, intent, new Bundle(), null, true, true);
    }

    public NotificationAction(IconCompat iconCompat, CharSequence title, PendingIntent intent, Bundle extras, RemoteInput[] remoteInputs, boolean showsUI, boolean allowGeneratedReplies) {
        // A reported type of -1 makes it read the type from the platform Icon stored in the
        // wrapper. Only type 2 sets iconResId; otherwise it stays 0.
        this.allowGeneratedReplies = true;
        icon = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.a;
            if ((type == -1 ? ((Icon) iconCompat.b).getType() : type) == 2) {
                iconResId = iconCompat.b();
            }
        }
        this.title = TextUtils4.c(title);
        actionIntent = intent;
        // A null Bundle is replaced with a new empty one, so extras is never null.
        if (extras != null) {
            this.extras = extras;
        } else {
            this.extras = new Bundle();
        }
        this.remoteInputs = remoteInputs;
        showsUserInterface = showsUI;
        this.allowGeneratedReplies = allowGeneratedReplies;
    }
}
