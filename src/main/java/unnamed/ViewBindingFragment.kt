package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Base [BaseFragment] that provides binding to its implementations.
 *
 * It handles view creation and destruction for the [viewBinding][VB].
 *
 * @param VB type of the [viewBinding][ViewBinding]
 *
 * @property viewBinding view binding for the fragment
 */
abstract class ViewBindingFragment<VB : ViewBinding> : BaseFragment() {

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    val viewBinding: VB get() = checkNotNull(binding)

    private var binding: VB? = null

    abstract fun bindingInflater(): (Any?) -> Any?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unchecked cast. The inflater must return a binding of type VB.
        binding = bindingInflater().invoke(inflater) as VB
        return viewBinding.root
    }

    /**
     * Final, so subclasses cannot skip releasing the binding and keep the destroyed view hierarchy
     * alive.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
