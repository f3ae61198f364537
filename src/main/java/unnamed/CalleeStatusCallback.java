/*
 * Handles the backend's answer after callees are notified of a call, driving the shared CallHelper
 * in callController. It compares the status string with lowercase constants and picks one branch:
 * it logs a starting call, shows a busy screen and hangs up for a busy 1to1 callee, records the
 * current user once as active, or cancels the timer and possibly hangs up on termination. Failures
 * are ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.CountDownTimer;

import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.calls.IncomingCallActivity;
import com.melronix.twandroid.Melronix;

import java.util.Locale;

public final class CalleeStatusCallback implements IBackend.INotifyCalleesCallback {

    /**
     * Must be assigned before a status other than "started" arrives, or before canProceed is
     * false, because those paths dereference it without a null check.
     */
    public CallHelper callController;

    @Override
    public void onSuccess(String callId, String status, boolean canProceed) {
        // Constants are lowercased first, so "started" matches and "STARTED" does not. Unmatched
        // statuses only reach the canProceed check.
        if (status.equals("STARTED".toLowerCase(Locale.ROOT))) {
            Logger.trace("v11", "Call is starting ...");
        } else if (status.equals("USER_BUSY".toLowerCase(Locale.ROOT))) {
            Logger.trace("v11", "Call user is busy ...");

            // Group calls get no busy screen and stay connected.
            if (TextUtils2.safeEquals(callController.callType, "1to1")) {
                // In a 1to1 call, show the busy screen to the caller and hang up.
                callController.playDismissSound();
                Logger.trace("v11", "Showing user busy activity");
                Intent intent = new Intent(callController.context, IncomingCallActivity.class);
                // The new-task flag lets startActivity launch from a context that may not be an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("chat-id", callController.chatId);
                intent.putExtra("user-id", callController.userId);
                intent.putExtra("call-uuid", callController.callUuid);
                intent.putExtra("is-busy", true);
                callController.context.startActivity(intent);
                callController.hangUp();
            }

        } else if (status.equals("ACTIVE".toLowerCase(Locale.ROOT))) {
            Logger.trace("v11", "Call user is active ...");
            // The flag guard adds the current user to participants at most once, even if "active"
            // arrives repeatedly.
            if (!callController.hasPendingCall) {
                callController.hasPendingCall = true;
                String userId = Melronix.getThisUserId();
                if (userId != null) {
                    callController.participants.add(userId);
                }
            }

        } else if (status.equals("TERMINATED".toLowerCase(Locale.ROOT))) {
            Logger.trace("v11", "Call has been terminated ...");

            CountDownTimer callTimer = callController.callTimer;
            if (callTimer != null) {
                callTimer.cancel();
            }
            // A call that is not 1to1 and still has participants keeps running, with only its
            // timer cancelled.
            if (callController.participants.size() == 0 ||
                TextUtils2.safeEquals(callController.callType, "1to1")) {
                callController.playDismissSound();
                callController.hangUp();
            }
        }

        // This check runs after every status, including unmatched ones, and only cancels the
        // timer.
        if (!canProceed) {
            Logger.trace("v11", "Notify callees cannot proceed");
            CountDownTimer callTimer = callController.callTimer;
            if (callTimer != null) {
                callTimer.cancel();
            }
        }
    }

    @Override
    public void onFailure(IBackend.NotifyCalleesFailureReason failureReason) {
        // failures are ignored
    }
}
