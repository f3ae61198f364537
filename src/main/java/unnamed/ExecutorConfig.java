/*
 * Declares the CameraX background Executor option, created with a null third argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorConfig extends BaseConfig {
   Option BACKGROUND_EXECUTOR = Option.create("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
