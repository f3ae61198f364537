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
import com.melronix.messenger.inbox.forward.ForwardViewModel
import com.melronix.messenger.message.PollStatisticActivity
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel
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
import androidx.compose.runtime.MutableState as ObservableValue
import unnamed.OneToOneAction as OneToOneIntent
import com.melronix.roles.presentation.list.model.RolesListIntent
import kotlin.math.roundToInt

// Runs one of several callbacks, chosen by kind, against the captured target.
class LambdaAdapter(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField
    var target: Any? = null

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
    0 -> { val view = target as MentionsListView; val user = p1 as IUser?; if (user != null) { val gd = MentionItem(ChipView.MentionType.SINGLE, user, null, user.fullName!!, 4); view.mentionListener?.call(gd) }; Unit }
    1 -> { val dialog: Dialog = target as AppDialog; dialog.show(); DialogDisposeResult(16).also { it.dialog = dialog } }
    2 -> { (target as Mutex).unlock(null); Unit }
    3 -> { (target as OneToOneChatViewModel).onIntent(p1 as OneToOneIntent); Unit }
    4 -> { val state = target as PdfRenderState; PdfRenderDisposer().also { it.renderState = state } }
    // Converts the pixel delta in p1 into a whole page count by dividing by the page size and
    // rounding; a page size of zero gives zero pages instead of a division by zero.
    5 -> (target as androidx.compose.foundation.pager.e).let { val state = it.b_3; val pages = (if (state.p() != 0) { p1 as Float / state.p() } else { 0.0F }).roundToInt(); state.q.h(state.j(state.k() + pages)); Unit }
    6 -> { (target as StringBuilder).append(p1 as String).append("\n"); Unit }
    7 -> { (target as PinConfirmViewModel).onPinConfirmEvent(PinInput(p1 as String)); Unit }
    8 -> (target as SerialDescriptor).let { (p1 as Int).let { idx -> "${it.getElementName(idx)}: ${it.getElementDescriptor(idx).serialName}" } }
    9 -> { val po = target as PollStatisticActivity; val pi = p1 as Int; po.loadingIndicator.visibility = View.VISIBLE; po.chatsHandler.votePoll(po.pollId,pi,VotePollCallback().also { it.activity = po }); null }
    10 -> { (target as ProfileViewModel).handleAction(p1 as ProfileAction); Unit }
    11 -> { (target as ResultSink).emit(p1); Unit }
    12 -> (target as androidx.compose.runtime.i).let { recomp ->
        val e = p1 as Throwable?
        val ce = CancellationException("Recomposer effect job completed").also { it.initCause(e) }
        // The job check and the state change must happen under recomp.c so that no other thread
        // sees the job half cancelled.
        synchronized(recomp.c) {
            val dj = recomp.d_3
            if (dj != null) {
                // With a live job the state goes to ShuttingDown first, then the job is cancelled;
                // the completion action runs once cancellation has finished.
                recomp.u.j(null, Recomposer.State.ShuttingDown)
                dj.cancel(ce)
                recomp.r = null
                dj.invokeOnCompletion(CompletionAction(25).also { it.owner = recomp; it.cause = e })
            } else {
                // With no job the cause is stored and the state goes straight to ShutDown.
                recomp.e = ce
                recomp.u.j(null, Recomposer.State.ShutDown)
            }
        }
        Unit
    }
    13 -> { (target as EventConsumer).consume(p1 as ConsumedEvent); Unit }
    // Only a PolicyValue is accepted; any other input, null included, raises "Failed
    // requirement.". A null inner value skips the save function.
    14 -> (target as SaverHolder).let { v -> val rk = p1 as ObservableValue?; if (rk !is PolicyValue) { throw IllegalArgumentException("Failed requirement."); null } else { val result = if (rk.value != null) { rk.value.let { rv -> (v.save as (Any?) -> Any?).invoke(rv) } } else null; val c = rk.policy(); mutableStateOf(result, c) } }
    15 -> { (target as RoleMembersViewModel).onIntent(p1 as RoleMembersIntent); Unit }
    16 -> { (target as RolesListViewModel).onIntent(p1 as RolesListIntent); Unit }
    17 -> (target as DatabaseHolder).let { it.database = p1 as SupportSQLiteDatabase; Unit }
    // With no predicate every value matches.
    18 -> { val q = target as PredicateHolder; (q.predicate?.matches(p1) ?: true) }
    19 -> { val fragment: ScreenFragment = target as AppScreenFragment; fragment.I().height.toFloat() }
    20 -> ScreenViewManager.a(target as ReadableArray, p1 as Int?)
    // Adds the drag delta plus the fractional remainder left over last time, clamps the result to
    // 0..maxValue and moves by the rounded whole amount. The fraction is kept in accumulator for
    // the next call. Example: value 10, delta 2.6 and accumulator 0 give 12.6, a move of 13 and an
    // accumulator of -0.4.
    21 -> (target as ScrollPosition).let { h -> val d = p1 as Float; val a = h.scrollValue; val m = a.get() + d + h.accumulator; val clamped = m.coerceIn(0.0f, h.maxValue.get()); val bl: Boolean = m == clamped; val g = clamped - a.get(); val n = Math.round(g); a.set(a.get() + n); h.accumulator = g - n; if (bl) d else g }
    22 -> (target as androidx.compose.foundation.gestures.q).let { w -> (p1 as OffsetHolder).let { l -> OffsetHolder.box(w.c(w.k, l.packedValue, w.j)) } }
    23 -> { InputProcessor.process(target as InputProcessor, p1 as ProcessorInput); Unit }
    24 -> { val handler = target as SelectionGestureHandler; val r = p1 as TouchChange; val s = r.position; val selection = handler.manager as androidx.compose.foundation.text.selection.f; val layoutState = selection.d; val bl = if (selection.l() && selection.o().annotated.text.isNotEmpty() && layoutState != null && layoutState.layoutResult() != null) { val vl = selection.o(); handler.updateSelection(vl, s, false, SelectionAdjustments.standard); true } else false; if (bl) { r.consume() }; Unit }
    25 -> (target as ShareWithActivity).let {
        val h = (p1 as ChatSelection).chat
        (it.viewModel.value as ForwardViewModel).setLoading(true)
        it.chat = h
        if (h != null) {
            it.chatsHandler?.addChatUpdateListener(it)
            val file = it.attachmentFile
            // An attachment upload begins only when the file exists and no upload session is
            // already open. After it begins the handler returns at once, so shared text is not
            // sent on the same pass.
            if (file != null && file.exists() && !it.attachmentUploadHandler!!.uploadSessionExists()) {
                val fl = ArrayList<File>()
                fl.add(it.attachmentFile!!)
                it.attachmentUploadHandler!!.startNewUploadSession(it.chat!!.encryptionSecret,fl,it.attachmentType)
                return Unit
            }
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
    // The watched set starts as a single object and grows into a WatchedObjectSet when a second
    // object arrives. The two fields are never set at the same time.
    26 -> (target as SubscriptionFlowManager).let { manager ->
        val subscription = manager.subscription!!
        // Reads the field again straight after the forced read and raises if the two reads differ.
        if (manager.subscription != subscription) {
            IllegalStateHelper.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
        }
        val workingWatchSet = manager.workingWatchSet
        val soleObject = manager.workingSoleWatchedObject
        if (workingWatchSet == null) {
            if (soleObject == null) {
                manager.workingSoleWatchedObject = p1
            } else {
                val watchSet = WatchedObjectSet()
                watchSet.add(soleObject)
                watchSet.add(p1)
                manager.workingWatchSet = watchSet
                manager.workingSoleWatchedObject = null
            }
        } else {
            if (soleObject != null) {
                // Having both a set and a single object breaks the rule above.
                IllegalStateHelper.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null")
            }
            workingWatchSet.add(p1)
        }
        Unit
    }
    27 -> { val key = target as EntryKey?; ((p1 as KeyedEntry).key == key) }
    28 -> (target as ObservationTracker).let { l ->
        synchronized(l.lock) {
            val scopeMap = l.currentScopeMap as ScopeReadMap
            val scope = scopeMap.currentScope!!
            val token = scopeMap.currentToken
            var reads = scopeMap.currentReads
            // The read counter for the current scope is created on first use and stored under that
            // scope.
            if (reads == null) {
                reads = ReadCounter()
                scopeMap.currentReads = reads
                scopeMap.scopeReads.put(scope, reads)
            }
            scopeMap.recordRead(p1, token, scope, reads)
        }
        Unit
    }
    else -> (target as SyncDataViewModel).let { svm ->
        val l = p1 as Boolean
        svm.onEvent(SyncStatusEvent(l))
        svm.onEvent(SyncContinueEvent.INSTANCE)
        svm.onEvent(SyncCompleteEvent.INSTANCE)
        Unit
    }
}
    }
}
