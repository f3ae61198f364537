/*
 * Attach-state listener with two behaviours chosen by _index. With 0, on an attach where the view
 * tree has a lifecycle owner, it stores into threadRef the result of a call taking the view and
 * that lifecycle, then unregisters itself; other indices ignore attach. On detach, indices other
 * than 0 unregister and call x on threadRef.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Attach-state listener whose behaviour is selected by [_index].
 */
class ViewCompositionListener(
    val _index: Int,
) : View.OnAttachStateChangeListener {
    lateinit var view: View
    lateinit var threadRef: Any

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(v: View?) {
        when (_index) {
            0 -> {
                val composeView = view as androidx.compose.ui.platform.a
                val lifecycleOwner = LifecycleLookup.ownerOf(composeView)
                if (lifecycleOwner != null) {
                    (threadRef as Ref.ObjectRef<Any?>).element =
                        androidx.compose.ui.platform.u.a(composeView, lifecycleOwner.lifecycle)
                    // Removing itself after storing the result means this work runs at most once
                    // per listener.
                    composeView.removeOnAttachStateChangeListener(this)
                } else {
                    Failures.illegalState("View tree for $composeView has no ViewTreeLifecycleOwner")
                    UnreachableCode.fail()
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View?) {
        when (_index) {
            0 -> {
            }
            else -> {
                view.removeOnAttachStateChangeListener(this)
                (threadRef as androidx.compose.runtime.i).x()
            }
        }
    }

    private fun onAttachedHook(view: View) {}

    private fun onDetachedHook(v: View) {}
}
