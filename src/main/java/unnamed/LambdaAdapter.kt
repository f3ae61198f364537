/*
 * Carries out one call with a handler picked by kind, casting target and argument to the types
 * that kind expects. Any kind without its own branch falls through to the sync-data branch, so the
 * casts there fail for other targets. Most branches return Unit. Kind 4 returns a new disposer,
 * kind 8 returns a string and kind 9 returns null.
 */
package unnamed

import android.app.Dialog
import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.sqlite.db.SupportSQLiteDatabase
import com.facebook.react.bridge.ReadableArray
import com.swmansion.rnscreens.ScreenFragment
import com.swmansion.rnscreens.ScreenViewManager
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel
import com.melronix.messenger.inbox.ShareWithActivity
import com.melronix.messenger.inbox.forward.ForwardListViewModel
import com.melronix.messenger.message.PollStatisticActivity
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel
import com.melronix.messenger.signup.syncdata.ContinueAction
import com.melronix.messenger.signup.syncdata.StartSyncAction
import com.melronix.messenger.signup.syncdata.SyncDataViewModel
import com.melronix.messenger.uicomponents.ChipView
import com.melronix.messenger.uicomponents.workspace.mentions.MentionsListView
import com.melronix.openmedia.presentation.component.PdfRenderDisposer
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel
import java.io.File
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import com.melronix.roles.presentation.list.model.RolesListIntent
import kotlin.math.roundToInt

// Runs one of several callbacks, chosen by kind, against the captured target.
class LambdaAdapter(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField
    var target: Any? = null

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
    // A null user does nothing; a non-null user must have a full name, which labels a single
    // mention chip passed to the listener.
    0 -> { val view = target as MentionsListView; val user = p1 as IUser?; if (user != null) { val gd = MentionItem(ChipView.MentionType.SINGLE, user, null, user.fullName!!, 4); view.mentionListener?.call(gd) }; Unit }
    // Unlocking a Mutex that is not locked throws IllegalStateException.
    2 -> { (target as Mutex).unlock(null); Unit }
    3 -> { (target as OneToOneChatViewModel).onIntent(p1 as OneToOneAction); Unit }
    // The argument is ignored; each call builds a fresh disposer bound to the same render state.
    4 -> { val state = target as PdfRenderState; PdfRenderDisposer().also { it.renderState = state } }
    // Each string gets its own newline, so "a" then "b" builds "a\nb\n".
    6 -> { (target as StringBuilder).append(p1 as String).append("\n"); Unit }
    7 -> { (target as PinConfirmViewModel).onPinConfirmEvent(PinInput(p1 as String)); Unit }
    // For an element at index 0 named "id" whose descriptor's serialName is "kotlin.Long", this
    // yields "id: kotlin.Long".
    8 -> (target as SerialDescriptor).let { (p1 as Int).let { idx -> "${it.getElementName(idx)}: ${it.getElementDescriptor(idx).serialName}" } }
    // The argument is the chosen option index; the indicator is shown before the vote request, and
    // the callback keeps the activity.
    9 -> { val po = target as PollStatisticActivity; val pi = p1 as Int; po.loadingIndicator.visibility = View.VISIBLE; po.chatsHandler.votePoll(po.pollId,pi,VotePollCallback().also { it.activity = po }); null }
    10 -> { (target as ProfileViewModel).handleAction(p1 as ProfileAction); Unit }
    15 -> { (target as RoleMembersViewModel).onIntent(p1 as RoleMembersIntent); Unit }
    16 -> { (target as RolesListViewModel).onIntent(p1 as RolesListIntent); Unit }
    25 -> (target as ShareWithActivity).let {
        // Loading is switched on and the chat is stored before the null check, so a null chat also
        // overwrites the previous one.
        val h = (p1 as ChatItemData).chat
        (it.viewModel as ForwardListViewModel).setLoading(true)
        it.chat = h
        if (h != null) {
            it.chatsHandler?.addChatUpdateListener(it)
            val file = it.attachmentFile
            // An attachment takes priority: the upload starts only if the file exists and no
            // session is open, and the early return skips the text.
            if (file != null && file.exists() && !it.attachmentUploadHandler!!.uploadSessionExists()) {
                val fl = ArrayList<File>()
                fl.add(it.attachmentFile!!)
                it.attachmentUploadHandler!!.startNewUploadSession(it.chat!!.encryptionSecret,fl,it.attachmentType)
                return Unit
            }
            // Reached when no upload started; the text gets a new random UUID as its id, and a
            // null sender means nothing is sent.
            val txt = it.sharedText
            if (txt != null) {
                val snd = it.messageSender
                if (snd != null) {
                    snd.sendTextMessage(it.chat, txt, UUID.randomUUID().toString())
                }
            } else {
                it.finishUploadSession()
                Logger.error("ShareWithActivity", "Nothing to share")
                it.showSharingFailedDialog()
            }
        } else {
            Logger.error("ShareWithActivity", "Share with chat is null")
            it.showSharingFailedDialog()
        }
        Unit
    }
    else -> (target as SyncDataViewModel).let { svm ->
        val l = p1 as Boolean
        // The three actions go out in this order: permission result, then continue, then start
        // sync.
        svm.dispatchAction(ContactsPermissionGranted(l))
        svm.dispatchAction(ContinueAction)
        svm.dispatchAction(StartSyncAction)
        Unit
    }
}
    }
}
