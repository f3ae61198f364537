/*
 * Forwards its core and two strings to one of two static CrashlyticsCore methods: g for kind 0,
 * and k for every other kind. The fields are set after construction and read only when run
 * executes.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsRunnable implements Runnable {
    public CrashlyticsCore core;
    public String firstValue;
    public String secondValue;
    public final int kind;

    public CrashlyticsRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CrashlyticsCore.g(this.core, this.firstValue, this.secondValue);
                return;
            default:
                CrashlyticsCore.k(this.core, this.firstValue, this.secondValue);
        }
    }
}
