/*
 * Chat composer view that inflates the chat_workspace layout into itself and drives the message
 * field, three attachment menus (an inline row, a bottom sheet opened by the attach button and a
 * side menu shown while the field is expanded), the alert, note and announcement modes,
 * hold-to-record voice messages and a push-to-talk panel. All input funnels into onClick, the text
 * and focus watchers and two touch listeners. These change a few shared flags (inputOpen,
 * inputExpanded, the three modes, controlsEnabled, sendEnabled, pttState) and then recompute
 * visibility and enablement through updateSendButton and updateButtonStates. Feature flags from
 * AppInstance.featureConfig() decide which controls appear at all. Results leave through listener
 * interfaces the host sets, while VoiceRecorder records, one CountDownTimer caps each session and
 * PushToTalkHelper playback is paused for the recording's duration.
 */
package com.melronix.messenger.uicomponents

import android.Manifest
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.melronix.messenger.MediaUtils
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.ptt.PushToTalkHelper

import dp.AppInstance

import om.Attachment
import om.Chat
import om.ChatMessage

import qo.AvatarLoader
import qo.Utils
import qo.VoiceRecorder

import tq.MathUtils

import java.io.File

/**
 * Acts as the single click, text and focus listener for its own child views. The host must be a
 * BaseActivity, because the voiceRecorder initializer casts context to it and throws
 * ClassCastException for any other context.
 */
