/*
 * A single-method test on a View; implementations return true when the view matches.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);
}
