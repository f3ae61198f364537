/*
 * A callback interface that receives the NestedScrollView involved in a nested scroll.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener
{
   void onNestedScroll(NestedScrollView view);
}
