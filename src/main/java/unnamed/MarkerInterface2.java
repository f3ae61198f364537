/*
 * Adds no members and only extends CoroutineJob, so every implementer is a CoroutineJob.
 */
package unnamed;

public interface MarkerInterface2 extends CoroutineJob {
}
