/*
 * Failure callback for a Play Services Task; it writes the value captured at construction into its
 * owner's lastLoggedAt and ignores the exception itself.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public final class ValueSetOnFailureListener implements OnFailureListener {
    public final ThrottledTelemetryLogger owner;
    public final long value;

    public ValueSetOnFailureListener(ThrottledTelemetryLogger owner, long value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onFailure(Exception e) {
        ThrottledTelemetryLogger owner = this.owner;
        long value = this.value;
        owner.lastLoggedAt.set(value);
    }
}
