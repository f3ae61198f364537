/*
 * Implements a one-argument function whose behaviour is picked by the caseId fixed at
 * construction. Each case reads its inputs from the two untyped capture fields, which callers must
 * set before invoking, and casts them and the argument to fixed types, so a mismatch throws
 * ClassCastException. Any other caseId returns Unit and does nothing.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Recomposer.State
import com.swmansion.rnscreens.Screen.ActivityState
import com.swmansion.rnscreens.ScreenFragment
import com.melronix.core.ChatType
import com.melronix.core.store.LocalDataStore
import com.melronix.core.utils.Logger
import com.melronix.emojireactions.presentation.viewmodel.ReactionReportViewModel
import com.melronix.messenger.chat.chatscreen.ChatActivity
import com.melronix.messenger.directory.DirectoryFragment
import com.melronix.messenger.emergency.EmergencyAlertViewModel
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.reactions.ReactionsNotificationsActivity
import com.melronix.messenger.uicomponents.menu.SortType
import com.melronix.messenger.utils.Place
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel
import com.melronix.twandroid.Melronix
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Job
import androidx.compose.material3.SheetState
import androidx.compose.ui.graphics.TransformOrigin

class LambdaDispatcher(@JvmField val caseId: Int) : (Any?) -> Any? {

    // Fields used by inline expanded lambdas
    @JvmField
    var capturedThis: Any? = null
    /**
     * Second captured input; its expected type depends on caseId, the same as for capturedThis.
     */
    @JvmField
    var capturedThis2: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        return when (caseId) {

            0 -> {
                // Builds a RenameList from capturedThis2 first and then the argument, and passes
                // it to the captured callback.
                val onChatItemClicked = capturedThis as (Any?) -> Any?
                val messageId = capturedThis2 as String

                val parentId = param as String
                val type = RenameList(messageId, parentId)
                onChatItemClicked.invoke(type)
                Unit
            }

            11 -> {
                val state = capturedThis as ChatState
                val listener = capturedThis2 as ChatScreenListener

                // Runs nothing now: it returns a new CleanupDisposable built with 4, with state
                // and listener assigned to its capture fields, for the caller to invoke later.
                CleanupDisposable(4).apply {
                    capturedThis = state
                    capturedThis2 = listener
                }
            }

            22 -> {
                val onOpenMembers = capturedThis as () -> Any?
                val resolvedTitle = capturedThis2 as ReactionReportViewModel

                val it = param as ReportIntent
                // The members callback runs first, and only for RemoveMyReactionIntent; every
                // intent still goes on to handleIntent.
                if (it is RemoveMyReactionIntent) onOpenMembers.invoke()
                resolvedTitle.handleIntent(it)
                Unit
            }

            23 -> {
                val intent = capturedThis as ReactionsNotificationsActivity
                val source = capturedThis2 as String

                val chatId = param as String
                val intent1 = Intent(intent, ChatActivity::class.java)
                // Reuses an existing ChatActivity in the task and clears the activities above it,
                // instead of stacking another copy.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // capturedThis2 becomes CHAT_ID and the argument becomes MESSAGE_ID.
                intent1.putExtra("CHAT_ID", source)
                intent1.putExtra("MESSAGE_ID", chatId)
                intent.startActivity(intent1)
                // Closes the reactions screen once the chat has been started.
                intent.finish()
                Unit
            }

            else -> Unit
        }
    }

}
