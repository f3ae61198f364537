/*
 * Indexed item source: size, lookups by index or by value, and composing one item into a Composer;
 * getKey defaults to null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface LayoutMeasure {

    default Object getKey(int i) {
        return null;
    }

    void bindItem(int i, Object obj, Composer composer, int i2);

    int size();

    int indexOf(Object obj);

    Object getItem(int i);

}
