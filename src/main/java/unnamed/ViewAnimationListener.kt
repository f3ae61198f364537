package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Animator listener of a view's property animation. Kind 7: the fade-out of a map's loading view
 * (HideLoadingViews); once the view has faded out it leaves the layout (GONE), so it no longer
 * takes touches over the map.
 */
class ViewAnimationListener(private val view: View, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            7 -> view.visibility = View.GONE
        }
    }
}
