package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.melronix.messenger.main.MainActivity

/**
 * Ends the closing animation of the main screen's FAB menu by hiding the faded view: [kind] 0 the
 * options, 1 the close button, 2 the overlay.
 */
class FabAnimationListener(private val activity: MainActivity, private val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> activity.fabOptions.visibility = View.GONE
            1 -> activity.fabCloseOptions.visibility = View.GONE
            else -> activity.fabOverlay.visibility = View.GONE
        }
    }
}
