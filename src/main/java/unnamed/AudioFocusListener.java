/*
 * Reacts to Android audio focus changes for a player view holder. It records whether focus is
 * held, reports the new state to the application listener, and posts follow-up tasks to the
 * current activity's UI thread.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioManager;
import com.facebook.react.uimanager.ThemedReactContext;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public ExoPlayerViewHolder owner;
    public ThemedReactContext host;

    @Override
    public final void onAudioFocusChange(int focusChange) {
        ExoPlayerViewHolder vm = this.owner;
        ApplicationState application = vm.application;
        Activity activity = host.reactContext.getCurrentActivity();
        // Codes follow AudioManager: -2 is a transient loss, -1 a full loss, 1 a gain, and -3 a
        // transient loss where ducking is allowed.
        if (focusChange != -2) {
            if (focusChange != -1) {
                if (focusChange == 1) {
                    vm.hasAudioFocus = true;
                    application.listener.invoke(true);
                }
            } else {
                vm.hasAudioFocus = false;
                application.listener.invoke(false);
                if (activity != null) {
                    CallbackRunnable callback = new CallbackRunnable(3);
                    callback.target = vm;
                    activity.runOnUiThread(callback);
                }
                // On a full loss, focus is handed back to the system after the state is reported.
                vm.audioManager.abandonAudioFocus(this);
            }
        } else {
            application.listener.invoke(false);
        }
        // Nothing is posted without both a player and an activity. For example, -3 with
        // pausedByFocus false posts task 0, and 1 with pausedByFocus false posts task 1.
        if (vm.player != null && activity != null) {
            if (focusChange == -3) {
                if (!vm.pausedByFocus) {
                    FocusRunnable focusRunnable = new FocusRunnable(0);
                    focusRunnable.listener = this;
                    activity.runOnUiThread(focusRunnable);
                }
            } else if (focusChange == 1 && !vm.pausedByFocus) {
                FocusRunnable focusRunnable = new FocusRunnable(1);
                focusRunnable.listener = this;
                activity.runOnUiThread(focusRunnable);
            }
        }
    }
}
