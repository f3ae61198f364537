package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The static inflate(inflater, parent, attachToParent) of a view binding class.
 */
typealias BindingInflater<VB> = (LayoutInflater, ViewGroup?, Boolean) -> VB

/**
 * Fragment that inflates its view binding in onCreateView and holds it until onDestroyView.
 */
abstract class BindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    protected val binding: VB get() = checkNotNull(_binding)

    abstract val bindingInflater: BindingInflater<VB>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/**
 * Dialog fragment whose content is a view binding made by [bindingInflater] in onCreateView and
 * held until onDestroyView.
 */
abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    protected val binding: VB get() = checkNotNull(_binding)

    abstract val bindingInflater: (LayoutInflater) -> VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
