/*
 * Plain holder for an Executor and a Runnable, with no methods of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask2 {

  public Executor executor;
  public Runnable command;
}
