/*
 * Successful result whose equality and hash depend only on its class and output data.
 */
package unnamed;

/**
 * A successful work result carrying its {@link WorkData} output.
 */
public final class WorkSuccessResult extends WorkResult {
    public WorkData outputData;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so no other result type compares equal.
        if (o == null || WorkSuccessResult.class != o.getClass()) return false;

        WorkSuccessResult that = (WorkSuccessResult) o;
        return outputData.equals(that.outputData);
    }

    @Override
    public final int hashCode() {
        return 31 * WorkSuccessResult.class.getName().hashCode() + outputData.hashCode();
    }

    @Override
    public final String toString() {
        return "Success {" +
                "mOutputData=" + outputData +
                '}';
    }
}
