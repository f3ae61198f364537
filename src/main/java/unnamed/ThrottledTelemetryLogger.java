/*
 * Sends at most one telemetry record per half hour through a Play services telemetry client. The
 * last log time is kept in an atomic long that starts at -1. A failure listener is given this
 * logger and the time of the attempt.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Telemetry logging that is subject to throttling.
 */
public final class ThrottledTelemetryLogger {

    /**
     * -1 means nothing has been logged yet; other values are elapsedRealtime milliseconds.
     */
    public final AtomicLong lastLoggedAt = new AtomicLong(-1);
    public final TelemetryLoggingClient telemetryClient;

    public ThrottledTelemetryLogger(final Context context, String tag) {
        this.telemetryClient =
                TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder().setApi("mlkit:vision").build());
    }

    /** Logs only if nothing was recorded yet or more than 30 minutes have passed. */
    public synchronized void logThrottled(final int methodId, final long methodStartTime, final long resultReturnedTime) {
        // The method is synchronized, so the check of lastLoggedAt and the send happen for one
        // caller at a time.
        long now = SystemClock.elapsedRealtime();
        long timeSinceLastLogged = now - lastLoggedAt.get();
        // 30 * 60 * 1000 = 1,800,000 ms.
        long halfAnHourInMillis = 30 * 60 * 1000;
        // The -1 test is needed because now minus -1 is below the limit during the first half hour
        // after boot. The check is strictly greater than, so a call exactly 1,800,000 ms after the
        // last log does not log.
        if (lastLoggedAt.get() == -1L || timeSinceLastLogged > halfAnHourInMillis) {
            // The record carries the caller's method id and its start and result times.
            MethodInvocation methodInvocation = new MethodInvocation(25503, methodId, 0, methodStartTime, resultReturnedTime, null, null, 0, -1);
            telemetryClient.log(new TelemetryData(0, Arrays.asList(methodInvocation))).addOnFailureListener(new ValueSetOnFailureListener(this, now));
        }
    }
}
