package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState
import com.melronix.messenger.utils.AppUtils
import androidx.lifecycle.Lifecycle
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel
import com.melronix.chat.presentation.viewmodel.ChatViewModel
import com.melronix.core.entities.IChat
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import kotlin.Pair
import kotlin.jvm.internal.Ref
import androidx.compose.ui.text.input.TextFieldValue
// A denied camera permission closes the avatar camera (the view model has no separate disabled intent).

// One-argument callback whose body is chosen by caseId; owner and captured hold the captured values.
class MultiCaseLambda2(@JvmField val caseId: Int) : (Any?) -> Any? {
    @JvmField var owner: Any? = null
    @JvmField var captured: Any? = null

    /**
     * The caseId picks the branch and fixes which types owner, captured and p1 must hold; a
     * mismatch fails at the cast with ClassCastException before any side effect. Other ids give
     * Unit (their placement branch, a text-layout copy, stays out in MultiCaseLambda2Cases.kt).
     */
    override fun invoke(p1: Any?): Any? {
        return when(caseId){
            17 -> {
                val owner = owner as AnnotatedString
                val captured = captured as Context
                val offset = p1 as Int
                // Both annotation tags are checked at the same offset, so a character tagged with
                // both opens both links, terms first.
                val termsData = owner.getStringAnnotations("TERMS", offset, offset).firstOrNull() as AnnotatedString.Range<*>?
                termsData?.let { AppUtils.openUrl(captured, it.item as String) }

                val privacyData = owner.getStringAnnotations("POLICY", offset, offset).firstOrNull() as AnnotatedString.Range<*>?
                privacyData?.let { AppUtils.openUrl(captured, it.item as String) }
                Unit
            }

            16 -> {
                val owner = owner as (() -> Any?)?
                val captured = captured as MutableState<Any?>
                val focusState = p1 as FocusState
                // The callback runs only when focus is lost after it was gained at least once. The
                // first unfocused report, before any focus, does nothing.
                if (focusState.isFocused) {
                    captured.value = true
                } else if (captured.value as Boolean && owner != null) {
                    owner.invoke()
                }
                Unit
            }

            10 -> {
                val owner = owner as CameraScreenViewModel
                val captured = captured as MutableState<Any?>
                val enabled = p1 as Boolean

                captured.value = enabled
                // The value is stored before the event is sent, so handlers of the disabled event
                // already see false. Enabling sends no event.
                if (!enabled) owner.onIntent(AvatarCameraIntents.CloseCamera)
                Unit
            }
            5 -> {
                val owner = owner as TextFieldValue
                val captured = captured as (Any?) -> Any?
                val newValue = p1 as TextFieldValue
                // Forwards only when the new value differs from the captured one by equals.
                if (owner != newValue) captured.invoke(newValue)
                Unit
            }
            3 -> {
                val owner = owner as (Any?) -> Any?
                val captured = captured as Ref.ObjectRef<EditText?>
                val p1:Int = p1 as Int
                // The owner callback is invoked before the layout request, so the field measures
                // with the updated state. A null field skips the request.
                owner.invoke(p1)
                captured.element?.requestLayout()
                Unit
            }
            else -> Unit
        }
    }
}
