package unnamed;

import android.os.Build;

import com.melronix.twandroid.Melronix;

/**
 * Registers the push token with the backend (POST notifications/token), with the app and device
 * details the request carries. Runs on the network executor.
 */
public final class TokenRegistrationTask implements Runnable {
    public final int kind;
    public String token;
    public String packageName;
    public String versionName;
    public String appVersion;
    public String language;
    public boolean supportsNewApi;
    public com.melronix.core.IAppExecutors executors;
    public TokenCallback callback;

    public TokenRegistrationTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Arguments in the backend's order: device token, app id, app version, then the info
        // block (client, client version, os, os version, brand, model, locale) and the config
        // flags (silent push off, reactions with the newer API).
        Melronix.getBackend().registerDeviceForNotifications(this.token, this.packageName, this.versionName,
                "android", this.appVersion, "android", Build.VERSION.RELEASE, Build.BRAND, Build.MODEL,
                this.language, false, this.supportsNewApi, this.callback);
    }
}
