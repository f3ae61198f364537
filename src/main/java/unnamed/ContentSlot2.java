/*
 * Contract for a slot that stores a value via update and draws it through a Compose content lambda
 * in render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public interface ContentSlot2 {

    void update(Object value);

    void render(Object value, ComposableLambda content, Composer composer, int changed);

}
