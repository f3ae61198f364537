package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The developer settings, kept in their own shared preferences: whether the developer settings
 * are shown (DEV_SETTINGS_ENABLED), whether logs are written (LOGS_ENABLED), and how often the
 * version label was tapped on the way to showing them.
 */
public final class DevSettingsStore {
    public static final int DEV_MODE_CLICK_COUNT = 7;
    public final SharedPreferences preferences;

    public DevSettingsStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("DEV_SETTINGS", Context.MODE_PRIVATE);
    }

    public static DevSettingsStore from(Context context) {
        return new DevSettingsStore(context);
    }

    public final boolean isDevModeSettingsVisible() {
        return this.preferences.getBoolean("DEV_SETTINGS_ENABLED", false);
    }

    public final void enableDevModeSettingsVisibility() {
        this.preferences.edit().putBoolean("DEV_SETTINGS_ENABLED", true).apply();
    }

    /** Hiding the developer settings also turns logs off and starts the tap count again. */
    public final void disableDevModeSettingsVisibility() {
        this.preferences.edit().putBoolean("DEV_SETTINGS_ENABLED", false).putBoolean("LOGS_ENABLED", false).putInt("VERSION_CLICK_COUNT", 0).apply();
    }

    public final int getVersionClickCount() {
        return this.preferences.getInt("VERSION_CLICK_COUNT", 0);
    }

    public final void setVersionClickCount(int count) {
        this.preferences.edit().putInt("VERSION_CLICK_COUNT", count).apply();
    }

    public final void setLogsEnabled(boolean enabled) {
        this.preferences.edit().putBoolean("LOGS_ENABLED", enabled).apply();
    }
}
