// Library-internal cases moved out of unnamed.LambdaAdapter: copies of WorkManager operation result sink (11), Fresco cache-key predicate (27), Compose ui window Dialog show/dispose (1), foundation pager/ScrollState/scrollable/text selection, Compose Recomposer, saveable state saver, snapshotFlow subscription manager and SnapshotStateObserver, Room database holder, SaveableStateHolder canBeSaved (18, built only in RememberSavedState, a copy nothing constructs) and react-native-screens internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import android.app.Dialog
import androidx.compose.runtime.Recomposer
import androidx.sqlite.db.SupportSQLiteDatabase
import com.facebook.react.bridge.ReadableArray
import com.swmansion.rnscreens.ScreenFragment
import com.swmansion.rnscreens.ScreenViewManager
import java.util.concurrent.CancellationException
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

/**
 * Single-argument dispatcher. The integer kind selects the behaviour, target is the captured
 * receiver and p1 is the argument. A kind with no case returns null, and a target of the wrong
 * type for its kind throws ClassCastException at the cast.
 */
class LambdaAdapterCases {
    /**
     * Captured receiver. Each case casts it to its own type, so it must be set to the type that
     * kind expects before invoke is called.
     */
    var target: Any? = null

    fun invoke(kind: Int, p1: Any?): Any? {
        return when (kind) {
    // Kind 11 passes the argument on to the sink and returns Unit.
    11 -> { (target as ResultSink).emit(p1); Unit }
    // Kind 27 is a predicate that is true when the entry's key equals the captured key; both keys
    // may be null, and two nulls count as equal.
    27 -> { val key = target as EntryKey?; ((p1 as KeyedEntry).key == key) }
    // Kind 1 shows the dialog, then returns a DialogDisposeResult of kind 16 that holds the same
    // dialog.
    1 -> { val dialog: Dialog = target as AppDialog; dialog.show(); DialogDisposeResult(16).also { it.dialog = dialog } }
    // Kind 18 accepts every value when the holder has no predicate.
    18 -> { val q = target as PredicateHolder; (q.predicate?.matches(p1) ?: true) }
    // Kind 5 divides the float delta by state.p() and rounds it to a whole count, using 0 when p()
    // is 0; for example, a delta of 250 with p() of 100 gives 2.5, which rounds to 3.
    5 -> (target as androidx.compose.foundation.pager.e).let { val state = it.b_3; val pages = (if (state.p() != 0) { p1 as Float / state.p() } else { 0.0F }).roundToInt(); state.q.h(state.j(state.k() + pages)); Unit }
    // Kind 12 receives the job's failure cause, which is null on normal completion, and wraps it
    // as the cause of a CancellationException.
    12 -> (target as androidx.compose.runtime.i).let { recomp ->
        val e = p1 as Throwable?
        val ce = CancellationException("Recomposer effect job completed").also { it.initCause(e) }
        // Both branches run under the lock, so the state change and the job bookkeeping are not
        // interleaved with other holders of the same lock.
        synchronized(recomp.c) {
            val dj = recomp.d_3
            // If a job is present, the state becomes ShuttingDown, the job is cancelled with ce
            // and r is cleared; a CompletionAction of kind 25 carrying recomp and the cause is
            // registered on that job. If there is no job, ce is stored and the state goes straight
            // to ShutDown.
            if (dj != null) {
                recomp.u.j(null, Recomposer.State.ShuttingDown)
                dj.cancel(ce)
                recomp.r = null
                dj.invokeOnCompletion(CompletionAction(25).also { it.owner = recomp; it.cause = e })
            } else {
                recomp.e = ce
                recomp.u.j(null, Recomposer.State.ShutDown)
            }
        }
        Unit
    }
    // Kind 14 requires a PolicyValue and otherwise throws IllegalArgumentException. A non-null
    // value goes through the saver's save function, a null value stays null, and the result is
    // placed in a new mutable state with the same policy.
    14 -> (target as SaverHolder).let { v -> val rk = p1 as MutableState?; if (rk !is PolicyValue) { throw IllegalArgumentException("Failed requirement."); null } else { val result = if (rk.value != null) { rk.value.let { rv -> (v.save as (Any?) -> Any?).invoke(rv) } } else null; val c = rk.policy(); mutableStateOf(result, c) } }
    // Kind 17 stores the opened database on the holder.
    17 -> (target as DatabaseHolder).let { it.database = p1 as SupportSQLiteDatabase; Unit }
    19 -> { val fragment: ScreenFragment = target as AppScreenFragment; fragment.I().height.toFloat() }
    20 -> ScreenViewManager.a(target as ReadableArray, p1 as Int?)
    // Kind 21 keeps the sub-pixel remainder in accumulator. For example, value 10, delta 2.3 and
    // accumulator 0.4 give m = 12.7; with a max of 100 the step 2.7 rounds to 3, the value becomes
    // 13, the accumulator becomes -0.3, and the full delta 2.3 is returned. With a max of 12 the
    // value clamps to 12, the accumulator becomes 0, and only 2 is returned.
    21 -> (target as ScrollPosition).let { h -> val d = p1 as Float; val a = h.scrollValue; val m = a.get() + d + h.accumulator; val clamped = m.coerceIn(0.0f, h.maxValue.get()); val bl: Boolean = m == clamped; val g = clamped - a.get(); val n = Math.round(g); a.set(a.get() + n); h.accumulator = g - n; if (bl) d else g }
    22 -> (target as androidx.compose.foundation.gestures.q).let { w -> (p1 as OffsetHolder).let { l -> OffsetHolder.box(w.c(w.k, l.packedValue, w.j)) } }
    // Kind 24 updates the selection at the touch position with standard adjustments, and consumes
    // the change, only when l() holds, the text is non-empty and a layout result exists.
    24 -> { val handler = target as SelectionGestureHandler; val r = p1 as TouchChange; val s = r.position; val selection = handler.manager as androidx.compose.foundation.text.selection.f; val layoutState = selection.d; val bl = if (selection.l() && selection.o().annotated.text.isNotEmpty() && layoutState != null && layoutState.layoutResult() != null) { val vl = selection.o(); handler.updateSelection(vl, s, false, SelectionAdjustments.standard); true } else false; if (bl) { r.consume() }; Unit }
    // Kind 26 records p1 as read. The first object is kept alone, a second one moves both into a
    // new WatchedObjectSet, and any later objects are added to that set.
    26 -> (target as SubscriptionFlowManager).let { manager ->
        val subscription = manager.subscription!!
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
            // A sole object and a set at the same time break the manager's rule, so this is
            // reported as an illegal state.
            if (soleObject != null) {
                IllegalStateHelper.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null")
            }
            workingWatchSet.add(p1)
        }
        Unit
    }
    // Kind 28 records a read of p1 against the current scope while holding the tracker's lock.
    // currentScope must be non-null. On the scope's first read, a ReadCounter is created and
    // registered in scopeReads.
    28 -> (target as ObservationTracker).let { l ->
        synchronized(l.lock) {
            val scopeMap = l.currentScopeMap as ScopeReadMap
            val scope = scopeMap.currentScope!!
            val token = scopeMap.currentToken
            var reads = scopeMap.currentReads
            if (reads == null) {
                reads = ReadCounter()
                scopeMap.currentReads = reads
                scopeMap.scopeReads.put(scope, reads)
            }
            scopeMap.recordRead(p1, token, scope, reads)
        }
        Unit
    }
    // Kind 13 hands the event to the consumer.
    13 -> { (target as EventConsumer).consume(p1 as ConsumedEvent); Unit }
    // Kind 23 runs the processor on the input.
    23 -> { InputProcessor.process(target as InputProcessor, p1 as ProcessorInput); Unit }
    else -> null
}
    }
}
