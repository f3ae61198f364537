/*
 * Handles tasks a ThreadPoolExecutor refuses by reporting an error under the CameraExecutor tag
 * instead of throwing, and the rejected runnable is not run.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
   @Override
   public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
      ChatUtils.error("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
   }
}
