package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of a two-child custom view layout (MentionsListView, MentionUserView,
 * PushToTalkButtonView): its root and the two child views the owning view keeps. kind tells which
 * layout the references belong to; it is not read.
 */
class ViewRefs(val kind: Int) {
    lateinit var root: ConstraintLayout
    lateinit var first: View
    lateinit var second: View
}
