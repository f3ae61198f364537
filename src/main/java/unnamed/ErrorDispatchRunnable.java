package unnamed;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.SettingsBackendStatus;

/**
 * The failed backend health check, on the main thread: the settings' backend status row shows the
 * server problem in red (the success case is DispatchRunnable3 kind 10).
 */
public final class ErrorDispatchRunnable implements Runnable {
    public MainThreadHealthCallback callback;

    @Override
    public final void run() {
        SettingsBackendStatus backendStatus = callback.delegate.view;
        backendStatus.statusView.setTextColor(backendStatus.getContext().getColor(R.color.red_alarm));
        backendStatus.statusView.setText(R.string.server_problem);
    }
}
