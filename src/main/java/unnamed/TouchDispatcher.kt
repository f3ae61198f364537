/*
 * Serves as a single View.OnTouchListener whose integer kind, fixed at construction, picks one of
 * eleven touch behaviours, and whose untyped target is cast in that branch to the object the
 * behaviour works on. Some branches only forward the event to a callback, gesture detector or
 * button view. Others drag and collapse location bottom sheets by rewriting their ConstraintLayout
 * params, toggle the push-to-talk chat list, open mention targets from a MessageTextView, or drive
 * the press-and-hold push-to-talk flow of a PttChatItem's listener. The target must be set,
 * through a constructor or owner, before the first event arrives, and it must match the kind. Each
 * branch's Boolean result tells the view whether the event was consumed.
 */
package unnamed

import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.chat.presentation.chatmembers.activity.ChatMembersActivity
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity
import com.melronix.messenger.locationpicker.LocationPickerActivity
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.uicomponents.ChipView
import com.melronix.messenger.uicomponents.MessageTextView
import com.melronix.messenger.uicomponents.workspace.ptt.PushToTalkButtonView
import com.melronix.profile.presentation.profile.activity.ProfileActivity
import com.melronix.twandroid.Melronix
import kotlin.math.abs
import com.google.android.material.snackbar.Snackbar

/**
 * kind is read on every event and never changes. Values 0 through 9 each have a branch, and any
 * other value, negative ones included, falls to the PushToTalkButtonView branch.
 */
class TouchDispatcher(val kind: Int) : View.OnTouchListener {
    /**
     * The cast to the kind's type happens only in onTouch, so a target of the wrong type throws
     * ClassCastException on the first touch rather than at construction. A null target throws in
     * every branch except kind 0.
     */
    var target: Any? = null

    /**
     * Sets kind and target together; the primary constructor leaves target null until it is
     * assigned.
     */
    constructor(kind: Int, target: Any?) : this(kind) {
        this.target = target
    }

    /** MainActivity's push-to-talk toggle (kind 6). */
    constructor(activity: MainActivity) : this(6, activity)

    /** The name MessageTextView (kind 7) uses for target. */
    var owner: Any?
        get() = target
        set(value) {
            target = value
        }