@SuppressLint("ClickableViewAccessibility")
class Workspace
/**
 * JvmOverloads generates the shorter constructors that XML inflation needs; defStyleRes defaults
 * to -1 and goes straight to the four-argument ConstraintLayout constructor.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    View.OnClickListener,
    TextWatcher,
    View.OnFocusChangeListener {

    // diskIO() is used below for file existence checks and deletes; mainThread() hands results
    // back to listeners and shows toasts.
    private val appExecutors = AppInstance.services().executors()
    // Passed to avatarHelper.load as the source for the push-to-talk chat image.
    private val avatarLoader = AppInstance.services().usersHandler()

    private lateinit var tw_inputLayout: ConstraintLayout
    private lateinit var tw_recordButton: ImageView
    private lateinit var `tw_toggleInputButton`: ImageView

    private lateinit var tw_replyLayout: View
    private lateinit var tw_replyName: TextView
    private lateinit var tw_replyMessage: TextView

    private lateinit var tw_sendButton: ImageView
    private lateinit var tw_inputMessage: EditText
    private lateinit var tw_attachButton: ImageView
    private lateinit var tw_cameraButtonSide: ImageView
    private lateinit var tw_sendAudioButton: ImageView
    private lateinit var tw_cancelAudioButton: TextView
    private lateinit var tw_slideToCancelArrow: ImageView
    private lateinit var tw_lockRecordingLayout: View
    private lateinit var tw_lockRecordingIcon: ImageView
    private lateinit var tw_recordingIcon: ImageView
    private lateinit var tw_recordingActiveIcon: ImageView
    private lateinit var tw_lockRecordingArrow: ImageView
    private lateinit var tw_audioRecordLayout: View
    private lateinit var tw_expandInputText: ImageView
    private lateinit var tw_cameraButton: ImageView
    private lateinit var tw_fileButton: ImageView
    private lateinit var tw_galleryButton: ImageView
    private lateinit var tw_gallerySideButton: ImageView
    private lateinit var tw_fileSideButton: ImageView
    private lateinit var tw_locationSideButton: ImageView
    private lateinit var tw_calendarSideButton: ImageView
    private lateinit var tw_pollSideButton: ImageView
    private lateinit var tw_dracoonSideButton: ImageView
    private lateinit var tw_countdownText: TextView
    private lateinit var tw_alertSideButton: ImageView
    private lateinit var tw_noteSideButton: ImageView
    private lateinit var tw_announcementSideButton: ImageView
    // Side attachment menu, visible only while the field is expanded: expandInput shows it and
    // collapseInput hides it.
    private lateinit var tw_attachOptionsSideMenu: View
    // Bottom attachment sheet, shown 100 ms after setInputOpen(true) and hidden by
    // setInputOpen(false).
    private lateinit var tw_attachOptionsBottomMenu: View
    private lateinit var tw_deleteReply: View
    // Push-to-talk panel; expandPttComponent and collapsePttComponent switch it between sitting
    // below input_layout and filling the whole layout.
    private lateinit var tw_pttComponent: ConstraintLayout
    private lateinit var tw_attentionMessagesTypes: ConstraintLayout
    private lateinit var tw_alertLayoutBottom: LinearLayout
    private lateinit var tw_announcementLayoutBottom: LinearLayout
    private lateinit var tw_noteLayoutBottom: LinearLayout
    private lateinit var tw_cameraButtonBottom: Group
    private lateinit var tw_galleryButtonBottom: Group
    private lateinit var tw_fileButtonBottom: Group
    private lateinit var tw_locationButtonBottom: Group
    private lateinit var tw_calendarButtonBottom: Group
    private lateinit var tw_pollButtonBottom: Group
    private lateinit var tw_dracoonButtonBottom: Group
    private lateinit var tw_alertText: ThemedTextView
    private lateinit var tw_noteText: ThemedTextView
    private lateinit var tw_announcementText: ThemedTextView
    private lateinit var tw_cameraButtonBottomText: ThemedTextView
    private lateinit var tw_galleryButtonBottomText: ThemedTextView
    private lateinit var tw_fileButtonBottomText: ThemedTextView
    private lateinit var tw_locationButtonBottomText: ThemedTextView
    private lateinit var tw_calendarButtonBottomText: ThemedTextView
    private lateinit var tw_pollButtonBottomText: ThemedTextView
    private lateinit var tw_dracoonButtonBottomText: ThemedTextView
    private lateinit var tw_cameraButtonBottomIcon: ImageView
    private lateinit var tw_galleryButtonBottomIcon: ImageView
    private lateinit var tw_fileButtonBottomIcon: ImageView
    private lateinit var tw_locationButtonBottomIcon: ThemedIconView
    private lateinit var tw_calendarButtonBottomIcon: ThemedIconView
    private lateinit var tw_pollButtonBottomIcon: ThemedIconView
    private lateinit var tw_dracoonButtonBottomIcon: ThemedIconView

    // Recording visuals inside the panel; the three backgrounds rotate and scale with microphone
    // amplitude while push-to-talk records.
    private lateinit var tw_recordingAudioLayout: View
    private lateinit var tw_recordingBackground1: View
    private lateinit var tw_recordingBackground2: View
    private lateinit var tw_recordingBackground3: View

    private lateinit var tw_bigPttChatImage: AvatarView
    private lateinit var tw_bigPttChatTitle: TextView
    private lateinit var tw_bigPttChatMembers: TextView
    private lateinit var tw_talkingToText: TextView
    private lateinit var tw_timeLeftText: TextView
    private lateinit var tw_speakerButton: ImageView
    private lateinit var tw_speakerText: TextView
    private lateinit var tw_muteButton: ImageView
    private lateinit var tw_muteText: TextView
    private lateinit var tw_broadcastInfo: TextView

    // Hold-to-talk button of the push-to-talk panel, assigned in init, which is why it has no
    // initializer here.
    private var recordAudioButton: View
    // FOCUS_INPUT while the text field is in front, FOCUS_PTT while the push-to-talk panel is;
    // only toggleInputMode and onAttachToggle change it.
    private var pttState = FOCUS_INPUT
    // Channel code last applied by setPttOutputChannel; 4 and 5 come only from
    // updatePttOutputChannel, after it finds a wired headset or a Bluetooth A2DP output.
    private var pttOutputChannel = 1

    // False after disableInput runs with an empty field; while false, the mode setters keep the
    // disabled send icon instead of a mode-coloured one.
    private var sendEnabled = true
    // False from disableInput until an enableInput call made while the bottom sheet is closed;
    // updateButtonStates folds it into the record and side-menu enablement.
    private var controlsEnabled = true
    private var speakerEnabled = true
    private val avatarHelper = AvatarLoader()
    // Set only by setAttachmentsBlockedAndAlert. While true, camera, location and similar options
    // stay hidden and the file button shows next to the gallery button.
    private var attachmentsBlocked = false
    private var pttSilenced = false

    // Shared by the voice-message timer and the push-to-talk timer. Only the most recently started
    // one is referenced, so stopCountDown cancels that one.
    private var countDownTimer: CountDownTimer? = null
    // Kept so that stopArrowAnimators can cancel the endlessly repeating pulse animators that
    // recording starts.
    private var lockArrowAnimator: ObjectAnimator? = null
    private var cancelArrowAnimator: ObjectAnimator? = null

    private var isPttChat = false
    // Reused while permissionDialogType matches the requested kind (1 from the record button, 2
    // from the camera buttons, 3 from the push-to-talk button); any other kind builds a new
    // dialog.
    private var permissionDialog: Dialog? = null
    private var permissionDialogType = 0

    private var replyToMessage: ChatMessage? = null
    private var attachmentListener: AttachmentListener? = null
    private var recordListener: RecordListener? = null
    private var pttRecordListener: PttRecordListener? = null
    private var inputListener: InputSizeListener? = null
    private var pttListener: AudioChannelListener? = null
    private var audioManager: AudioManager? = null
    private var pttHelper: PushToTalkHelper? = null
    // Receives every focus change handled by onFocusChange; set through the overridden
    // setOnFocusChangeListener.
    private var externalFocusListener: OnFocusChangeListener? = null
    private val voiceRecorder: VoiceRecorder = VoiceRecorder(context as BaseActivity, appExecutors)
    // inputOpen means the bottom sheet is open; inputExpanded means the field is stretched to full
    // height with the side menu showing.
    private var inputOpen = false
    private var inputExpanded = false
    private var alertMode = false
    private var noteMode = false
    private var announcementMode = false
    // Remembers whether the field had focus when the sheet opened, so that closing the sheet can
    // restore the focused layout and keyboard.
    private var hadInputFocus = false

    // Only the recorder is stopped here; timers, animations and the recording overlay are left as
    // they are by this path.
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Stop an active recording when the configuration changes
        if (voiceRecorder.isRecording) {
            voiceRecorder.stopRecording()
        }
    }

    // Numeric type of the message being composed: 2 for alert, 4 for announcement, 3 for note,
    // otherwise 1. The setters keep at most one mode on, and setAttentionMessageType maps 2, 3 and
    // 4 back to the same modes.
    val messageType: Int
        get() = when {
            alertMode -> 2
            announcementMode -> 4
            noteMode -> 3
            else -> 1
        }

    // Opens or closes the bottom sheet. Opening records focus, hides the keyboard, disables every
    // control except the attach button (which becomes a close icon) and, 100 ms later, pins the
    // field to its measured height before showing the sheet. Closing reverses each step and
    // restores the focused state. Both paths re-register the attach click listener that onClick
    // removes, then recompute button states.
    private fun setInputOpen(open: Boolean) {
        if (open) {
            hadInputFocus = tw_inputMessage.hasFocus()
            Utils.hideKeyboard(context, tw_inputMessage)
            inputOpen = true
            disableInput(false)
            setAttachIcon(true)
            // The delay lets the keyboard start hiding first. The guard skips the step if the
            // sheet was closed again within those 100 ms.
            tw_inputMessage.postDelayed({
                if (!inputOpen) return@postDelayed
                val params = tw_inputMessage.layoutParams
                // Pins the height to the measured pixel value while the sheet is shown; the
                // closing branch puts WRAP_CONTENT back.
                params.height = tw_inputMessage.height
                tw_inputMessage.layoutParams = params

                tw_attachOptionsBottomMenu.visibility = VISIBLE

                requestLayout()
            }, 100)
        } else {
            // Cleared before enableInput runs, because enableInput re-enables the other controls
            // only while inputOpen is false.
            inputOpen = false
            tw_attachOptionsBottomMenu.visibility = GONE
            val params = tw_inputMessage.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            tw_inputMessage.layoutParams = params
            enableInput()
            setAttachIcon(false)

            // Calls onFocusChange directly instead of requesting focus. This reruns the focused
            // layout and shows the keyboard 500 ms later.
            if (hadInputFocus) {
                hadInputFocus = false
                onFocusChange(tw_inputMessage, true)
            }
        }

        // onClick drops this listener when the attach button is tapped, so taps in between are
        // ignored until the sheet state has switched.
        tw_attachButton.setOnClickListener(this)
        updateButtonStates()
    }

    // The side-menu actions in onClick call this. The side menu shows only while the field is
    // expanded, so from there this call collapses the field.
    private fun toggleInputExpanded() {
        if (inputExpanded) {
            collapseInput()
        } else {
            expandInput()
        }
    }

    // Swaps which surface is in front. Returning to text hides the panel and, 500 ms later,
    // focuses the field if it has no focus yet. Going to push-to-talk hides the keyboard,
    // refreshes the output channel and shows the panel after 300 ms. pttState changes immediately,
    // so a second call made before the delays fire already toggles back.
    private fun toggleInputMode() {
        when (pttState) {
            FOCUS_PTT -> {
                tw_toggleInputButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ptt))
                tw_pttComponent.visibility = GONE
                pttState = FOCUS_INPUT
                tw_pttComponent.postDelayed({
                    if (!tw_inputMessage.hasFocus()) {
                        tw_inputMessage.requestFocus()
                    }
                }, 500)
            }
            FOCUS_INPUT -> {
                if (tw_inputMessage.hasFocus()) {
                    Utils.hideKeyboard(context, tw_inputMessage)
                }
                tw_toggleInputButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chat_text))
                updatePttOutputChannel()
                tw_pttComponent.postDelayed({ tw_pttComponent.visibility = VISIBLE }, 300)
                pttState = FOCUS_PTT
            }
        }
    }

    // Disables the record button and four side-menu attachment buttons (location, calendar, poll
    // and one more) whenever controls are off or an alert, note or announcement mode is on. The
    // matching bottom-sheet entries are only recoloured, based on the mode alone, so they stay
    // tappable. Runs after every mode, expand, sheet and enable change below.
    private fun updateButtonStates() {
        val modeActive = alertMode || noteMode || announcementMode
        val buttonsEnabled = controlsEnabled && !modeActive

        tw_recordButton.isEnabled = buttonsEnabled

        tw_locationSideButton.isEnabled = buttonsEnabled
        tw_locationButtonBottomText.setEnabledColors(!modeActive, R.color.title_text, R.color.disabled_button)
        tw_locationButtonBottomIcon.setEnabledColors(!modeActive, R.color.title_text, R.color.disabled_button)

        tw_calendarSideButton.isEnabled = buttonsEnabled
        tw_calendarButtonBottomText.setEnabledColors(!modeActive, R.color.title_text, R.color.disabled_button)
        tw_calendarButtonBottomIcon.setEnabledColors(!modeActive, R.color.title_text, R.color.disabled_button)

        tw_pollSideButton.isEnabled = buttonsEnabled
        tw_pollButtonBottomText.setEnabledColors(!modeActive, R.color.title_text, R.color.disabled_button)
        tw_pollButtonBottomIcon.setEnabledColors(!modeActive, R.color.title_text, R.color.disabled_button)

        tw_dracoonSideButton.isEnabled = buttonsEnabled
        tw_dracoonButtonBottomText.setEnabledColors(!modeActive, R.color.title_text, R.color.disabled_button)
        tw_dracoonButtonBottomIcon.setEnabledColors(!modeActive, R.color.title_text, R.color.disabled_button)
    }

    // 36 dp of end padding keeps text clear of the expand icon while it shows. Otherwise the end
    // padding copies the start padding, so a 12 px start gives a 12 px end.
    private fun updateInputPadding() {
        if (tw_expandInputText.visibility == VISIBLE) {
            tw_inputMessage.setPadding(tw_inputMessage.paddingStart, tw_inputMessage.paddingTop, Utils.dpToPx(36), tw_inputMessage.paddingBottom)
        } else {
            tw_inputMessage.setPadding(tw_inputMessage.paddingStart, tw_inputMessage.paddingTop, tw_inputMessage.paddingStart, tw_inputMessage.paddingBottom)
        }
    }

    // Picks between the send button and the microphone. With empty text, and attachments,
    // microphone and unblocked attachments all allowed, the microphone (or the push-to-talk toggle
    // in push-to-talk chats) shows and send becomes INVISIBLE, so it still holds its space. Empty
    // text in any other case shows a disabled send icon. Any text shows send, coloured by mode
    // unless sendEnabled is false, and hides the inline camera, file and gallery buttons.
    fun updateSendButton() {
        val featureConfig = AppInstance.featureConfig()
        if (tw_inputMessage.text.toString().isEmpty() && !(featureConfig.allowAttachments && featureConfig.allowAccessMicrophone && !attachmentsBlocked)) {
            if (isPttChat) {
                tw_toggleInputButton.visibility = GONE
            } else {
                tw_recordButton.visibility = GONE
            }
            tw_sendButton.setImageResource(R.drawable.send_button_disabled_background)
            tw_sendButton.visibility = VISIBLE
        } else if (tw_inputMessage.text.toString().isEmpty() && featureConfig.allowAttachments && featureConfig.allowAccessMicrophone && !attachmentsBlocked) {
            if (isPttChat) {
                tw_toggleInputButton.visibility = VISIBLE
            } else {
                tw_recordButton.visibility = VISIBLE
            }
            tw_sendButton.visibility = INVISIBLE
        } else {
            if (sendEnabled) {
                if (alertMode) {
                    tw_sendButton.setImageResource(R.drawable.send_alert_button_background)
                } else if (noteMode) {
                    tw_sendButton.setImageResource(R.drawable.send_note_button_background)
                } else if (announcementMode) {
                    tw_sendButton.setImageResource(R.drawable.send_announcement_button_background)
                } else {
                    tw_sendButton.setImageResource(R.drawable.send_button_background)
                }
            } else {
                tw_sendButton.setImageResource(R.drawable.send_button_disabled_background)
            }
            tw_sendButton.visibility = VISIBLE
            val transition = tw_inputLayout.layoutTransition
            transition?.disableTransitionType(LayoutTransition.DISAPPEARING)
            val transition2 = tw_inputLayout.layoutTransition
            transition2?.enableTransitionType(LayoutTransition.DISAPPEARING)
            tw_cameraButton.visibility = GONE
            tw_fileButton.visibility = GONE
            tw_galleryButton.visibility = GONE
            if (isPttChat) {
                tw_toggleInputButton.visibility = GONE
            } else {
                tw_recordButton.visibility = GONE
            }
        }
        updateButtonStates()
    }

    // Runs once from init and hides each control whose feature flag is off. When attachments are
    // disallowed altogether, every attachment option goes and the send button takes the
    // microphone's place.
    private fun applyPermissions() {
        val appFeatureConfig = AppInstance.featureConfig()
        // Alerting off removes the whole attention-type row and all three side-menu mode buttons,
        // so no mode can be switched on from the UI.
        if (!appFeatureConfig.enableAlerting()) {
            tw_attentionMessagesTypes.visibility = GONE
            tw_alertSideButton.visibility = GONE
            tw_announcementSideButton.visibility = GONE
            tw_noteSideButton.visibility = GONE
        }
        if (appFeatureConfig.allowAttachments) {
            if (!appFeatureConfig.allowAccessCamera) {
                tw_cameraButtonBottom.visibility = GONE
                tw_cameraButtonSide.visibility = GONE
                tw_cameraButton.visibility = GONE
            }
            // The gallery goes only when photos are disallowed and videos are unavailable too,
            // either because MediaUtils.isRestricted() is true or because the videos flag is off.
            // Allowing photos alone keeps it.
            if (!appFeatureConfig.allowAccessPhotos && (MediaUtils.isRestricted() || !appFeatureConfig.allowAccessVideos)) {
                tw_galleryButtonBottom.visibility = GONE
                tw_gallerySideButton.visibility = GONE
                tw_galleryButton.visibility = GONE
            }
            // Disallowed file sharing also hides the last attachment option, which the tablet
            // check below hides anyway on devices that are not tablets.
            if (!appFeatureConfig.allowFileSharing) {
                tw_fileButtonBottom.visibility = GONE
                tw_fileSideButton.visibility = GONE
                tw_dracoonButtonBottom.visibility = GONE
                tw_dracoonSideButton.visibility = GONE
            }
            if (!appFeatureConfig.allowAccessLocation) {
                tw_locationButtonBottom.visibility = GONE
                tw_locationSideButton.visibility = GONE
            }
            if (!appFeatureConfig.allowAccessCalendar) {
                tw_calendarButtonBottom.visibility = GONE
                tw_calendarSideButton.visibility = GONE
            }
            if (!appFeatureConfig.allowInteractiveAttachments) {
                tw_pollButtonBottom.visibility = GONE
                tw_pollSideButton.visibility = GONE
            }

            if (!Utils.isTablet(context)) {
                tw_dracoonButtonBottom.visibility = GONE
                tw_dracoonSideButton.visibility = GONE
            }

            if (appFeatureConfig.allowAccessMicrophone) {
                // The listener consumes every event by returning true. While
                // AppInstance.isFeatureAvailable() is false, the event first collapses the field
                // and then goes to hold-to-record. Otherwise a type-1 permission dialog is created
                // once and shown again each time it has been dismissed.
                tw_recordButton.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
                    if (!AppInstance.isFeatureAvailable()) {
                        collapseInput()
                        handleRecordTouch(motionEvent)
                    } else {
                        if (permissionDialog == null || permissionDialogType != 1) {
                            permissionDialog = Utils.createPermissionDialog(context, 1)
                            permissionDialogType = 1
                            permissionDialog?.show()
                        } else if (!permissionDialog!!.isShowing) {
                            permissionDialog?.show()
                        }
                    }
                    true
                }
            } else {
                // Without microphone access the send button is made visible, since the microphone
                // would otherwise occupy its place.
                tw_sendButton.visibility = VISIBLE
            }
        } else {
            tw_cameraButtonBottom.visibility = GONE
            tw_cameraButtonSide.visibility = GONE
            tw_cameraButton.visibility = GONE
            tw_galleryButtonBottom.visibility = GONE
            tw_gallerySideButton.visibility = GONE
            tw_galleryButton.visibility = GONE
            tw_fileButtonBottom.visibility = GONE
            tw_fileSideButton.visibility = GONE
            tw_locationButtonBottom.visibility = GONE
            tw_locationSideButton.visibility = GONE
            tw_calendarButtonBottom.visibility = GONE
            tw_calendarSideButton.visibility = GONE
            tw_pollButtonBottom.visibility = GONE
            tw_dracoonButtonBottom.visibility = GONE
            tw_pollSideButton.visibility = GONE
            tw_dracoonSideButton.visibility = GONE
            tw_sendButton.visibility = VISIBLE
            if (isPttChat) {
                tw_toggleInputButton.visibility = GONE
            } else {
                tw_recordButton.visibility = GONE
            }
        }
        updateButtonStates()
    }

    // Hides every attachment option except gallery and file and forces the disabled send icon. The
    // icon changes back on the next updateSendButton.
    private fun showAttachmentsBlocked() {
        tw_cameraButtonBottom.visibility = GONE
        tw_cameraButtonSide.visibility = GONE
        tw_cameraButton.visibility = GONE
        tw_locationButtonBottom.visibility = GONE
        tw_locationSideButton.visibility = GONE
        tw_calendarButtonBottom.visibility = GONE
        tw_calendarSideButton.visibility = GONE
        tw_pollButtonBottom.visibility = GONE
        tw_pollSideButton.visibility = GONE
        tw_dracoonButtonBottom.visibility = GONE
        tw_dracoonSideButton.visibility = GONE

        tw_fileButton.visibility = VISIBLE
        tw_sendButton.setImageResource(R.drawable.send_button_disabled_background)
        tw_sendButton.visibility = VISIBLE
    }

    // Drops the voice message in progress. It ends holding, restores the text row, stops the timer
    // and animations, tells recordListener, and resumes push-to-talk playback. The file is deleted
    // only if the recorder was still recording, and recordedFile is read after stopRecording has
    // returned.
    fun cancelRecording() {
        voiceRecorder.setHolding(false)
        showInputLayout()
        stopCountDown()
        stopArrowAnimators()
        tw_recordingActiveIcon.clearAnimation()
        tw_lockRecordingArrow.clearAnimation()
        tw_slideToCancelArrow.clearAnimation()
        recordListener?.onRecordCancelled()

        if (voiceRecorder.isRecording) {
            voiceRecorder.stopRecording()
            // The file check and delete run off the main thread; exists() skips the delete when no
            // file is there.
            appExecutors.diskIO().execute {
                val recordedFile = voiceRecorder.recordedFile
                if (recordedFile != null && recordedFile.exists()) {
                    recordedFile.delete()
                }
            }
        }
        pttHelper?.resumePlayback()
        pttHelper?.setPaused(false)
    }

    // Starts a reply to message. Replies and attention modes exclude each other: switching a mode
    // on clears the reply, and here all modes are switched off before the reply is stored. The
    // name shows the "you" string for the current user and the deleted-user string when sender is
    // null. Finally the reply bar appears and onFocusChange runs as if the field had gained focus.
    fun setReplyToMessage(message: ChatMessage) {
        setIsAlert(false)
        setIsAnnouncement(false)
        setIsNote(false)

        replyToMessage = message
        val sender = message.sender
        tw_replyName.text = if (sender != null) {
            if (sender.userId == AppInstance.currentUserId()) context.getString(R.string.you) else sender.fullName
        } else {
            context.getString(R.string.deleted_user)
        }

        if (message.hasAttachments) {
            // Assumes hasAttachments means the list holds at least one element, which is cast to
            // Attachment for its display name.
            tw_replyMessage.text = (message.attachments[0] as Attachment).displayName()
        } else {
            tw_replyMessage.text = message.text
        }

        showReplyLayout()
        onFocusChange(tw_inputMessage, true)
    }

    // Hidden entirely when neither alerting nor attachments are enabled. Otherwise the button dims
    // to an alpha of 90 out of 255 (about 35%) when disabled. Visibility is left alone while the
    // field is expanded, because expandInput hides this button.
    fun setAttachEnabled(enabled: Boolean) {
        val appFeatureConfig = AppInstance.services().settings().featureConfig()
        val enableAttachments = appFeatureConfig.enableAlerting() || appFeatureConfig.allowAttachments
        if (!enableAttachments) {
            tw_attachButton.visibility = GONE
            return
        }
        tw_attachButton.imageAlpha = if (enabled) 255 else 90
        tw_attachButton.isEnabled = enabled
        if (!inputExpanded) {
            tw_attachButton.visibility = VISIBLE
        }
    }

    // Stops push-to-talk without an end notice. The panel collapses, the background rotations
    // clear and the recorder stops, but unlike finishPushToTalk no callback is installed and
    // onPttEnd is not called.
    fun discardRecording() {
        voiceRecorder.setHolding(false)
        stopCountDown()
        collapsePttComponent()
        tw_recordingBackground1.clearAnimation()
        tw_recordingBackground2.clearAnimation()
        tw_recordingBackground3.clearAnimation()
        voiceRecorder.stopRecording()
        pttHelper?.resumePlayback()
        pttHelper?.setPaused(false)
    }

    fun isRecording() = voiceRecorder.isRecording

    // Does nothing until setWorkspaceForPttChat has set audioManager. Output devices are scanned
    // in order, and the first A2DP or wired headset found sets 5 or 4. With neither present, a
    // previous 4 or 5 falls back to 1 and other values are reapplied so the icons match. For
    // example, unplugging a headset after channel 4 gives channel 1 on the next call.
    fun updatePttOutputChannel() {
        audioManager?.let {
            for (device in it.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                if (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    setPttOutputChannel(5)
                    return
                } else if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                    setPttOutputChannel(4)
                    return
                }
            }
            if (pttOutputChannel == 5 || pttOutputChannel == 4) {
                setPttOutputChannel(1)
            } else {
                setPttOutputChannel(pttOutputChannel)
            }
        }
    }

    // Returns the field to its compact form: at most four lines, wrap height, 4 dp end margin,
    // expand icon reset and side menu hidden. Inline camera and gallery buttons return only while
    // the field is unfocused and empty, each behind its flags; the file button returns beside the
    // gallery only when attachments are blocked. inputListener is notified even if the field was
    // already collapsed.
    fun collapseInput() {
        val appFeatureConfig = AppInstance.featureConfig()
        tw_expandInputText.setImageResource(R.drawable.ic_expand)
        if (appFeatureConfig.allowAttachments) {
            tw_attachButton.visibility = VISIBLE
        }
        inputListener?.onInputCollapsed()
        if (!tw_inputMessage.hasFocus()) {
            if (appFeatureConfig.allowAttachments && appFeatureConfig.allowAccessCamera && tw_inputMessage.text.toString().isEmpty() && !attachmentsBlocked) {
                tw_cameraButton.visibility = VISIBLE
            }
            // isNotEmpty().not() is the same emptiness test that the camera line above uses.
            if ((appFeatureConfig.allowAttachments && appFeatureConfig.allowAccessPhotos) && tw_inputMessage.text.toString().isNotEmpty().not()) {
                tw_galleryButton.visibility = VISIBLE
                if (attachmentsBlocked) {
                    tw_fileButton.visibility = VISIBLE
                }
            }
        }
        tw_attachOptionsSideMenu.visibility = GONE
        val params = tw_inputMessage.layoutParams as ConstraintLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.marginEnd = Utils.dpToPx(4)
        tw_inputMessage.layoutParams = params
        tw_inputMessage.maxLines = 4
        inputExpanded = false

        updateButtonStates()
    }

    // Stretches the field to fill the parent with unlimited lines and an 8 dp margin, hides the
    // inline buttons and shows the side menu. An open sheet is closed first, then onFocusChange
    // runs as if focus had arrived, which brings the keyboard up.
    private fun expandInput() {
        // On API 24 and below the layout transition is removed from input_layout, and
        // collapseInput does not put it back.
        if (Build.VERSION.SDK_INT <= 24) {
            tw_inputLayout.layoutTransition = null
        }
        inputListener?.onInputExpanded()
        tw_expandInputText.setImageResource(R.drawable.ic_collapse)
        tw_inputMessage.maxLines = Int.MAX_VALUE
        val params = tw_inputMessage.layoutParams as ConstraintLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.marginEnd = Utils.dpToPx(8)
        tw_inputMessage.layoutParams = params
        tw_attachButton.visibility = GONE
        tw_cameraButton.visibility = GONE
        tw_fileButton.visibility = GONE
        tw_galleryButton.visibility = GONE
        tw_attachOptionsSideMenu.visibility = VISIBLE
        if (inputOpen) {
            setInputOpen(false)
        }
        inputExpanded = true
        onFocusChange(tw_inputMessage, true)
        updateButtonStates()
    }

    // Greys out controls with the chat_inactive_controls colour. Send is disabled only when the
    // field is empty, so typed text can still be sent. The attach button stays usable unless
    // disableAttach is true, which is how setInputOpen keeps its close button working.
    fun disableInput(disableAttach: Boolean) {
        if (tw_inputMessage.text.isEmpty()) {
            sendEnabled = false
            tw_sendButton.setImageResource(R.drawable.send_button_disabled_background)
            tw_sendButton.setOnClickListener(null)
        }

        val stateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.chat_inactive_controls))
        controlsEnabled = false
        tw_recordButton.isEnabled = false
        tw_recordButton.imageTintList = stateList
        tw_toggleInputButton.isEnabled = false
        tw_toggleInputButton.imageTintList = stateList
        if (disableAttach) {
            tw_attachButton.isEnabled = false
            tw_attachButton.imageTintList = stateList
        }

        tw_cameraButton.isEnabled = false
        tw_cameraButton.imageTintList = stateList
        tw_galleryButton.isEnabled = false
        tw_galleryButton.imageTintList = stateList
        tw_fileButton.isEnabled = false
        tw_fileButton.imageTintList = stateList

        tw_cameraButtonSide.isEnabled = false
        tw_cameraButtonSide.imageTintList = stateList
        tw_gallerySideButton.isEnabled = false
        tw_gallerySideButton.imageTintList = stateList
        tw_fileSideButton.isEnabled = false
        tw_fileSideButton.imageTintList = stateList

        tw_locationSideButton.isEnabled = false
        tw_locationSideButton.imageTintList = stateList
        tw_calendarSideButton.isEnabled = false
        tw_calendarSideButton.imageTintList = stateList
        tw_pollSideButton.isEnabled = false
        tw_pollSideButton.imageTintList = stateList
        tw_dracoonSideButton.isEnabled = false
        tw_dracoonSideButton.imageTintList = stateList

        updateButtonStates()
    }

    // Restores send, styled by the active mode, and its click listener in every case. The other
    // controls and controlsEnabled come back only while the sheet is closed, so a call made with
    // the sheet open re-enables send alone.
    fun enableInput() {
        sendEnabled = true
        when {
            alertMode -> tw_sendButton.setImageResource(R.drawable.send_alert_button_background)
            noteMode -> tw_sendButton.setImageResource(R.drawable.send_note_button_background)
            announcementMode -> tw_sendButton.setImageResource(R.drawable.send_announcement_button_background)
            else -> tw_sendButton.setImageResource(R.drawable.send_button_background)
        }

        tw_sendButton.setOnClickListener(this)

        if (!inputOpen) {
            val stateList = ColorStateList.valueOf(Utils.getLightTextColor(context))
            controlsEnabled = true
            tw_recordButton.isEnabled = true
            tw_recordButton.imageTintList = stateList
            tw_toggleInputButton.isEnabled = true
            tw_toggleInputButton.imageTintList = stateList
            tw_attachButton.isEnabled = true
            tw_attachButton.imageTintList = stateList
            tw_cameraButton.isEnabled = true
            tw_cameraButton.imageTintList = stateList
            tw_galleryButton.isEnabled = true
            tw_galleryButton.imageTintList = stateList
            tw_fileButton.isEnabled = true
            tw_fileButton.imageTintList = stateList

            tw_cameraButtonSide.isEnabled = true
            tw_cameraButtonSide.imageTintList = stateList
            tw_gallerySideButton.isEnabled = true
            tw_gallerySideButton.imageTintList = stateList
            tw_fileSideButton.isEnabled = true
            tw_fileSideButton.imageTintList = stateList

            tw_locationSideButton.isEnabled = true
            tw_locationSideButton.imageTintList = stateList
            tw_calendarSideButton.isEnabled = true
            tw_calendarSideButton.imageTintList = stateList
            tw_pollSideButton.isEnabled = true
            tw_pollSideButton.imageTintList = stateList
            tw_dracoonSideButton.isEnabled = true
            tw_dracoonSideButton.imageTintList = stateList
        }

        updateButtonStates()
    }

    // String form of the current mode, or null for a plain message; it checks the modes in the
    // same order as messageType.
    val attentionMessageType: String?
        get() = when {
            alertMode -> "alert"
            announcementMode -> "announcement"
            noteMode -> "note"
            else -> null
        }

    // Central click dispatcher for the children registered in init. Bottom-sheet entries close the
    // sheet before notifying attachmentListener, side-menu entries first toggle (collapse) the
    // expanded field, and inline buttons only notify. Camera entries pass the same
    // AppInstance.isFeatureAvailable() gate as recording and show a type-2 permission dialog when
    // it returns true. Views without a branch are ignored.
    override fun onClick(view: View) {
        if (view == tw_alertLayoutBottom || view == tw_alertSideButton) {
            toggleAlert()
        } else if (view == tw_noteLayoutBottom || view == tw_noteSideButton) {
            toggleNote()
        } else if (view == tw_announcementLayoutBottom || view == tw_announcementSideButton) {
            toggleAnnouncement()
        } else if (view === tw_attachButton) {
            // Removed until setInputOpen registers it again, so a quick double tap cannot toggle
            // the sheet twice.
            tw_attachButton.setOnClickListener(null)
            onAttachToggle()
        } else if (view === tw_cameraButtonBottomText) {
            if (!AppInstance.isFeatureAvailable()) {
                setInputOpen(false)
                attachmentListener?.onCameraRequested()
            } else {
                if (permissionDialog == null || permissionDialogType != 2) {
                    permissionDialog = Utils.createPermissionDialog(context, 2)
                    permissionDialogType = 2
                    permissionDialog?.show()
                } else if (!permissionDialog!!.isShowing) {
                    permissionDialog?.show()
                }
            }
        } else if (view === tw_cameraButton) {
            if (!AppInstance.isFeatureAvailable()) {
                attachmentListener?.onCameraRequested()
            } else {
                if (permissionDialog == null || permissionDialogType != 2) {
                    permissionDialog = Utils.createPermissionDialog(context, 2)
                    permissionDialogType = 2
                    permissionDialog?.show()
                } else if (!permissionDialog!!.isShowing) {
                    permissionDialog?.show()
                }
            }
        } else if (view === tw_cameraButtonSide) {
            if (!AppInstance.isFeatureAvailable()) {
                toggleInputExpanded()
                attachmentListener?.onCameraRequested()
            } else {
                if (permissionDialog == null || permissionDialogType != 2) {
                    permissionDialog = Utils.createPermissionDialog(context, 2)
                    permissionDialogType = 2
                    permissionDialog?.show()
                } else if (!permissionDialog!!.isShowing) {
                    permissionDialog?.show()
                }
            }
        } else if (view === tw_galleryButtonBottomText) {
            setInputOpen(false)
            attachmentListener?.onGalleryRequested()
        } else if (view === tw_galleryButton) {
            attachmentListener?.onGalleryRequested()
        } else if (view === tw_gallerySideButton) {
            toggleInputExpanded()
            attachmentListener?.onGalleryRequested()
        } else if (view === tw_fileButton) {
            attachmentListener?.onFileRequested()
        } else if (view === tw_fileButtonBottomText) {
            setInputOpen(false)
            attachmentListener?.onFileRequested()
        } else if (view === tw_fileSideButton) {
            toggleInputExpanded()
            attachmentListener?.onFileRequested()
        } else if (view === tw_locationButtonBottomText) {
            setInputOpen(false)
            attachmentListener?.onLocationRequested()
        } else if (view === tw_locationSideButton) {
            toggleInputExpanded()
            attachmentListener?.onLocationRequested()
        } else if (view === tw_calendarButtonBottomText) {
            setInputOpen(false)
            attachmentListener?.onCalendarRequested()
        } else if (view === tw_calendarSideButton) {
            toggleInputExpanded()
            attachmentListener?.onCalendarRequested()
        } else if (view === tw_pollButtonBottomText) {
            setInputOpen(false)
            attachmentListener?.onPollRequested()
        } else if (view === tw_pollSideButton) {
            toggleInputExpanded()
            attachmentListener?.onPollRequested()
        } else if (view === tw_dracoonButtonBottomText) {
            setInputOpen(false)
            attachmentListener?.onDracoonRequested()
        } else if (view === tw_dracoonSideButton) {
            toggleInputExpanded()
            attachmentListener?.onDracoonRequested()
        } else if (view === tw_expandInputText) {
            toggleInputExpanded()
        } else if (view === tw_sendButton) {
            // The field collapses and the sheet closes before the host hears about the send.
            // onSendRequested carries no data; text, messageType and getReplyToMessage() expose
            // what is being sent.
            collapseInput()
            if (inputOpen) {
                setInputOpen(false)
            }
            attachmentListener?.onSendRequested()
        } else if (view === tw_cancelAudioButton) {
            cancelRecording()
        } else if (view === tw_sendAudioButton) {
            finishRecordingAndSend()
        } else if (view === tw_deleteReply) {
            clearReplyTo()
        } else if (view === tw_toggleInputButton) {
            toggleInputMode()
        } else if (view === tw_muteButton) {
            toggleSilence()
        }
    }

    private fun clearReplyTo() {
        replyToMessage = null
        hideReplyLayout()
    }

    /* Alerting */
    private fun toggleAlert() {
        setIsAlert(!alertMode)
    }

    private fun toggleAnnouncement() {
        setIsAnnouncement(!announcementMode)
    }

    private fun toggleNote() {
        setIsNote(!noteMode)
    }

    // Turns alert styling on or off. Switching on first calls the other two setters with false,
    // whose off branches reset the shared input colours, and only then applies the alert colours
    // and clears the reply, so the order within this branch matters. Switching off resets the
    // input to default styling even while another mode is on, which is why the other setters call
    // it before styling. No recursion occurs, because the off branches call no setter.
    fun setIsAlert(isAlert: Boolean) {
        if (isAlert) {
            setIsAnnouncement(false)
            setIsNote(false)
            clearReplyMessage()
            tw_inputMessage.setBackgroundResource(R.drawable.chat_message_alert_input)
            tw_inputMessage.setHintTextColor(ContextCompat.getColor(context, R.color.alert_hint_color))
            tw_inputMessage.setTextColor(Utils.getAlertTextColor(context))

            // The send icon follows the mode only while sending is enabled; otherwise the disabled
            // icon stays.
            if (sendEnabled) {
                tw_sendButton.setImageResource(R.drawable.send_alert_button_background)
            }
            tw_alertSideButton.setImageResource(R.drawable.alert_menu_icon)
            tw_alertLayoutBottom.setBackgroundResource(R.drawable.alert_button_background)
            tw_alertText.setTextColor(ContextCompat.getColor(context, R.color.alert_text_color))
            tw_expandInputText.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.expand_input_icon_attention))
        } else {
            tw_inputMessage.setBackgroundResource(R.drawable.chat_message_input)
            tw_inputMessage.setHintTextColor(ContextCompat.getColor(context, R.color.hint_text_color))
            tw_inputMessage.setTextColor(Utils.getDefaultTextColor(context))

            if (sendEnabled) {
                tw_sendButton.setImageResource(R.drawable.send_button_background)
            }
            tw_alertSideButton.setImageResource(R.drawable.ic_alert_message)
            tw_alertLayoutBottom.setBackgroundResource(0)
            tw_alertText.setTextColor(Utils.getDefaultTextColor(context))
            tw_expandInputText.imageTintList = ColorStateList.valueOf(Utils.getLightTextColor(context))
        }
        alertMode = isAlert

        updateButtonStates()
    }

    // Works like setIsAlert for the note mode: switching on calls the alert and announcement
    // setters with false before applying note colours and clearing the reply.
    fun setIsNote(isNote: Boolean) {
        if (isNote) {
            setIsAlert(false)
            setIsAnnouncement(false)
            clearReplyMessage()
            tw_inputMessage.setBackgroundResource(R.drawable.chat_message_note_input)
            tw_inputMessage.setHintTextColor(ContextCompat.getColor(context, R.color.note_hint_color))
            tw_inputMessage.setTextColor(ContextCompat.getColor(context, R.color.on_secondary))

            if (sendEnabled) {
                tw_sendButton.setImageResource(R.drawable.send_note_button_background)
            }
            tw_noteSideButton.setImageResource(R.drawable.note_menu_icon)
            tw_noteLayoutBottom.setBackgroundResource(R.drawable.note_button_background)
            tw_noteText.setTextColor(ContextCompat.getColor(context, R.color.note_text_color))
            tw_expandInputText.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.expand_input_icon_attention))
        } else {
            tw_inputMessage.setBackgroundResource(R.drawable.chat_message_input)
            tw_inputMessage.setHintTextColor(ContextCompat.getColor(context, R.color.hint_text_color))
            tw_inputMessage.setTextColor(Utils.getDefaultTextColor(context))

            if (sendEnabled) {
                tw_sendButton.setImageResource(R.drawable.send_button_background)
            }
            tw_noteSideButton.setImageResource(R.drawable.ic_note_message)
            tw_noteLayoutBottom.setBackgroundResource(0)
            tw_noteText.setTextColor(Utils.getDefaultTextColor(context))
            tw_expandInputText.imageTintList = ColorStateList.valueOf(Utils.getLightTextColor(context))
        }

        noteMode = isNote
        updateButtonStates()
    }

    // Works like setIsAlert for the announcement mode: switching on calls the alert and note
    // setters with false before applying announcement colours and clearing the reply.
    fun setIsAnnouncement(isAnnouncement: Boolean) {
        if (isAnnouncement) {
            setIsAlert(false)
            setIsNote(false)
            clearReplyMessage()
            tw_inputMessage.setBackgroundResource(R.drawable.chat_message_announcement_input)
            tw_inputMessage.setHintTextColor(ContextCompat.getColor(context, R.color.announcement_hint_color))
            tw_inputMessage.setTextColor(ContextCompat.getColor(context, R.color.on_secondary))

            if (sendEnabled) {
                tw_sendButton.setImageResource(R.drawable.send_announcement_button_background)
            }
            tw_announcementSideButton.setImageResource(R.drawable.announcement_menu_icon)
            tw_announcementLayoutBottom.setBackgroundResource(R.drawable.announcement_button_background)
            tw_announcementText.setTextColor(ContextCompat.getColor(context, R.color.announcement_text_color))
            tw_expandInputText.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.expand_input_icon_attention))
        } else {
            tw_inputMessage.setBackgroundResource(R.drawable.chat_message_input)
            tw_inputMessage.setHintTextColor(ContextCompat.getColor(context, R.color.hint_text_color))
            tw_inputMessage.setTextColor(Utils.getDefaultTextColor(context))

            if (sendEnabled) {
                tw_sendButton.setImageResource(R.drawable.send_button_background)
            }
            tw_announcementSideButton.setImageResource(R.drawable.ic_announcement_message)
            tw_announcementLayoutBottom.setBackgroundResource(0)
            tw_announcementText.setTextColor(Utils.getDefaultTextColor(context))
            tw_expandInputText.imageTintList = ColorStateList.valueOf(Utils.getLightTextColor(context))
        }

        announcementMode = isAnnouncement
        updateButtonStates()
    }

    /* Push to Talk */
    fun setOnAudioChannelListener(listener: AudioChannelListener) {
        pttListener = listener
    }

    // Stores the channel and updates the push-to-talk controls. Channel 1 shows speaker on and
    // silence off, 2 speaker off and silence off, and 3 speaker off and silence on; 1 and 2 also
    // reset the label to the speaker string. Channels 4 and 5 change only the speaker icon
    // (headphones or Bluetooth) and the label, keeping speakerEnabled and pttSilenced. Any other
    // value is stored without a visible change.
    fun setPttOutputChannel(channel: Int) {
        pttOutputChannel = channel
        when (channel) {
            1 -> {
                tw_speakerButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ptt_speaker_on))
                tw_muteButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ptt_silence_off))
                speakerEnabled = true
                pttSilenced = false
                tw_speakerText.setText(R.string.speaker)
            }
            2 -> {
                tw_speakerButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ptt_speaker_off))
                tw_muteButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ptt_silence_off))
                speakerEnabled = false
                pttSilenced = false
                tw_speakerText.setText(R.string.speaker)
            }
            3 -> {
                tw_speakerButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ptt_speaker_off))
                tw_muteButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ptt_silence_on))
                speakerEnabled = false
                pttSilenced = true
            }
            4 -> {
                tw_speakerButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ptt_headphones_on))
                tw_speakerText.setText(R.string.voice_message)
            }
            5 -> {
                tw_speakerButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ptt_bluetooth_on))
                tw_speakerText.setText(R.string.voice_message)
            }
        }
    }

    // Switches the composer into push-to-talk form for chat, fills the panel header and ends with
    // toggleInputMode, which brings the panel forward because pttState starts as FOCUS_INPUT. The
    // hold button is disabled and the broadcast info shown when the chat is not archived and the
    // current user is not a member. Archived chats keep the button enabled.
    fun setWorkspaceForPttChat(chat: Chat) {
        isPttChat = true
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        tw_toggleInputButton.visibility = VISIBLE
        tw_recordButton.visibility = GONE

        avatarHelper.load(avatarLoader, chat, tw_bigPttChatImage, AvatarView.AvatarSize.EXTRA_LARGE)
        tw_bigPttChatTitle.text = chat.title
        if (chat.isDirect) {
            tw_bigPttChatMembers.visibility = GONE
        } else {
            // The count is passed as a String, so the n_members resource needs a string
            // placeholder for format to fill.
            tw_bigPttChatMembers.text = context.getString(R.string.n_members).format(chat.memberCount.toString())
            tw_bigPttChatMembers.visibility = VISIBLE
        }

        if (!chat.isArchived && !chat.isMember(AppInstance.currentUser())) {
            recordAudioButton.isEnabled = false
            tw_broadcastInfo.visibility = VISIBLE
        } else {
            recordAudioButton.isEnabled = true
            tw_broadcastInfo.visibility = GONE
        }
        toggleInputMode()
    }

    // Flips silence and tells pttListener before swapping the icon. pttOutputChannel is untouched,
    // so a later setPttOutputChannel(1) or (2) sets pttSilenced back to false.
    private fun toggleSilence() {
        pttSilenced = !pttSilenced
        pttListener?.onSilenceChanged(pttSilenced)
        if (pttSilenced) {
            tw_muteButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ptt_silence_on))
        } else {
            tw_muteButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ptt_silence_off))
        }
    }

    /* Audio Recording and Ptt Methods - Logic for recording and pushing to talk */
    private fun setAttachIcon(showDeleteButton: Boolean) {
        if (showDeleteButton) {
            tw_attachButton.setImageResource(R.drawable.ic_close)
        } else {
            tw_attachButton.setImageResource(R.drawable.ic_plus)
        }
    }

    // In a push-to-talk chat, the panel is dropped and pttState set back to FOCUS_INPUT directly,
    // without the delayed refocus that toggleInputMode would schedule.
    private fun onAttachToggle() {
        if (isPttChat && pttState == FOCUS_PTT) {
            tw_toggleInputButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ptt))
            tw_pttComponent.visibility = GONE
            pttState = FOCUS_INPUT
        }
        if (inputOpen) {
            setInputOpen(false)
        } else {
            setInputOpen(true)
        }
    }

    // Handles the hold-to-record gesture; a down event starts recording. On release or cancel, the
    // raw screen point is tested in order: within the lock icon's horizontal span and above its
    // bottom locks the recording, left of the recording icon and within the cancel label's
    // vertical span cancels, a hold under 1000 ms cancels with a hint, and anything else sends.
    private fun handleRecordTouch(e: MotionEvent) {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> startVoiceRecording()
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val x = MathUtils.round(e.rawX)
                val y = MathUtils.round(e.rawY)
                val lockBounds = Utils.getBounds(tw_lockRecordingIcon)
                val cancelBounds = Utils.getBounds(tw_cancelAudioButton)
                val recordBounds = Utils.getBounds(tw_recordingIcon)
                // With lock bounds left 100, right 160 and bottom 400, a release at x from 101 to
                // 159 with y 399 locks the recording; x 100 does not, because of the +1.
                if (x >= lockBounds.left() + 1 && x < lockBounds.right() && y < lockBounds.bottom()) {
                    showCancelHint()
                } else if (x < recordBounds.left() &&
                    (y > cancelBounds.top() && y < cancelBounds.bottom())
                ) {
                    cancelRecording()
                } else if (e.eventTime - e.downTime < 1000) {
                    Toast.makeText(context, R.string.press_and_hold_message, Toast.LENGTH_SHORT).show()
                    cancelRecording()
                } else {
                    finishRecordingAndSend()
                }
            }
        }
    }

    // setHolding(true) and pausing playback happen on every down event. Recording, the timer, the
    // animations and onRecordStarted start only when nothing is recording yet, so a repeated press
    // does not restart a running recording.
    private fun startVoiceRecording() {
        voiceRecorder.setHolding(true)
        if (!voiceRecorder.isRecording) {
            voiceRecorder.startRecording()
            tw_slideToCancelArrow.visibility = VISIBLE
            startRecordingTimer()
            startRecordingAnimations()
            recordListener?.onRecordStarted()
        }
        showRecordingHint()
        pttHelper?.pausePlayback()
        pttHelper?.setPaused(true)
    }

    // The active-recording icon fades in and out every second until clearAnimation; the 20 ms
    // startOffset delays its first cycle.
    private fun startRecordingAnimations() {
        val alphaAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 1000
        alphaAnimation.startOffset = 20
        alphaAnimation.repeatMode = Animation.REVERSE
        alphaAnimation.repeatCount = Animation.INFINITE

        tw_recordingActiveIcon.animation = alphaAnimation

        // Both arrows pulse to 125% and back each second. These property animators are kept and
        // cancelled when recording ends; clearAnimation on the views does not stop them.
        stopArrowAnimators()
        val collapseAnimatorSet = ObjectAnimator.ofPropertyValuesHolder(tw_lockRecordingArrow,
                PropertyValuesHolder.ofFloat("scaleX", 1.25f),
                PropertyValuesHolder.ofFloat("scaleY", 1.25f))
        collapseAnimatorSet.duration = 1000
        collapseAnimatorSet.repeatMode = ValueAnimator.REVERSE
        collapseAnimatorSet.repeatCount = ValueAnimator.INFINITE
        collapseAnimatorSet.start()
        lockArrowAnimator = collapseAnimatorSet

        val collapseAnimatorSet2 = ObjectAnimator.ofPropertyValuesHolder(tw_slideToCancelArrow,
                PropertyValuesHolder.ofFloat("scaleX", 1.25f),
                PropertyValuesHolder.ofFloat("scaleY", 1.25f))
        collapseAnimatorSet2.duration = 1000
        collapseAnimatorSet2.repeatMode = ValueAnimator.REVERSE
        collapseAnimatorSet2.repeatCount = ValueAnimator.INFINITE
        collapseAnimatorSet2.start()
        cancelArrowAnimator = collapseAnimatorSet2
    }

    // Cancelling an ObjectAnimator leaves the property at its current value, so both scales are
    // set back to 1 here; without that an arrow could stay enlarged into the next recording.
    private fun stopArrowAnimators() {
        lockArrowAnimator?.cancel()
        cancelArrowAnimator?.cancel()
        lockArrowAnimator = null
        cancelArrowAnimator = null
        tw_lockRecordingArrow.scaleX = 1f
        tw_lockRecordingArrow.scaleY = 1f
        tw_slideToCancelArrow.scaleX = 1f
        tw_slideToCancelArrow.scaleY = 1f
    }

    // Replaces the text row with the recording row and shows the cancel hint in 11 sp text. The
    // record button, or the toggle in push-to-talk chats, is forced visible.
    private fun showRecordingHint() {
        tw_cancelAudioButton.setText(R.string.swipe_up_to_cancel)
        tw_cancelAudioButton.textSize = 11f
        tw_sendAudioButton.visibility = GONE
        tw_cancelAudioButton.visibility = VISIBLE
        tw_lockRecordingLayout.visibility = VISIBLE
        tw_audioRecordLayout.visibility = VISIBLE
        tw_inputLayout.visibility = GONE
        if (isPttChat) {
            tw_toggleInputButton.visibility = VISIBLE
        } else {
            tw_recordButton.visibility = VISIBLE
        }
    }

    // Attaches the panel's top to the parent (0 is ConstraintLayout's parent id, and -1 unsets the
    // link to input_layout) and makes it fill the height. collapsePttComponent undoes both.
    private fun expandPttComponent() {
        val params = tw_pttComponent.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = -1
        params.topToTop = 0
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        tw_pttComponent.layoutParams = params
        tw_recordingAudioLayout.visibility = VISIBLE
    }

    // Caps push-to-talk at 180.5 s with 100 ms ticks. For the last 30 s the time-left text
    // replaces the talking-to text; at 12,000 ms left it shows 12 s formatted by
    // Utils.formatDuration. Every tick also scales the three backgrounds with the current
    // amplitude.
    private fun startCountDown() {
        countDownTimer = object : CountDownTimer(180500, 100) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished <= 30000) {
                    tw_timeLeftText.text = context.getString(R.string.time_left).format(Utils.formatDuration(millisUntilFinished))
                    tw_timeLeftText.visibility = VISIBLE
                    tw_talkingToText.visibility = GONE
                } else {
                    tw_timeLeftText.visibility = GONE
                    tw_talkingToText.visibility = VISIBLE
                }
                // Scale the recording backgrounds with the current amplitude
                val scale = voiceRecorder.amplitude.toFloat() / 32767 + 1
                tw_recordingBackground1.animate().scaleX(scale).scaleY(scale)
                tw_recordingBackground2.animate().scaleX(scale).scaleY(scale)
                tw_recordingBackground3.animate().scaleX(scale).scaleY(scale)
            }

            // Running out of time ends push-to-talk the same way a release after more than a
            // second does.
            override fun onFinish() {
                finishPushToTalk()
            }
        }
        countDownTimer!!.start()
    }

    // Voice-message timer with the same 180.5 s cap but 1 s ticks. The label shows elapsed time,
    // 180500 minus the remaining millis, so 170,500 ms left shows 10 s. When the time runs out the
    // message is sent as if released.
    private fun startRecordingTimer() {
        countDownTimer = object : CountDownTimer(180500, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tw_countdownText.text = String.format(context.getString(R.string.timer_voice_message_format), Utils.formatDuration(180500 - millisUntilFinished))
            }
            override fun onFinish() {
                finishRecordingAndSend()
            }
        }
        countDownTimer!!.start()
    }

    // Cancels only the timer currently stored; the field keeps its reference afterwards.
    private fun stopCountDown() {
        countDownTimer?.cancel()
    }

    // Same pattern as startVoiceRecording for the push-to-talk button. Recording, the countdown,
    // the expanded panel, the rotations and onPttStart start only when nothing is recording, while
    // playback is paused on every press.
    private fun startPushToTalk() {
        voiceRecorder.setHolding(true)
        if (!voiceRecorder.isRecording) {
            voiceRecorder.startRecording()
            startCountDown()
            expandPttComponent()
            startRotationAnimations()
            pttRecordListener?.onPttStart()
        }
        pttHelper?.pausePlayback()
        pttHelper?.setPaused(true)
    }

    // Overrides the membership-based enablement that setWorkspaceForPttChat applied.
    fun setPttButtonEnabled(enabled: Boolean) {
        recordAudioButton.isEnabled = enabled
    }

    // Ends push-to-talk and hands over the audio. The UI resets at once. The file reaches
    // attachmentListener.onAudioFileReady only when VoiceRecorder reports onRecordingFinished and
    // the file exists, after a check on the disk executor and a hop back to the main thread.
    // onRecordingError does nothing on this path. onPttEnd fires and playback resumes immediately,
    // before the file arrives.
    private fun finishPushToTalk() {
        voiceRecorder.setHolding(false)
        stopCountDown()
        collapsePttComponent()
        tw_recordingBackground1.clearAnimation()
        tw_recordingBackground2.clearAnimation()
        tw_recordingBackground3.clearAnimation()

        voiceRecorder.setCallback(object : VoiceRecorder.Listener {
            override fun onRecordingFinished() {
                appExecutors.diskIO().execute {
                    val recordedFile = voiceRecorder.recordedFile
                    if (recordedFile != null && recordedFile.exists()) {
                        appExecutors.mainThread().execute {
                            attachmentListener?.onAudioFileReady(recordedFile)
                        }
                    }
                }
            }

            override fun onRecordingError() {}
        })
        pttRecordListener?.onPttEnd()
        pttHelper?.resumePlayback()
        pttHelper?.setPaused(false)
    }

    // The three backgrounds each turn once per 5 s at a steady rate: the first clockwise, the
    // second counter-clockwise and the third clockwise, starting 90 degrees ahead. fillAfter holds
    // the last frame until finishPushToTalk or discardRecording clears the animations.
    private fun startRotationAnimations() {
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.interpolator = LinearInterpolator()
        animation.duration = 5000
        animation.repeatCount = Animation.INFINITE
        animation.fillAfter = true
        tw_recordingBackground1.startAnimation(animation)

        val animation2 = RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation2.interpolator = LinearInterpolator()
        animation2.duration = 5000
        animation2.repeatCount = Animation.INFINITE
        animation2.fillAfter = true
        tw_recordingBackground2.startAnimation(animation2)

        val animation3 = RotateAnimation(90f, 450f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation3.interpolator = LinearInterpolator()
        animation3.duration = 5000
        animation3.repeatCount = Animation.INFINITE
        animation3.fillAfter = true
        tw_recordingBackground3.startAnimation(animation3)
    }

    // Sending path of hold-to-record. Like cancelRecording, it resets the UI and animations.
    // Instead of deleting, and only while recording, it installs a callback that delivers an
    // existing file on the main thread and resumes push-to-talk playback, or shows a generic error
    // toast. Playback is also resumed and unpaused right away at the end.
    private fun finishRecordingAndSend() {
        voiceRecorder.setHolding(false)
        stopCountDown()
        showInputLayout()
        stopArrowAnimators()

        tw_recordingActiveIcon.clearAnimation()
        tw_lockRecordingArrow.clearAnimation()
        tw_slideToCancelArrow.clearAnimation()
        // recordListener receives onRecordCancelled on this sending path as well.
        recordListener?.onRecordCancelled()

        if (voiceRecorder.isRecording) {
            voiceRecorder.setCallback(object : VoiceRecorder.Listener {
                override fun onRecordingFinished() {
                    appExecutors.diskIO().execute {
                        val recordedFile = voiceRecorder.recordedFile
                        if (recordedFile != null && recordedFile.exists()) {
                            appExecutors.mainThread().execute {
                                attachmentListener?.onAudioFileReady(recordedFile)
                            }
                        }
                        if (pttHelper != null) {
                            appExecutors.mainThread().execute {
                                pttHelper!!.resumePlayback()
                            }
                        }
                    }
                }

                override fun onRecordingError() {
                    appExecutors.mainThread().execute {
                        Toast.makeText(context, R.string.generic_error, Toast.LENGTH_LONG).show()
                    }
                }
            })
        }
        pttHelper?.resumePlayback()
        pttHelper?.setPaused(false)
    }

    // Locked state: the lock hint and cancel arrow disappear, the send button appears, and the
    // cancel label becomes a 16 sp Cancel button whose click runs cancelRecording.
    private fun showCancelHint() {
        tw_lockRecordingLayout.visibility = GONE
        tw_slideToCancelArrow.visibility = GONE
        tw_sendAudioButton.visibility = VISIBLE
        tw_cancelAudioButton.setText(R.string.cancel)
        tw_cancelAudioButton.textSize = 16f
    }

    // Brings back the text row and hides both recording overlays; the recording state itself is
    // handled by the callers.
    private fun showInputLayout() {
        tw_lockRecordingLayout.visibility = GONE
        tw_audioRecordLayout.visibility = GONE
        tw_inputLayout.visibility = VISIBLE
    }

    // Anchors the panel below input_layout again with wrap height, undoing expandPttComponent; -1
    // unsets the top-to-parent link.
    private fun collapsePttComponent() {
        val params = tw_pttComponent.layoutParams as ConstraintLayout.LayoutParams
        params.topToTop = -1
        params.topToBottom = R.id.input_layout
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        tw_pttComponent.layoutParams = params

        tw_recordingAudioLayout.visibility = GONE
    }

    /* Utils and Reply Text */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    // Every edit, including those from setText and clearInput, recomputes the send and microphone
    // buttons.
    override fun afterTextChanged(s: Editable?) {
        updateSendButton()
    }

    // Runs 500 ms after focus is lost; it hides the keyboard and re-arms the focus listener that
    // onFocusChange detached.
    private fun unfocusInput() {
        Utils.hideKeyboard(context, tw_inputMessage)
        tw_inputMessage.onFocusChangeListener = this
    }

    // Handles focus on the text field; setInputOpen, setReplyToMessage and expandInput also call
    // it directly with hasFocus true. The listener is detached at once and re-attached 500 ms
    // later by focusInput or unfocusInput, so focus changes that occur within that window are not
    // handled again. Every call, for any view, is passed on to externalFocusListener.
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == tw_inputMessage.id) {
            tw_inputMessage.onFocusChangeListener = null
            if (hasFocus) {
                // Gaining focus shows the expand icon, hides the inline attachment buttons, closes
                // the sheet and leaves push-to-talk mode.
                tw_expandInputText.visibility = VISIBLE
                tw_cameraButton.visibility = GONE
                tw_fileButton.visibility = GONE
                tw_galleryButton.visibility = GONE
                updateInputPadding()
                if (inputOpen) {
                    setInputOpen(false)
                }
                if (pttState == FOCUS_PTT) {
                    toggleInputMode()
                }
                tw_inputMessage.postDelayed({ focusInput() }, 500)
            } else {
                // Losing focus with the sheet closed brings the inline buttons back only for an
                // empty field. The camera check here accepts allowAccessCamera or
                // allowAccessVideos, while collapseInput needs allowAccessCamera.
                if (!inputOpen) {
                    val appFeatureConfig = AppInstance.featureConfig()
                    tw_expandInputText.visibility = GONE
                    updateInputPadding()
                    if (tw_inputMessage.text.isEmpty()) {
                        if (appFeatureConfig.allowAttachments) {
                            if (appFeatureConfig.allowAccessCamera || appFeatureConfig.allowAccessVideos) {
                                if (!attachmentsBlocked) {
                                    tw_cameraButton.visibility = VISIBLE
                                }
                            }
                            if (appFeatureConfig.allowAccessPhotos || appFeatureConfig.allowAccessVideos) {
                                tw_galleryButton.visibility = VISIBLE
                                if (attachmentsBlocked) {
                                    tw_fileButton.visibility = VISIBLE
                                }
                            }
                        }
                    }
                }
                tw_inputMessage.postDelayed({ unfocusInput() }, 500)
            }
        }
        if (externalFocusListener != null) {
            externalFocusListener!!.onFocusChange(v, hasFocus)
        }
    }

    // Runs 500 ms after focus arrives; it shows the keyboard and re-arms the focus listener.
    private fun focusInput() {
        Utils.showKeyboard(context, tw_inputMessage)
        tw_inputMessage.onFocusChangeListener = this
    }

    // Reverse of messageType for 2, 3 and 4. Any other value, including 1, leaves the current mode
    // unchanged, so this method cannot clear a mode.
    fun setAttentionMessageType(type: Int) {
        if (type == 2) {
            setIsAlert(true)
        } else if (type == 3) {
            setIsNote(true)
        } else if (type == 4) {
            setIsAnnouncement(true)
        }
    }

    // onPttStart fires when a push-to-talk recording starts; onPttEnd comes only from
    // finishPushToTalk, not from discardRecording.
    interface PttRecordListener {
        fun onPttStart()
        fun onPttEnd()
    }

    // onRecordStarted marks the start of a hold-to-record session; onRecordCancelled is called
    // when the session ends, whether it is cancelled or sent.
    interface RecordListener {
        fun onRecordStarted()
        fun onRecordCancelled()
    }

    // Notified from toggleSilence each time the mute button flips silence.
    interface AudioChannelListener {
        fun onSilenceChanged(isSilence: Boolean)
    }

    // Receives attachment picks, send taps and finished audio files. Each call comes either from a
    // click handler or through appExecutors.mainThread().
    interface AttachmentListener {
        fun onCameraRequested()
        fun onGalleryRequested()
        fun onFileRequested()
        fun onLocationRequested()
        fun onCalendarRequested()
        fun onPollRequested()
        fun onDracoonRequested()
        /**
         * Called only with a file whose existence was just confirmed on the disk executor.
         */
        fun onAudioFileReady(audioFile: File?)
        fun onSendRequested()
    }

    // Fired by expandInput and collapseInput; the collapse event also fires when the field was
    // already collapsed.
    interface InputSizeListener {
        fun onInputExpanded()
        fun onInputCollapsed()
    }

    // Passing null silences every attachment, send and audio callback.
    fun setAttachmentSelectedCallback(listener: AttachmentListener?) {
        attachmentListener = listener
    }

    fun setRecordListener(listener: RecordListener) {
        recordListener = listener
    }

    fun setPttRecordListener(listener: PttRecordListener) {
        pttRecordListener = listener
    }

    fun setInputSizeChangedListener(listener: InputSizeListener) {
        inputListener = listener
    }

    // Paused when a recording starts and resumed on each path that ends one: cancel, discard,
    // push-to-talk finish and send.
    fun setPttHelper(helper: PushToTalkHelper) {
        pttHelper = helper
    }

    // Overridden: the listener is not attached to this layout but stored and called from
    // onFocusChange, so it reports the text field's focus.
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        externalFocusListener = listener
    }

    // The two values pttState can hold.
    companion object {
        private const val FOCUS_INPUT = 1
        private const val FOCUS_PTT = 2
    }

    // Kotlin runs property initializers and init blocks in declaration order, so this block at the
    // end already sees voiceRecorder, avatarHelper and the defaults above. It binds every child,
    // wires the listeners, applies the feature flags and, on managed devices that forbid it,
    // disables copy and paste.
    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with this view as parent attaches the children to it, and the returned root is
        // this view itself.
        val rootView = inflater.inflate(R.layout.chat_workspace, this)
        tw_inputLayout = rootView.findViewById(R.id.input_layout)
        tw_recordButton = rootView.findViewById(R.id.record_button)
        tw_toggleInputButton = rootView.findViewById(R.id.toggle_input_button)
        tw_sendButton = rootView.findViewById(R.id.send_button)
        tw_inputMessage = rootView.findViewById(R.id.input_message)
        tw_attachButton = rootView.findViewById(R.id.attach_button)
        tw_cameraButtonSide = rootView.findViewById(R.id.camera_button_side)
        tw_sendAudioButton = rootView.findViewById(R.id.send_audio_button)
        tw_cancelAudioButton = rootView.findViewById(R.id.cancel_audio_button)
        tw_slideToCancelArrow = rootView.findViewById(R.id.slide_to_cancel_arrow)
        tw_lockRecordingLayout = rootView.findViewById(R.id.lock_recording_layout)
        tw_lockRecordingIcon = rootView.findViewById(R.id.lock_recording_icon)
        tw_recordingIcon = rootView.findViewById(R.id.recording_icon)
        tw_recordingActiveIcon = rootView.findViewById(R.id.recording_active_icon)
        tw_lockRecordingArrow = rootView.findViewById(R.id.lock_recording_arrow)
        tw_audioRecordLayout = rootView.findViewById(R.id.audio_record_layout)
        tw_expandInputText = rootView.findViewById(R.id.expand_input_text)
        tw_cameraButton = rootView.findViewById(R.id.camera_button)
        tw_fileButton = rootView.findViewById(R.id.file_button)
        tw_galleryButton = rootView.findViewById(R.id.gallery_button)
        tw_gallerySideButton = rootView.findViewById(R.id.gallery_button_side)
        tw_fileSideButton = rootView.findViewById(R.id.file_button_side)
        tw_locationSideButton = rootView.findViewById(R.id.location_button_side)
        tw_calendarSideButton = rootView.findViewById(R.id.calendar_button_side)
        tw_pollSideButton = rootView.findViewById(R.id.poll_button_side)
        tw_dracoonSideButton = rootView.findViewById(R.id.dracoon_button_side)
        tw_countdownText = rootView.findViewById(R.id.countdown_text)
        tw_alertSideButton = rootView.findViewById(R.id.alert_button_side)
        tw_noteSideButton = rootView.findViewById(R.id.note_button_side)
        tw_announcementSideButton = rootView.findViewById(R.id.announcement_button_side)
        tw_attachOptionsSideMenu = rootView.findViewById(R.id.attach_options_side_menu)
        tw_attachOptionsBottomMenu = rootView.findViewById(R.id.attach_options_bottom_menu)
        tw_deleteReply = rootView.findViewById(R.id.delete_reply)
        tw_pttComponent = rootView.findViewById(R.id.ptt_component)
        tw_attentionMessagesTypes = rootView.findViewById(R.id.attention_messages_types)
        tw_alertLayoutBottom = rootView.findViewById(R.id.alert_layout_bottom)
        tw_announcementLayoutBottom = rootView.findViewById(R.id.announcement_layout_bottom)
        tw_noteLayoutBottom = rootView.findViewById(R.id.note_layout_bottom)
        tw_cameraButtonBottom = rootView.findViewById(R.id.camera_button_bottom)
        tw_galleryButtonBottom = rootView.findViewById(R.id.gallery_button_bottom)
        tw_fileButtonBottom = rootView.findViewById(R.id.file_button_bottom)
        tw_locationButtonBottom = rootView.findViewById(R.id.location_button_bottom)
        tw_calendarButtonBottom = rootView.findViewById(R.id.calendar_button_bottom)
        tw_pollButtonBottom = rootView.findViewById(R.id.poll_button_bottom)
        tw_dracoonButtonBottom = rootView.findViewById(R.id.dracoon_button_bottom)
        tw_alertText = rootView.findViewById(R.id.alert_text)
        tw_noteText = rootView.findViewById(R.id.note_text)
        tw_announcementText = rootView.findViewById(R.id.announcement_text)
        tw_cameraButtonBottomText = rootView.findViewById(R.id.camera_button_bottom_text)
        tw_galleryButtonBottomText = rootView.findViewById(R.id.gallery_button_bottom_text)
        tw_fileButtonBottomText = rootView.findViewById(R.id.file_button_bottom_text)
        tw_locationButtonBottomText = rootView.findViewById(R.id.location_button_bottom_text)
        tw_calendarButtonBottomText = rootView.findViewById(R.id.calendar_button_bottom_text)
        tw_pollButtonBottomText = rootView.findViewById(R.id.poll_button_bottom_text)
        tw_dracoonButtonBottomText = rootView.findViewById(R.id.dracoon_button_bottom_text)
        tw_cameraButtonBottomIcon = rootView.findViewById(R.id.camera_button_bottom_icon)
        tw_galleryButtonBottomIcon = rootView.findViewById(R.id.gallery_button_bottom_icon)
        tw_fileButtonBottomIcon = rootView.findViewById(R.id.file_button_bottom_icon)
        tw_locationButtonBottomIcon = rootView.findViewById(R.id.location_button_bottom_icon)
        tw_calendarButtonBottomIcon = rootView.findViewById(R.id.calendar_button_bottom_icon)
        tw_pollButtonBottomIcon = rootView.findViewById(R.id.poll_button_bottom_icon)
        tw_dracoonButtonBottomIcon = rootView.findViewById(R.id.dracoon_button_bottom_icon)
        tw_recordingAudioLayout = rootView.findViewById(R.id.recording_audio_layout)
        tw_recordingBackground1 = rootView.findViewById(R.id.recording_background_1)
        tw_recordingBackground2 = rootView.findViewById(R.id.recording_background_2)
        tw_recordingBackground3 = rootView.findViewById(R.id.recording_background_3)
        tw_bigPttChatImage = rootView.findViewById(R.id.big_ptt_chat_image)
        tw_bigPttChatTitle = rootView.findViewById(R.id.big_ptt_chat_title)
        tw_bigPttChatMembers = rootView.findViewById(R.id.big_ptt_chat_members)
        tw_talkingToText = rootView.findViewById(R.id.talking_to_text)
        tw_timeLeftText = rootView.findViewById(R.id.time_left_text)
        tw_speakerButton = rootView.findViewById(R.id.speaker_button)
        tw_speakerText = rootView.findViewById(R.id.speaker_text)
        tw_muteButton = rootView.findViewById(R.id.mute_button)
        tw_muteText = rootView.findViewById(R.id.mute_text)
        tw_broadcastInfo = rootView.findViewById(R.id.broadcast_info)

        tw_speakerButton.setOnClickListener(this)
        tw_muteButton.setOnClickListener(this)
        recordAudioButton = rootView.findViewById(R.id.record_audio_button)
        // Push-to-talk touch handling. Each event requests the microphone permission through
        // BaseActivity. When it is granted, the callback starts recording on down, discards on
        // cancel, and on up finishes after a hold of over 1000 ms or discards with a snackbar.
        // When AppInstance.isFeatureAvailable() is true, a type-3 permission dialog appears
        // instead.
        recordAudioButton.setOnTouchListener { _: View, event: MotionEvent ->
            if (!AppInstance.isFeatureAvailable()) {
                // The action and hold time are copied first because the permission callback may
                // run after this event has finished dispatching, when the MotionEvent object may
                // already have been reused.
                val action = event.action
                val heldMs = event.eventTime - event.downTime
                (context as BaseActivity).requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO)) { result ->
                    if (result.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        if (action == MotionEvent.ACTION_DOWN) {
                            startPushToTalk()
                        } else if (action == MotionEvent.ACTION_CANCEL) {
                            discardRecording()
                        } else if (action == MotionEvent.ACTION_UP) {
                            // The test is strictly greater than 1000 ms here, while hold-to-record
                            // sends from exactly 1000 ms; a hold of exactly 1000 ms is therefore
                            // discarded in push-to-talk but sent in a voice message.
                            if (heldMs > 1000) {
                                finishPushToTalk()
                            } else {
                                Snackbar.make(rootView, context.getString(R.string.press_and_hold_message), Snackbar.LENGTH_SHORT).show()
                                discardRecording()
                            }
                        }
                    } else {
                        voiceRecorder.onPermissionDenied()
                    }
                }
            } else {
                if (permissionDialog == null || permissionDialogType != 3) {
                    permissionDialog = Utils.createPermissionDialog(context, 3)
                    permissionDialogType = 3
                    permissionDialog?.show()
                } else if (!permissionDialog!!.isShowing) {
                    permissionDialog!!.show()
                }
            }
            // Returning false lets the button's own touch handling run as well.
            false
        }

        tw_replyLayout = rootView.findViewById(R.id.reply_layout)
        tw_replyName = rootView.findViewById(R.id.reply_name)
        tw_replyMessage = rootView.findViewById(R.id.reply_message)

        if (attachmentsBlocked) {
            showAttachmentsBlocked()
        } else {
            applyPermissions()
        }

        tw_deleteReply.setOnClickListener(this)
        tw_inputLayout.setOnClickListener(this)
        tw_toggleInputButton.setOnClickListener(this)
        tw_sendButton.setOnClickListener(this)
        tw_attachButton.setOnClickListener(this)
        tw_sendAudioButton.setOnClickListener(this)
        tw_cancelAudioButton.setOnClickListener(this)
        tw_expandInputText.setOnClickListener(this)
        tw_cameraButton.setOnClickListener(this)
        tw_galleryButton.setOnClickListener(this)
        tw_fileButton.setOnClickListener(this)
        tw_alertLayoutBottom.setOnClickListener(this)
        tw_noteLayoutBottom.setOnClickListener(this)
        tw_announcementLayoutBottom.setOnClickListener(this)
        tw_cameraButtonBottomText.setOnClickListener(this)
        tw_galleryButtonBottomText.setOnClickListener(this)
        tw_fileButtonBottomText.setOnClickListener(this)
        tw_locationButtonBottomText.setOnClickListener(this)
        tw_calendarButtonBottomText.setOnClickListener(this)
        tw_pollButtonBottomText.setOnClickListener(this)
        tw_dracoonButtonBottomText.setOnClickListener(this)
        tw_alertSideButton.setOnClickListener(this)
        tw_noteSideButton.setOnClickListener(this)
        tw_announcementSideButton.setOnClickListener(this)
        tw_cameraButtonSide.setOnClickListener(this)
        tw_gallerySideButton.setOnClickListener(this)
        tw_fileSideButton.setOnClickListener(this)
        tw_locationSideButton.setOnClickListener(this)
        tw_calendarSideButton.setOnClickListener(this)
        tw_pollSideButton.setOnClickListener(this)
        tw_dracoonSideButton.setOnClickListener(this)
        // This view watches its own field; hosts can add further watchers through
        // addInputTextWatcher.
        tw_inputMessage.addTextChangedListener(this)
        tw_inputMessage.onFocusChangeListener = this
        tw_expandInputText.isEnabled = true
        tw_expandInputText.imageTintList = ColorStateList.valueOf(Utils.getLightTextColor(context))

        // Copy and paste are blocked only on MDM-managed devices whose configuration forbids them.
        if (AppInstance.isMdmManaged() && !AppInstance.featureConfig().allowCopyPaste) {
            disableCopyPaste()
        }
    }

    fun showReplyLayout() {
        tw_replyLayout.visibility = VISIBLE
    }

    // Both callbacks refuse to create action modes, so neither the selection menu nor the
    // insertion menu appears; long clicks and text selection are switched off too.
    private fun disableCopyPaste() {
        tw_inputMessage.customInsertionActionModeCallback = InsertionActionModeCallback()
        tw_inputMessage.customSelectionActionModeCallback = SelectionActionModeCallback()
        tw_inputMessage.isLongClickable = false
        tw_inputMessage.setTextIsSelectable(false)
    }

    fun removeInputTextWatcher(watcher: TextWatcher?) {
        tw_inputMessage.removeTextChangedListener(watcher)
    }

    // setText triggers afterTextChanged, so the buttons follow the new text.
    fun setText(text: String?) {
        tw_inputMessage.setText(text)
    }

    // Public way to block attachments; nothing in this class clears the flag again.
    fun setAttachmentsBlockedAndAlert() {
        attachmentsBlocked = true
        showAttachmentsBlocked()
    }

    // Has the same effect as clearReplyTo; the mode setters use this one when a mode switches on.
    fun clearReplyMessage() {
        hideReplyLayout()
        replyToMessage = null
    }

    // Clearing the text updates the buttons first; then all three modes are switched off, each
    // resetting the input styling.
    fun clearInput() {
        tw_inputMessage.setText("")
        setIsAlert(false)
        setIsNote(false)
        setIsAnnouncement(false)
    }

    // Direct access to the field; edits made through it still reach this view's text watcher and
    // focus handling.
    val inputMessageView: EditText
        get() = tw_inputMessage

    fun hideReplyLayout() {
        tw_replyLayout.visibility = GONE
    }

    fun addInputTextWatcher(watcher: TextWatcher?) {
        tw_inputMessage.addTextChangedListener(watcher)
    }

    // Null when no reply is pending; the delete button, clearReplyMessage and switching on any
    // mode clear it.
    fun getReplyToMessage(): ChatMessage? = replyToMessage

    val text: String
        get() = tw_inputMessage.text.toString()

    // True when any attention mode is on; the setters keep at most one of them on.
    fun hasAttentionMessage(): Boolean = alertMode || announcementMode || noteMode
}

/**
 * Returning false from onCreateActionMode stops the action mode from starting, so the paste menu
 * on the insertion handle never opens and the other callbacks are not reached.
 */
private class InsertionActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {}
}

/**
 * The same refusal for text selection, which keeps the copy and cut menu from appearing.
 */
private class SelectionActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {}
}
