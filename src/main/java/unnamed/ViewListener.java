/*
 * An interface with two view callbacks, onAttached and onDetached, each given the affected view.
 */
package unnamed;

import android.view.View;

public interface ViewListener {
    public void onAttached(View view);
    public void onDetached(View view);

}