    /**
     * The result is the Boolean of the branch chosen by kind. True tells Android the listener
     * consumed the event; false lets the view's own onTouchEvent run.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean =
        when (kind) {
            // Kind 0 passes the event to a nullable callback. A null target invokes nothing, and
            // the result is false in every case.
            0 -> (target as ((MotionEvent) -> Unit)?)?.invoke(
                event
            ).let { false }
            // Kind 1 reports a click before feeding the scale detector, and always consumes the
            // event.
            1 -> (target as ScaleGestureDetector).run {
                view.performClick()
                onTouchEvent(event)
                true
            }
            // Kind 2 reacts only to ACTION_UP and never consumes the event.
            2 -> (target as DoubleTapDetector).run {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // A tap counts as the second one only within 300 ms of the previous tap
                        val dt = SystemClock.uptimeMillis() - lastTapTime
                        // A previous tap 250 ms ago leaves awaitingSecondTap as it was, so
                        // handleTap sees a second tap. At 400 ms, or with a negative difference,
                        // the flag is cleared first and the tap counts as a first one. After each
                        // tap the flag is set and the time stored.
                        if (dt < 0L || dt > 300L) {
                            awaitingSecondTap = false
                        }
                        handleTap()
                        awaitingSecondTap = true
                        lastTapTime = SystemClock.uptimeMillis()
                    }
                }
                false
            }
            // Kind 3 calls b() on its target for every action and returns false.
            3 -> (target as com.giphy.sdk.ui.views.a).run {
                b()
                false
            }
            4 -> (target as LiveLocationDetailsActivity).run {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // Released near the bottom edge: collapse the sheet into the expand button
                        if (Resources.getSystem().displayMetrics.heightPixels - event.rawY < DialogHelper.dpToPx(
                                100
                            )
                        ) {
                            expandPlacesListButton.visibility = View.VISIBLE
                            usersSharingSheet.visibility = View.GONE
                        }
                    }
                    // Only moves below the status bar resize the sheet, so the sheet's top follows
                    // the finger.
                    MotionEvent.ACTION_MOVE -> if (event.rawY >
                        DialogHelper.getStatusBarHeight(this)
                    ) {
                        // The height is the distance from the finger to the screen bottom, plus
                        // the status bar height and dpToPx(14), minus the height of
                        // sharingEndedText. For example, a 2000 px display, a 60 px status bar,
                        // the finger at rawY 1200 and 40 px of text give 820 px plus dpToPx(14).
                        val sheetHeightInPx =
                            Resources.getSystem().displayMetrics.heightPixels +
                                    DialogHelper.getStatusBarHeight(this) -
                                    event.rawY +
                                    DialogHelper.dpToPx(14) -
                                    sharingEndedText.height
                        // The height is written into the current params in place. Reassigning the
                        // params at the end of the next block is what makes the view lay out
                        // again.
                        usersSharingSheet.layoutParams.apply {
                            height = sheetHeightInPx.toInt()
                        }
                        (usersSharingSheet.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The top constraint is dropped, and the sheet is anchored above
                            // sharingEndedText and stretched between the parent's sides, so the
                            // new height grows upward from that text.
                            topToTop = ConstraintLayout.LayoutParams.UNSET
                            bottomToTop = sharingEndedText.id
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            usersSharingSheet.layoutParams = this
                        }
                    }
                }
                // Kind 4 consumes every event, so the whole drag keeps arriving here.
                true
            }
            5 -> (target as LocationPickerActivity).run {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Location updates pause while the finger is down and restart on
                            // release, whether or not the sheet collapses.
                            stopLocationUpdates()
                        }
                        MotionEvent.ACTION_UP -> {
                            // Released near the bottom edge: collapse the sheet into the expand button
                            if (Resources.getSystem().displayMetrics.heightPixels - event.rawY < DialogHelper.dpToPx(
                                100
                            )
                        ) {
                            expandPlacesListButton.visibility = View.VISIBLE
                            locationPickerSheet.visibility = View.GONE
                        }
                            startLocationUpdates()
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val defaultMapHeight =
                                Resources.getSystem().displayMetrics.heightPixels +
                                        DialogHelper.getStatusBarHeight(this) -
                                        DialogHelper.dpToPx(220)
                            val defaultSheetHeight = defaultMapHeight + DialogHelper.dpToPx(14)
                            // rawY must be at least heightPixels plus the status bar minus
                            // dpToPx(220) plus dpToPx(14). Substituting that into the formula
                            // gives a height of at most dpToPx(220), so dragging only shrinks the
                            // sheet from that size. A finger above this band leaves the sheet
                            // unchanged.
                            if (event.rawY > DialogHelper.getStatusBarHeight(this) && event.rawY >= defaultSheetHeight) {
                                val sheetHeightInPx =
                                    Resources.getSystem().displayMetrics.heightPixels +
                                            DialogHelper.getStatusBarHeight(this) -
                                            event.rawY +
                                            DialogHelper.dpToPx(14)
                                locationPickerSheet.layoutParams.apply {
                                    height = sheetHeightInPx.toInt()
                                }

                                (locationPickerSheet.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topToTop = ConstraintLayout.LayoutParams.UNSET
                                    // Unlike kind 4, this sheet is pinned to the parent's bottom.
                                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                    locationPickerSheet.layoutParams = this
                                }
                            }
                        }
                    }
                    true
                }

            6 -> (target as MainActivity)
                .run {
                    // Only the release is judged. Above the toggle's vertical bounds shows the
                    // chats list, below hides it, and inside leaves it unchanged. Other actions
                    // return true so the gesture stays with this listener; the release returns
                    // false.
                    if (event.action == MotionEvent.ACTION_UP) {
                        val rect: Rect = DialogHelper.getVerticalBounds(togglePttView)
                        when {
                            event.rawY < rect.top -> {
                                pttChatsList.visibility = View.VISIBLE
                            }
                            event.rawY > rect.bottom -> {
                                pttChatsList.visibility = View.GONE
                            }
                        }
                        false
                    } else true
                }
            7 -> (target as MessageTextView).run {
                Logger.debug("Test", event.toString())
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The span whose bounds contain the touch point, in view coordinates, is
                        // kept in linkSpan for the release. If none is found, it stays null and
                        // the later steps do nothing.
                        linkSpan = linkSpans
                            .firstOrNull { it.bounds.contains(event.x.toInt(), event.y.toInt()) }
                        linkSpan?.let { span ->
                            span.drawableSource.run {
                                // Passing true applies the pressed chip style, and invalidate
                                // redraws the text with it.
                                applyChipStyle(chipType, true)
                            }
                        }
                        invalidate()
                    }
                    MotionEvent.ACTION_UP -> {
                        linkSpan?.let {
                            val source = it.drawableSource
                            // A mention of type ALL opens the chat's members screen keyed by
                            // CHAT_ID; any other type opens the mentioned user's profile. A null
                            // chat or user starts nothing.
                            if (source.mentionType == ChipView.MentionType.ALL) {
                                source.mentionedChat?.let { chat ->
                                    Intent(context, ChatMembersActivity::class.java)
                                        .apply { putExtra("CHAT_ID", chat.chatId) }
                                        .also { context.startActivity(it) }
                                }
                            } else {
                                source.mentionedUser?.let { user ->
                                    ProfileActivity.createProfileIntent(
                                        context,
                                        user.userId
                                    ).also { context.startActivity(it) }
                                }
                            }
                        }
                        // The pressed style is cleared after the launch attempt. linkSpan itself
                        // stays set until the next ACTION_DOWN replaces it.
                        linkSpan?.drawableSource?.run {
                            applyChipStyle(chipType, false)
                        }
                        invalidate()
                    }
                    // A cancelled gesture restores the normal style without launching anything.
                    MotionEvent.ACTION_CANCEL -> {
                        linkSpan?.drawableSource?.run {
                            applyChipStyle(chipType, false)
                        }
                        invalidate()
                    }
                }
                // Kind 7 returns false for every action.
                false
            }
            // Kind 8 returns whatever the gesture detector reports.
            8 -> (target as GestureDetector).onTouchEvent(event)
            9 -> (target as PttChatItem).run {
                // Nothing happens without a listener. During a call on this device, every event
                // only shows the dialog, which is created once, kept in alertDialog, and shown
                // again when it is not already showing.
                listener?.let { chatActivity ->
                    if (Melronix.isCallInThisDevice()) {
                        if (chatActivity.alertDialog == null) {
                            chatActivity.alertDialog = DialogHelper.createDialog(
                                3,
                                chatActivity
                            )
                            chatActivity.alertDialog?.show()
                        } else {
                            if (!chatActivity.alertDialog?.isShowing!!) {
                                chatActivity.alertDialog?.show()
                            }
                        }
                    } else {
                        when {
                            event.action == MotionEvent.ACTION_DOWN -> {
                                // pttLevel holds the press's x position, the reference point for
                                // the slide check on ACTION_MOVE.
                                chatActivity.pttLevel = event.x
                                // The pressed button's chat is the one talked to: selected and
                                // stored as the slider selects the chat it settles on, so a reload
                                // of the PTT chats (updatePttChats) keeps it.
                                chatActivity.currentChat = chat
                                chatActivity.pttCallbacks.setCurrentChat(chat)
                                chatActivity.userData.setSelectedPttChat(chat.chatId)
                                chatActivity.secureStorage.setUserData(chatActivity.userData)
                                // Any hold timer from an earlier press is cancelled before a new
                                // HoldTimerLifecycleHelper starts for this view, so the field
                                // never tracks two timers. pendingRestart starts false for the new
                                // gesture.
                                chatActivity.lifecycleHelper?.cancel()
                                chatActivity.pendingRestart = false
                                chatActivity.lifecycleHelper =
                                    HoldTimerLifecycleHelper(chatActivity, view)
                                        .apply { start() }
                            }
                            event.action == MotionEvent.ACTION_MOVE && !chatActivity.pttRecorder.isRecording -> {
                                // Sliding the finger away from the press point cancels the hint
                                val distance = abs(chatActivity.pttLevel - event.x)
                                // A press at x 100 dragged to x 130 gives a distance of 30, above
                                // 25, so pendingRestart becomes true and the release skips the
                                // hint. Once set, it stays true until the release resets it.
                                if (!chatActivity.pendingRestart && distance
                                > 25.0
                                ) chatActivity.pendingRestart = true
                            }
                            event.action == MotionEvent.ACTION_UP -> {
                                // The hold timer is cancelled and cleared first, so it cannot fire
                                // after the finger lifts. A press with downTime 5000 released at
                                // eventTime 5800 lasts 800 ms, which takes the short-tap path.
                                chatActivity.lifecycleHelper?.run {
                                    cancel()
                                    chatActivity.lifecycleHelper = null
                                }
                                // A hold of over one second ends the recording. A shorter tap with
                                // no slide shows the press-and-hold hint and discards any recording,
                                // the slider unlocked again.
                                if (event.eventTime - event.downTime > 1000L) {
                                    chatActivity.finishPttRecording()
                                } else if (!chatActivity.pendingRestart) {
                                    Snackbar.make(
                                        chatActivity.findViewById(android.R.id.content),
                                        chatActivity.getString(R.string.press_and_hold_message),
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                    chatActivity.recordingTimer?.cancel()
                                    chatActivity.pttRecorder.stop(null)
                                    chatActivity.sliderLayoutManager.snapScalingEnabled = true
                                }
                                // Whichever path ran, playback resumes, the bottom navigation is
                                // restored, the parent may intercept touches again, and
                                // pendingRestart is reset for the next press.
                                chatActivity.pttCallbacks.resumePlayback()
                                chatActivity.pttCallbacks.playbackSuppressed = false
                                chatActivity.restoreBottomNavigation()
                                view.parent.requestDisallowInterceptTouchEvent(false)
                                chatActivity.pendingRestart = false
                            }
                            event.action == MotionEvent.ACTION_CANCEL -> {
                                // A press normally started the timer first; a cancel with no
                                // timer set is ignored.
                                chatActivity.lifecycleHelper?.cancel()
                                chatActivity.lifecycleHelper = null
                            }
                        }
                    }
                }
                // Kind 9 consumes every event, including those during a call.
                true
            }
            else -> (target as PushToTalkButtonView).run {
                // The fallback branch starts recording on press and sends on release or cancel,
                // each through the optional audioRecordingListener, and it returns false.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        audioRecordingListener?.startRecording()
            }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        audioRecordingListener?.stopRecordingAndSend()
            }
        }
                false
            }
        }
}
