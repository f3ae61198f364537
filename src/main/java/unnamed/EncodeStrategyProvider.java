/*
 * Extends FileAcceptor with a way to choose a Glide EncodeStrategy for given load options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyProvider extends FileAcceptor {
    EncodeStrategy getEncodeStrategy(LoadOptions storeCallbackAdapter);
}
