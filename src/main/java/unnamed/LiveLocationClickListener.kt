/*
 * Handles three kinds of clicks on the live-location details screen, with the action code given at
 * construction choosing which. Action 0 shows the connecting status and starts a websocket
 * connection. Action 1 behaves as back. Any other action swaps the expand button for the
 * users-sharing sheet. The activity must be assigned before any click.
 */
package unnamed


import com.melronix.messenger.utils.AppUtils
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import com.melronix.messenger.R
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity
import com.melronix.twandroid.Melronix

class LiveLocationClickListener(val action: Int) : View.OnClickListener {

    lateinit var activity: LiveLocationDetailsActivity

    override fun onClick(view: View) {
        val b = activity
        when (action) {

            0 -> {
                val companion = LiveLocationDetailsActivity.Companion
                b.progressBar.setVisibility(View.VISIBLE)
                b.wsStatusBackground.setVisibility(View.VISIBLE)
                b.wsStatusText.setVisibility(View.VISIBLE)
                b.wsStatusBackground.setBackgroundColor(b.getColor(R.color.white_transparent))
                b.wsStatusText.setTextColor(b.getColor(R.color.dark_blue))
                b.wsStatusText.setText(R.string.ws_connecting)
                // Once the connection attempt begins, the status banner stops responding to taps.
                b.wsStatusBackground.setOnClickListener(null)
                Melronix.getInstance().getWebSockets().connectToServer()
            }

            1 -> {
                // While an area is being drawn, back discards the edited overlay, if there is one,
                // and leaves drawing mode instead of closing the screen.
                if (b.isDrawingArea) {
                    var z = b.editedArea
                    if (z != null) {
                        b.mapFragment.clearOverlay(z)
                    }
                    b.exitAreaDrawing()
                } else {
                    b.finish()
                }
            }

            else -> {
                b.expandPlacesListButton.setVisibility(View.GONE)
                b.usersSharingSheet.setVisibility(View.VISIBLE)
                // The sheet is given a fixed 200 dp height, then anchored above the sharing-ended
                // text by the constraint fields that follow.
                b.usersSharingSheet.layoutParams.height = AppUtils.dpToPx(200)
                var params = b.usersSharingSheet.layoutParams as ConstraintLayout.LayoutParams
                // A value of -1 clears the top-to-top constraint and 0 refers to the parent, so
                // the sheet spans the parent's width with its bottom pinned above the
                // sharing-ended text.
                params.topToTop = -1
                params.bottomToTop = b.sharingEndedText.id
                params.startToStart = 0
                params.endToEnd = 0
                b.usersSharingSheet.layoutParams = params
            }
        }
    }
}
