/*
 * Kotlin function callback that cancels the held Retrofit call each time it is invoked, ignores
 * its argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;

public final class JobCancellationCallback implements Function1 {
    public final int index;
    public Call job;

    public JobCancellationCallback(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = this.index;
        Unit identity = Unit.INSTANCE;

        // All three branches do the same thing, so index has no effect. job must be set before
        // invoke, or the cancel call throws NullPointerException.
        switch (index) {
            case 0:
                this.job.cancel();
                return identity;
            case 1:
                this.job.cancel();
                return identity;
            default:
                this.job.cancel();
                return identity;
        }
    }
}
