/*
 * Exposes child views by position, their positions and ends, and the child and item counts.
 */
package unnamed;

import android.view.View;

public interface ChildViewLookup {
    int getChildPosition(View child);

    int getChildEnd(View child);

    int getChildCount();

    int getItemCount();

    View getChildAt(int position);
}
