package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * The screen's activity as the chat router holds it for errors and media (ChatRouter.errorReporter,
 * ChatRouter.navigationController; the Hilt graph builds it with the fragment's activity).
 */
public final class NavigationController {
    public Activity activity;

    /** Shows the view model's error text over the screen (ShowErrorEvent), as the other routers' error toasts do. */
    public void report(String message) {
        message.getClass();
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
