package unnamed;

import com.melronix.core.backend.IBackend;

/** Told whether the push token was registered with the backend. */
public interface TokenCallback extends IBackend.INotificationsRegisterCallback {
}
