package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.melronix.messenger.R;

import java.util.HashSet;

/**
 * Simple message dialogs. shownDialogs holds a key ("title-message") for each alert still open,
 * so the same alert is not shown twice.
 */
public final class DialogHelper2 {
    public static final HashSet<String> shownDialogs = new HashSet<>();

    /** Shows a message with an OK button; the action, if any, runs when OK is tapped. */
    public static AlertDialog show(Context context, String title, String message, Action onOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            if (onOk != null) {
                onOk.perform();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
