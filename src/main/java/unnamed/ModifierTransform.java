/*
 * Functional interface that maps a Modifier, a float duration and a boolean flag to a new
 * Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Transforms a modifier. */
public interface ModifierTransform {

  Modifier transform(Modifier window, float duration, boolean useMonotonicTime);
}
