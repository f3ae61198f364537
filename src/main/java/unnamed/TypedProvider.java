/*
 * Marker interface extending the raw javax.inject Provider with no added methods.
 */
package unnamed;

import javax.inject.Provider;

public interface TypedProvider extends Provider {
}
