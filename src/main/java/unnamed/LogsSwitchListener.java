package unnamed;

import android.widget.TextView;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.settings.DevSettingsActivity;

/**
 * The logs switch of the developer settings: stores the choice, turns the debug log (logcat and
 * trace file) on or off at once, and enables the send and copy buttons only while logs are written.
 */
public final class LogsSwitchListener implements CheckedChangeListener {
    public DevSettingsActivity activity;
    public DevSettingsStore store;
    public TextView sendLogsButton;
    public TextView copyLogsButton;

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        this.store.setLogsEnabled(isChecked);
        if (isChecked) {
            Logger.init(new DebugLogSink());
            Logger.setDebugLevel(0);
        } else {
            Logger.init(null);
        }
        this.sendLogsButton.setEnabled(isChecked);
        this.copyLogsButton.setEnabled(isChecked);
    }
}
