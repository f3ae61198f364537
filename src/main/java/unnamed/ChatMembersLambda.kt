/*
 * One invokable class serves as two lambdas chosen by kind, each reading its captured values from
 * the four untyped fields and casting them to the types that branch expects. Kind 4 is an
 * animation step that feeds scroll deltas into a ScrollScope; kind 13 reacts to a tab index; any
 * other kind returns Unit.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import com.melronix.chat.presentation.chatmembers.model.Screens
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableIntState
import com.melronix.chat.presentation.chatmembers.model.Tabs
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

private typealias LazyItemBody = @Composable LazyItemScope.(Int) -> Unit
private typealias LazyItemBlock = @Composable LazyItemScope.() -> Unit

// Shared lambda body; [kind] picks which captured block runs.
class ChatMembersLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField
    var scope: Any? = null

    @JvmField
    var content: Any? = null

    @JvmField
    var items: Any? = null

    @JvmField
    var selection: Any? = null

    override fun invoke(o: Any?): Any? {
        val unit = Unit
        return when (kind) {
            4 -> {
                val lastValue = items as Ref.FloatRef
                val consumer = selection as ScrollScope
                val velocity = scope as Ref.FloatRef
                val animationState = o as AnimationScope<Float, AnimationVector1D>
                // delta is the change since the previous frame: value 30f after a stored 12f gives
                // 18f, and items then keeps 30f for the next frame.
                val delta = animationState.value - lastValue.element
                val consumed = consumer.scrollBy(delta)
                lastValue.element = animationState.value
                velocity.element = animationState.velocity
                // If scrollBy took less than asked by more than 0.5, for example 10f of 18f, the
                // animation is cancelled.
                if (Math.abs(delta - consumed) > 0.5f) animationState.cancelAnimation()
                unit
            }

            13 -> {
                val onTabChanged = items as (Any?, Any?) -> Any?
                val onTabSelected = content as (Any?) -> Any?
                val selectedTab = selection as MutableIntState
                val searchQuery = scope as MutableState<Any?>
                val index = o as Int
                // Choosing the tab already selected does nothing; otherwise the change callback
                // gets the new tab and an empty string, the query is cleared, and selectedTab is
                // written last.
                if (selectedTab.intValue != index) {
                    onTabChanged.invoke(Tabs.fromIndex(index), "")
                    searchQuery.value = ""
                    onTabSelected.invoke(Tabs.fromIndex(index))
                    selectedTab.intValue = index
                }
                unit
            }

            else -> Unit
        }
    }
}
