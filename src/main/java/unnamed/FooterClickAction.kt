package unnamed

import android.view.View
import com.melronix.messenger.uicomponents.AboutInfoActivity
import com.melronix.messenger.uicomponents.AboutInfoLauncher

/**
 * Click of a contacts list footer (ContactsListView.addFooter; ContactsAdapter hands it the
 * footer's FooterType): opens the "about" screen of that footer, kind 0 lists, 1 circles, 2 bots,
 * 3 federated circles.
 */
class FooterClickAction(private val kind: Int) : (Any?) -> Unit {
    lateinit var view: View

    override fun invoke(footerType: Any?) {
        val aboutType = when (kind) {
            0 -> AboutInfoActivity.AboutType.LISTS
            1 -> AboutInfoActivity.AboutType.CIRCLES
            2 -> AboutInfoActivity.AboutType.BOTS
            else -> AboutInfoActivity.AboutType.FEDERATED
        }
        AboutInfoLauncher.show(view.context, aboutType)
    }
}
