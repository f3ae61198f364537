/*
 * Runs one of two static CrashlyticsCore calls from a Runnable, passing both the core and the
 * settings provider. Kind 0 calls j and every other kind calls f. core and settingsProvider must
 * be assigned before run, because both are passed on as they are.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class ReportTask implements Runnable {
    public CrashlyticsCore core;
    public SettingsProvider settingsProvider;
    public final int kind;

    public ReportTask(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final void run()
    {
        CrashlyticsCore crashlyticsCore;
        SettingsProvider settings;

        switch (this.kind)
        {
            case 0:
                crashlyticsCore = this.core;
                settings = this.settingsProvider;

                CrashlyticsCore.j(crashlyticsCore, settings);
                return;
            default:
                crashlyticsCore = this.core;
                settings = this.settingsProvider;

                CrashlyticsCore.f(crashlyticsCore, settings);
                return;
        }
    }
}
