package unnamed;

import android.content.Context;

import com.melronix.core.IAppExecutors;

/**
 * Where and how a decrypted attachment is handed to another app (DispatchTask case 12): the screen
 * that starts the chooser, the executors the copy runs on, and the MIME type of the share, which case
 * 12 refines from the file before sending.
 */
public final class ShareTarget {
    public final Context context;
    public final IAppExecutors executors;
    public String mimeType;

    public ShareTarget(Context context, IAppExecutors executors, String mimeType) {
        this.context = context;
        this.executors = executors;
        this.mimeType = mimeType;
    }
}
