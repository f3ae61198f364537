/*
 * Result wrapping an optional throwable. Two shared static instances exist only when cause
 * generation is off; otherwise both stay null.
 */
package unnamed;

public final class SignalResult {
    public static SignalResult flagged;
    public static SignalResult unflagged;
    public final Throwable throwable;

    static {
        if (FutureSupport.generateCauses) {
            unflagged = null;
            flagged = null;
        } else {
            unflagged = new SignalResult(null, false);
            flagged = new SignalResult(null, true);
        }
    }

    /**
     * The boolean is not stored, so the two shared instances differ only by identity.
     */
    public SignalResult(Throwable th, boolean z) {
        this.throwable = th;
    }
}
