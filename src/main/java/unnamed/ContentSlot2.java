package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Content slot that takes a value update and then renders with composable content.
 */
public interface ContentSlot2 {

    void update(Object value);

    void render(Object value, androidx.compose.runtime.internal.a content, Composer composer, int changed);

}
