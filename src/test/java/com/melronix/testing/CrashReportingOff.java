package com.melronix.testing;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Robolectric shadow of Firebase Crashlytics, a Google service the tests can't reach (no Firebase project is
 * configured on the test host): the app's start only turns collection off, so the instance answers that and
 * keeps nothing. Test use only; needs instrumentedPackages "com.google.firebase.crashlytics".
 */
@Implements(value = FirebaseCrashlytics.class, isInAndroidSdk = false)
public class CrashReportingOff {

    private static FirebaseCrashlytics instance;

    @Implementation
    protected static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = Shadow.newInstanceOf(FirebaseCrashlytics.class);
        }
        return instance;
    }

    @Implementation
    protected void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
