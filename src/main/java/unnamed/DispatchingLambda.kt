/*
 * Runs one of several small UI or data actions chosen by caseIndex, each reading its two inputs
 * from the target and argument fields. The caller must set both fields before calling invoke. Each
 * case casts the fields to the types it expects, so a mismatch throws ClassCastException. Any
 * caseIndex without its own case falls through to the code after the when block. Every path
 * returns Unit.
 */
package unnamed

import android.view.accessibility.AccessibilityManager
import com.otaliastudios.transcoder.common.TrackType
import com.melronix.chat.data.chatmembers.datasource.ChatMembersDataSource
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment
import java.util.UUID
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.input.TextFieldValue

class DispatchingLambda(@JvmField val caseIndex: Int) : () -> Any? {
    /**
     * What target and argument hold depends on caseIndex. The same field is a ref in one case and
     * a callback or state in another.
     */
    @JvmField
    var target: Any? = null

    @JvmField
    var argument: Any? = null

    override fun invoke(): Any? {
        when (caseIndex) {
            // The result of the function in argument goes into the ref in target, so the caller
            // reads it from the ref after invoke returns.
            1 -> {
                (this.target as Ref.ObjectRef<Any?>).element =
                    (this.argument as () -> Any?).invoke()
                return Unit
            }
            5 -> {
                val newState = this.target as TextFieldValue
                val binding = this.argument as MutableState<TextFieldValue>
                // The state is written only when the selection or composition differs. A value
                // that changes only the text, with the same selection and composition, is not
                // written.
                if (newState.selection != binding.value.selection ||
                    !TextUtils2.safeEquals(newState.composition, binding.value.composition)
                ) {
                    binding.value = newState
                }

                return Unit
            }
            10 -> {
                val callback = this.target as (Any?) -> Any?
                val readReceipts = this.argument as List<ReadReceipt>?
                callback.invoke(
                    (readReceipts ?: emptyList())
                        .map { it.userId }
                )
                return Unit
            }
            12 -> {
                val repository = this.target as ChatMembersDataSource
                val callback = this.argument as ChatsCollectionListener
                repository.getChatsHandler().removeChatsCollectionListener(callback)
                return Unit
            }
            15 -> {
                val action = this.target as DialogButton
                val refOut = this.argument as MutableState<Boolean>
                // The button's action runs first, and the flag in argument is set to false
                // afterwards.
                action.onClick.invoke()
                refOut.value = false
                return Unit
            }
            16 -> {
                val activity = this.target as ChatSettingsFragment
                val bindingArg = this.argument as BaseActivity

                // The permission callback carries the fragment from target, so the result can
                // reach that fragment.
                bindingArg.requestPermissionsSafely(
                    arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                    PermissionResultCallback().apply { fragment = activity }
                )
                return Unit
            }
            20 -> {
                val state = this.target as UserProfileUi
                val callback = this.argument as (Any?) -> Any?
                if (state.isBlocked) {
                    callback.invoke(UnblockUser)
                } else {
                    callback.invoke(BlockUser)
                }
                return Unit
            }
        }

        (this.target as Ref.ObjectRef<Any?>).element =
            (this.argument as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
        return Unit
    }
}
