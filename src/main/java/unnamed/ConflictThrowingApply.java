/*
 * Reports a failed snapshot apply. check() disposes the held snapshot and then throws
 * SnapshotApplyConflictException.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class ConflictThrowingApply extends ApplyResult {
  public final SnapshotHandle snapshot;

  public ConflictThrowingApply(SnapshotHandle snapshot) {
    this.snapshot = snapshot;
  }

  @Override
  public final void check() {
    try {
      this.snapshot.dispose();
      throw new SnapshotApplyConflictException();
    } catch (Throwable thrown) {
      // Anything thrown by dispose propagates unchanged in place of the conflict exception.
      throw rethrow(thrown);
    }
  }

  // Lets a checked exception escape without a throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
