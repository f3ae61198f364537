/*
 * Abstract base for handlers that take a raw ArrayList batch, with a public enabled flag that
 * defaults to false.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BatchProcessor {
    public boolean enabled;

    public BatchProcessor(boolean enabled) {
        this.enabled = enabled;
    }

    public BatchProcessor() {
        this(false);
    }

    public abstract void processBatch(ArrayList batch);
}
