package unnamed;

import java.util.concurrent.Executor;

/**
 * Configuration that carries the IO executor option.
 */
public interface CameraCoreConfig extends ReadableConfig {

    /**
     * Key under which the IO executor is stored; its value type is Executor.
     */
    ConfigOption ioExecutorKey = ConfigOption.create("camerax.core.io.ioExecutor", Executor.class, null);
}
