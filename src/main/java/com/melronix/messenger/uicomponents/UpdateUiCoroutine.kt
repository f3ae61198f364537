package com.melronix.messenger.uicomponents

import android.view.View
import com.melronix.messenger.utils.UserActivity

/**
 * Helper class to update the given [UserActivityView] from its current activity state.
 *
 * @property view the view to be updated
 */
internal class UpdateUiCoroutine(
    private val view: UserActivityView
) {

    /**
     * Updates the view from its current activity state.
     */
    fun run() {
        // The state is read once, so every check below sees the same activity list.
        val state = view.state

        if (view.hidden || state.activities.isEmpty()) {
            view.visibility = View.GONE
            view.visibilityListener?.invoke(false)
        } else {
            // We show the top most user, regardless if there is more than one.
            view.usersHandler?.let {
                // The user is looked up from the first activity's statusText; if no user is found,
                // visibility and the listener are left as they were.
                val user = it.getUser(state.activities.getOrNull(0)?.statusText)
                if (user != null) {
                    view.bindUser(user)
                    view.visibility = View.VISIBLE
                    view.visibilityListener?.invoke(true)
                }
            }

            // With more than one activity, the MULTIPLE type wins and the single-activity type
            // below is skipped.
            if (state.activities.size > 1) {
                view.showType(UserActivityView.Type.MULTIPLE)
                return
            }

            // Activity types other than TEXT and AUDIO leave the shown type unchanged.
            when (state.activities.getOrNull(0)?.activityType) {
                UserActivity.ActivityType.TEXT -> view.showType(UserActivityView.Type.TEXT)
                UserActivity.ActivityType.AUDIO -> view.showType(UserActivityView.Type.AUDIO)
                else -> {}
            }
        }
    }
}
