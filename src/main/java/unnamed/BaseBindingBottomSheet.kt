package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet fragment that inflates its view binding (from [getBindingInflater]) in onCreateView
 * and holds it until onDestroyView. Its dialog is a [BaseSheetDialog], so a subclass can expand the
 * sheet fully once it is shown.
 */
abstract class BaseBindingBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /** Throws when read before onCreateView or after onDestroyView. */
    val binding: VB get() = checkNotNull(_binding)

    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BaseSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getBindingInflater()(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/** The dialog of a [BaseBindingBottomSheet]: a BottomSheetDialog that can expand its sheet fully. */
class BaseSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    fun expand() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
