/*
 * Declares two abstract operations: returning a View for an int argument, and reporting readiness.
 */
package unnamed;

import android.view.View;

public abstract class ViewHost {
    public abstract View getView(int i);

    public abstract boolean isReady();

}
