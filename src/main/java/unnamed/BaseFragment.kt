package unnamed

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * The app's base fragment. It can be shown as a dialog (show(fragmentManager, tag)); added to a
 * container it behaves as a plain fragment.
 */
open class BaseFragment @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) : DialogFragment(contentLayoutId)
