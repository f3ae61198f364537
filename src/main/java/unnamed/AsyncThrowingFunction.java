/*
 * Callback mapping one input to DetectedAnnotations that may throw InterruptedException or
 * ExecutionException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public interface AsyncThrowingFunction {
	DetectedAnnotations apply(Object input) throws InterruptedException, ExecutionException;
}
