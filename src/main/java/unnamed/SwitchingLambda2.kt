/*
 * Acts as a one-argument function whose behavior is picked by kind, reading whatever was stored in
 * captured. Kind 23 reports whether the argument differs from a captured SelectableOption; every
 * other kind takes a DrawerStateHolder's density and returns the result of converting 56 dp.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.ui.graphics.Path.Direction
import com.melronix.messenger.R
import com.melronix.messenger.chat.ChatFragment
import com.melronix.messenger.inbox.MenuType
import com.melronix.messenger.inbox.chatlist.ChatsListFragment
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.uicomponents.CustomSnackbar
import com.melronix.messenger.uicomponents.chat_actions.ChatActionsActiveSheet
import java.io.IOException
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.serialization.json.JsonElement

class SwitchingLambda2(val kind: Int) : (Any?) -> Any? {
    /**
     * Must be set before invoke: a SelectableOption for kind 23, a DrawerStateHolder otherwise, or
     * the cast throws.
     */
    var captured: Any? = null

    override fun invoke(x: Any?): Any? {
        return when (kind) {
            23 -> {
                val captured = this.captured as SelectableOption
                x as SelectableOption

                // Uses equals, so true means the argument is not equal to the captured option.
                x != captured
            }

            else -> {
                val captured = this.captured as DrawerStateHolder
                x as Float

                val density = captured.density()
                val defaultSpec = DrawerDefaults.DEFAULT_SPEC

                // The result comes from the holder's density alone, not from the Float argument.
                density.dpToPx(56.0f)
            }
        }
    }
}
