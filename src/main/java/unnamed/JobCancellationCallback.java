package unnamed;

/**
 * Cancels the attached job on every call; all three index branches behave identically.
 */
public final class JobCancellationCallback implements Callback3 {
    public final int index;
    public CancellableJob job;

    public JobCancellationCallback(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = this.index;
        Unit2 identity = Unit2.INSTANCE;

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
