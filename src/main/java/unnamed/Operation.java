/*
 * Contract for an operation that applies, reports finishing, cancels and handles candidates.
 */
package unnamed;

public interface Operation {
    PlaybackHandle apply();

    boolean isFinished();

    void cancel();

    boolean handleEvent(Candidate candidate);
}
