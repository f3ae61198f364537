/*
 * Drives a press-to-record emergency flow. Holding the record button captures audio, and a long
 * hold or an expired countdown uploads the recording. It then creates a group chat for the chosen
 * group and posts an alert text, the audio and, if known, the device location into it. Touch
 * handling and a countdown timer move the screen between hold mode, tap mode and idle, sharing the
 * flags shouldSend, isRecordingActive and skipNextUpload. After the upload, callbacks chain the
 * steps: upload finished, chat created, each sent message triggers the next, until the attachment
 * list is empty and the listener is told.
 */
package com.melronix.messenger.uicomponents

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import api.ApiErrors
import com.melronix.messenger.BaseActivity
import com.melronix.messenger.MainActivity
import com.melronix.messenger.R
import com.melronix.messenger.utils.DialogHelper
import com.visualizer.amplitude.AudioRecordView
import core.ServiceLocator
import device.AudioRecorder
import device.DeviceAddress
import device.LocationProvider
import handlers.AppExecutors
import handlers.AttachmentUploadHandler
import handlers.CallManager
import handlers.UsersHandler
import logging.Logger
import model.Attachment
import model.Chat
import model.FileAttachment
import model.LocationAttachment
import model.Message
import model.SentMessage
import model.User
import java.io.File
import kotlin.math.roundToInt

/**
 * Acts as its own upload listener and chat-manager listener, so the callbacks further down are the
 * later steps of one send started by uploadFile.
 */
class SOSScreen : Fragment(R.layout.sos_screen), AttachmentUploadHandler.UploadListener, CallManager.Listener {
    private lateinit var sosRecordButton: View
    private lateinit var sosGroupButton: SOSGroupButton
    private lateinit var sosRecordCountdown: TextView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var recordExplanation: TextView
    private lateinit var permissionsIcon: ImageView
    private lateinit var permissionsRequired: TextView
    private lateinit var permissionsRequiredExplanation: TextView
    private lateinit var sosButtonStop: View
    private lateinit var stopButtonDummy: View
    private lateinit var closeView: ImageView
    private lateinit var swipeToCancelGroup: Group
    private lateinit var sosButtonStopGroup: Group
    private lateinit var recordProgress: CircularProgressView
    private lateinit var audioRecordView: AudioRecordView

    private lateinit var baseActivity: BaseActivity
    private var audioRecorder: AudioRecorder? = null
    /**
     * Generated anew in uploadFile and used both as the upload target and as the id of the chat
     * created in sendAttachments.
     */
    private var chatId: String? = null
    /**
     * Set when chat creation succeeds and cleared in hideLoadingPtt; while set, getChatId reports
     * its id and finishOrSend posts into it.
     */
    private var chat: Chat? = null
    private var locationProvider: LocationProvider? = null

    /**
     * These handlers are fetched in onViewCreated; calling startSosFlow, setEmmGroupId or
     * stopLocationUpdates before that fails on uninitialised lateinit or null fields.
     */
    private lateinit var chatsHandler: CallManager
    private lateinit var usersHandler: UsersHandler
    private lateinit var attachmentUploadHandler: AttachmentUploadHandler

    /**
     * True in hold mode, set by startRecording, and false in tap mode after
     * finishRecordingByTimeout; the timer uses it to choose an elapsed m:ss display or a
     * remaining-seconds display with progress.
     */
    private var shouldSend = false
    /**
     * Set when a recording is cancelled, so the next finished recording is discarded instead of
     * uploaded; sendRecordedFile or a recorder stop failure clears it again.
     */
    private var skipNextUpload = false

    /**
     * Guards startRecording against a second start and tells touch handling whether a release
     * should stop, switch to tap mode or do nothing; it stays true through tap mode.
     */
    private var isRecordingActive = false

    private var countDownTimer: CountDownTimer? = null
    private var emmGroupId: String? = null

    /**
     * Remaining time of the running countdown, overwritten on every tick and reset to 30000 ms
     * before each tap-mode countdown and whenever the countdown is cancelled.
     */
    private var recordDurationMs: Long = 30000L
    /**
     * Mirrors of the runtime permission results; the mic flag gates the record button, and the
     * location flag gates adding the location attachment.
     */
    private var micPermissionGranted = false
    private var locationPermissionGranted = false

    private var listener: SOSListener? = null
    /**
     * Last address delivered by the location provider; addLocationAttachment reads it when the
     * upload finishes, so a null here means no location is sent.
     */
    private var location: DeviceAddress? = null

    private var appExecutors: AppExecutors = ServiceLocator.getInstance().appExecutors

    /**
     * Pending attachments for the created chat: uploaded audio files first, then the location;
     * finishOrSend removes them from the end.
     */
    private val attachments = mutableListOf<Attachment>()

    /**
     * Ticks every 10 ms for durationMs and writes straight into the screen's views and fields;
     * onDestroyView cancels it before those views go away.
     */
    private class RecordCountdownTimer(
            private val durationMs: Long,
            private val screen: SOSScreen
    ) : CountDownTimer(durationMs, 10) {

        override fun onTick(l: Long) {
            screen.recordDurationMs = l
            if (screen.shouldSend) {
                // Hold mode shows elapsed time as m:ss. With durationMs 180000 and l 115000,
                // elapsed is 65 s, giving minutes 1 and seconds 05, shown as 1:05.
                val secondsLeft = (durationMs - l) / 1000
                val minutes = secondsLeft / 60
                val seconds =
                        if (secondsLeft % 60 < 10) {
                            "0%s".format(secondsLeft % 60)
                        } else {
                            (secondsLeft % 60).toString()
                        }
                screen.sosRecordCountdown.text = "%s:%s".format(minutes.toString(), seconds)
            } else {
                // Tap mode shows whole seconds left and fills the progress ring with elapsed ms.
                // With durationMs 30000 and l 12400 it shows 12s and progress 17600 of the 30000
                // maximum set in showStopUi.
                screen.sosRecordCountdown.text = "%ss".format((l / 1000).toString())
                screen.recordProgress.setProgressValue((durationMs - l).toFloat())
            }

            // Feeds the current recorder amplitude to the waveform view on every tick.
            screen.audioRecordView.update(screen.audioRecorder!!.amplitude)
        }

        // Reaching the end of either countdown ends the recording and sends it, unless
        // skipNextUpload is set.
        override fun onFinish() {
            screen.hideRecordingUi()
            screen.audioRecorder!!.stopRecording(RecordUploadCallback(screen))
            screen.audioRecordView.recreate()
            screen.isRecordingActive = false
        }

        // Matches the success path of the callback in stopRecording, but a failure shows a toast
        // and leaves skipNextUpload unchanged.
        private class RecordUploadCallback(private val screen: SOSScreen) : AudioRecorder.Callback {

            override fun onSuccess() {
                val tmpFile = screen.audioRecorder!!.file!!
                screen.sendRecordedFile(tmpFile)
            }

            override fun onFailure() {
                Toast.makeText(screen.context, R.string.generic_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Entry point called from outside. It falls back to the account's SOS group when none was set,
     * refreshes the group button and record button, then decides whether to ask for permissions.
     */
    fun startSosFlow() {
        if (null == emmGroupId) {
            emmGroupId = ServiceLocator.getInstance().accountManager.currentAccount.sosGroupId
        }
        sosGroupButton.updateGroupLabel()
        updateRecordButtonState()

        // With no resolvable group and neither permission, a dialog explains first and permissions
        // are requested on dismiss. With a group, the listener is told and permissions are
        // requested. With no group but one permission granted, neither branch runs.
        if (!isMicAndLocationReady() && !locationPermissionGranted && !micPermissionGranted) {
            val builder = AlertDialog.Builder(baseActivity)
            builder.setTitle(R.string.emergency_alert)
            builder.setMessage(R.string.alert_permissions)
            builder.setPositiveButton(R.string.ok, null)
            builder.setOnDismissListener { requestMicPermission() }
            val dialog = builder.create()
            dialog.show()
        } else if (isMicAndLocationReady()) {
            listener?.onSosStarted()
            requestMicPermission()
        }
    }

    /**
     * Requires onViewCreated to have created the provider.
     */
    fun stopLocationUpdates() {
        locationProvider!!.stopLocationUpdates()
    }

    /**
     * Null is ignored here, unlike setGroupId, and the group button is also told about the new
     * group.
     */
    fun setEmmGroupId(groupId: String?) {
        if (groupId != null) {
            emmGroupId = groupId
            sosGroupButton.setEMMGroup(groupId)
        }
    }

    fun setGroupId(groupId: String?) {
        emmGroupId = groupId
    }

    fun setLocation(location: DeviceAddress?) {
        this.location = location
    }

    fun setListener(listener: SOSListener?) {
        this.listener = listener
    }

    /**
     * Adds a location attachment only when location permission is granted and an address has
     * arrived; the address fields go to the chat manager, which builds the attachment.
     */
    private fun addLocationAttachment() {
        if (locationPermissionGranted && location != null) {
            val attachment: LocationAttachment =
                    location!!.let {
                        chatsHandler.createLocationAttachment(
                                it.featureName,
                                it.streetAddress,
                                it.locality,
                                it.countryName,
                                it.postalCode,
                                it.latitude,
                                it.longitude
                        )
                    }
            attachments.add(attachment)
        }
    }

    /**
     * Creates the SOS group chat under the chatId generated in uploadFile. The current user is
     * the only admin and is listed first among the members, ahead of the group's members. The
     * group must resolve, or the members lookup throws.
     */
    private fun sendAttachments() {
        val group = usersHandler.getGroup(emmGroupId)
        val emmGroups = arrayListOf(group)
        val admins = arrayListOf(chatsHandler.currentUser)
        val userArrayList = arrayListOf(chatsHandler.currentUser)
        userArrayList.addAll(group!!.members)
        val message = "[SOS] %s".format(chatsHandler.currentUser.fullName)
        // The chatId passed here is the same id the audio was uploaded under in uploadFile.
        chatsHandler.createChat(
                "group",
                chatId,
                message,
                true,
                false,
                true,
                emmGroups,
                admins,
                userArrayList,
                null,
                object : CallManager.ChatCreationCallback {
                    // Failure restores the idle controls and maps the error to a title and
                    // message; timeouts and network errors get the try-again title, and unlisted
                    // errors keep a null message.
                    override fun onFailure(reason: ApiErrors.MessageError) {
                        // Skipped when the activity is finishing, so no dialog is shown over a
                        // closing screen.
                        if (baseActivity.isFinishing) return

                        enableRecordButton()

                        sosGroupButton.isEnabled = true
                        loadingIndicator.visibility = View.GONE
                        var title = baseActivity.getString(R.string.send_message_failed)
                        var message: String? = null

                        when (reason) {
                            ApiErrors.MessageError.NOT_ALLOWED -> {
                                message = baseActivity.getString(R.string.server_403)
                            }
                            ApiErrors.MessageError.INVALID_RECIPIENTS -> {
                                message = baseActivity.getString(R.string.invalid_recipients)
                            }
                            ApiErrors.MessageError.TIMEOUT,
                            ApiErrors.MessageError.NETWORK_ERROR -> {
                                message = baseActivity.getString(R.string.server_timeout)
                                title = baseActivity.getString(R.string.send_message_failed_try_again)
                            }
                            ApiErrors.MessageError.SERVER_ERROR -> {
                                message = baseActivity.getString(R.string.server_500)
                            }
                            ApiErrors.MessageError.SENDER_BLOCKED -> {
                                message = baseActivity.getString(R.string.server_403)
                                title = baseActivity.getString(R.string.sender_blocked)
                            }
                            else -> {
                                title = baseActivity.getString(R.string.send_message_failed_try_again)
                            }
                        }
                        DialogHelper.showDialog(baseActivity, message, title, null)
                    }

                    // Registers this screen as chat listener before sending the alert text; the
                    // text's sent or updated callback then starts finishOrSend draining the
                    // attachments.
                    override fun onSuccess(m1: Chat) {
                        chat = m1
                        chatsHandler.addListener(this@SOSScreen)
                        chatsHandler.sendMessage(m1, getString(R.string.sos_message), null, true, "alert", false)
                    }
                }
        )
    }

    /**
     * Cancel path: setting skipNextUpload before stopRecording makes the recorder's success
     * callback discard the file.
     */
    private fun cancelRecordingIfActive() {
        if (isRecordingActive) {
            skipNextUpload = true
            stopRecording()
            isRecordingActive = false
        }
    }

    private fun disableRecordButton() {
        sosRecordButton.isEnabled = false
        sosRecordButton.alpha = 0.4f
        recordExplanation.alpha = 0.6f
    }

    /**
     * The button needs a resolvable group and the mic permission; location is not required.
     */
    private fun updateRecordButtonState() {
        if (isMicAndLocationReady() && micPermissionGranted) {
            enableRecordButton()
        } else {
            disableRecordButton()
        }
    }

    private fun enableRecordButton() {
        sosRecordButton.isEnabled = true
        sosRecordButton.alpha = 1.0f
        recordExplanation.alpha = 1f
    }

    /**
     * True when either the stored group id or the group button's id resolves to a group; no
     * permission is checked here.
     */
    private fun isMicAndLocationReady(): Boolean {
        return usersHandler.getGroup(emmGroupId) != null ||
                usersHandler.getGroup(sosGroupButton.sosGroupId) != null
    }

    /**
     * Hold-mode UI, shown by startRecording; passing true starts the 180000 ms countdown.
     */
    private fun showRecordingUi() {
        recordProgress.visibility = View.GONE
        swipeToCancelGroup.visibility = View.VISIBLE
        sosButtonStop.visibility = View.VISIBLE
        setRecordingControls(true)
    }

    /**
     * Tap-mode UI: the ring is scaled 0 to 30000 to match the 30000 ms countdown, so progress
     * values are elapsed milliseconds.
     */
    private fun showStopUi() {
        sosButtonStopGroup.visibility = View.VISIBLE
        stopButtonDummy.visibility = View.VISIBLE
        recordProgress.minimumValue = 0
        recordProgress.maximumValue = 30000
        recordProgress.setProgressValue(0f)
        recordProgress.visibility = View.VISIBLE
        setRecordingControls(false)
    }

    /**
     * Records the location result. With location granted but the mic missing, it leaves whatever
     * warning is shown. Callers run it after the mic update, so a missing location replaces the
     * mic message.
     */
    private fun setPermissionsVisible(permissionsVisible: Boolean) {
        locationPermissionGranted = permissionsVisible
        if (permissionsVisible && micPermissionGranted) {
            permissionsIcon.visibility = View.GONE
            permissionsRequired.visibility = View.GONE
            permissionsRequiredExplanation.visibility = View.GONE
        } else if (!permissionsVisible) {
            permissionsIcon.setImageResource(R.drawable.location_deactivated_icon)
            permissionsRequiredExplanation.setText(R.string.sos_screen_location_explanation)
            permissionsIcon.visibility = View.VISIBLE
            permissionsRequired.visibility = View.VISIBLE
            permissionsRequiredExplanation.visibility = View.VISIBLE
        }
        updateRecordButtonState()
    }

    /**
     * Hides the warning whenever the mic is granted, even if location is missing; callers then run
     * the location update, which restores that warning.
     */
    private fun setMicPermissionVisible(microphoneVisible: Boolean) {
        micPermissionGranted = microphoneVisible
        if (microphoneVisible) {
            permissionsIcon.visibility = View.GONE
            permissionsRequired.visibility = View.GONE
            permissionsRequiredExplanation.visibility = View.GONE
        } else {
            // The mic warning reuses the location icon and swaps only the explanation text.
            permissionsIcon.setImageResource(R.drawable.location_deactivated_icon)
            permissionsRequiredExplanation.setText(R.string.sos_screen_mic_explanation)
            permissionsIcon.visibility = View.VISIBLE
            permissionsRequired.visibility = View.VISIBLE
            permissionsRequiredExplanation.visibility = View.VISIBLE
        }
        updateRecordButtonState()
    }

    /**
     * Common teardown for every recording end; cancelling the countdown here keeps a stopped
     * recording from still reaching onFinish.
     */
    private fun hideRecordingUi() {
        cancelCountdown()
        swipeToCancelGroup.visibility = View.GONE
        sosRecordCountdown.visibility = View.INVISIBLE
        audioRecordView.visibility = View.INVISIBLE
        sosRecordCountdown.text = null
        sosButtonStopGroup.visibility = View.GONE
        recordProgress.visibility = View.GONE
    }

    /**
     * Final step of a send: detaches from the chat manager, hands the created chat to the listener
     * and restores idle controls. Listener removal runs before the finishing check, so it happens
     * even on a closing activity.
     */
    private fun hideLoadingPtt() {
        chatsHandler.removeListener(this)
        if (baseActivity.isFinishing) return
        listener?.onSosSent(chat)
        chat = null
        enableRecordButton()
        sosGroupButton.isEnabled = true
        loadingIndicator.visibility = View.GONE
    }

    // Sends the remaining attachments one by one, the last one first
    private fun finishOrSend() {
        if (attachments.size == 0) {
            hideLoadingPtt()
        } else {
            // With uploaded audio followed by the location in the list, the location goes out
            // first and the audio after it, each as its own message with no text.
            val attachment = attachments[attachments.size - 1]
            val attachmentsArray = arrayListOf(attachment)
            attachments.removeAt(attachments.size - 1)
            // Each send's onMessageSent or onMessageUpdated calls back here, so the list shrinks
            // by one message per callback.
            chatsHandler.sendMessage(chat, null, attachmentsArray, false, null, false)
        }
    }

    private fun startCountdown(duration: Long) {
        countDownTimer = RecordCountdownTimer(duration, this@SOSScreen).start()
    }

    /**
     * Called on touch down; the early return prevents a second recorder start while one is
     * running.
     */
    private fun startRecording() {
        if (isRecordingActive) return
        isRecordingActive = true
        shouldSend = true
        showRecordingUi()
        audioRecorder!!.startRecording()
    }

    /**
     * true selects the 180000 ms hold countdown; false uses recordDurationMs, which callers reset
     * to 30000 first.
     */
    private fun setRecordingControls(isShort: Boolean) {
        sosRecordCountdown.visibility = View.VISIBLE
        sosButtonStop.visibility = View.VISIBLE
        stopButtonDummy.visibility = View.VISIBLE
        audioRecordView.visibility = View.VISIBLE
        startCountdown(
                if (isShort) 180000L
                else recordDurationMs
        )
    }

    /**
     * Asks for the microphone first and, inside its result, for fine location; each result updates
     * the warnings and button, and location updates start only when location is granted.
     */
    private fun requestMicPermission() {
        baseActivity.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO)) { pr ->
            setMicPermissionVisible(pr.isGranted(Manifest.permission.RECORD_AUDIO))
            baseActivity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) { pr2 ->
                setPermissionsVisible(pr2.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
                if (pr2.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    locationProvider!!.setLocationListener(
                            object : LocationProvider.LocationListener {
                                override fun onLocationChanged(location: DeviceAddress) {
                                    setLocation(location)
                                }
                            }
                    )
                    locationProvider!!.startLocationUpdates()
                }
            }
        }
    }

    /**
     * Also resets the waveform and the countdown duration, so the next recording starts fresh.
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
        audioRecordView.recreate()
        recordDurationMs = 30000L
    }

    /**
     * Ends a recording and passes the file to sendRecordedFile, which drops it if skipNextUpload
     * is set. On recorder failure the skip flag is cleared, so a later recording is not discarded.
     */
    private fun stopRecording() {
        isRecordingActive = false
        hideRecordingUi()
        audioRecorder!!.stopRecording(
                object : AudioRecorder.Callback {
                    override fun onSuccess() {
                        val file = audioRecorder!!.file!!
                        sendRecordedFile(file)
                    }

                    override fun onFailure() {
                        skipNextUpload = false
                        Logger.log(TAG, "Stopping the recorder failed.")
                    }
                }
        )
    }

    /**
     * Short-tap path: instead of stopping, it keeps recording and switches to tap mode with a
     * fresh 30000 ms countdown that sends in onFinish. isRecordingActive stays true, so the stop
     * button cancels this recording.
     */
    private fun finishRecordingByTimeout() {
        shouldSend = false
        isRecordingActive = true
        swipeToCancelGroup.visibility = View.GONE
        sosButtonStopGroup.visibility = View.VISIBLE
        recordDurationMs = 30000L
        countDownTimer!!.cancel()
        showStopUi()
    }

    /**
     * Consumes the skip flag: a cancelled recording is dropped and the flag reset; any other
     * recording is uploaded.
     */
    private fun sendRecordedFile(file: File) {
        if (skipNextUpload) {
            skipNextUpload = false
        } else {
            uploadFile(file)
        }
    }

    /**
     * Starts a send: locks the controls, clears leftovers from a previous send and draws the chat
     * id for it. The result arrives in onUploadFinished, onUploadFailed or onEncryptionFailed.
     */
    private fun uploadFile(file: File) {
        disableRecordButton()
        sosGroupButton.isEnabled = false
        attachments.clear()
        chatId = chatsHandler.generateChatId()
        loadingIndicator.visibility = View.VISIBLE
        attachmentUploadHandler.setListener(this)
        try {
            attachmentUploadHandler.upload(chatId, arrayListOf(file), Attachment.Type.SOUND)
        } catch (e: IllegalStateException) {
            Logger.log(TAG, "Active file upload exists ...")
            if (baseActivity.isFinishing.not()) {
                enableRecordButton()
                sosGroupButton.isEnabled = true
                loadingIndicator.visibility = View.GONE
                val message = baseActivity.getString(R.string.upload_error)
                DialogHelper.showDialog(baseActivity, message, baseActivity.getString(R.string.multiple_upload_error), null)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Cancels the timer before releasing the recorder, so no further tick reads the released
     * recorder.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        audioRecorder?.release()
        isRecordingActive = false
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        chatsHandler = ServiceLocator.getInstance().chatsHandler
        usersHandler = ServiceLocator.getInstance().usersHandler
        attachmentUploadHandler = ServiceLocator.getInstance().attachmentUploadHandler
        baseActivity = requireActivity() as BaseActivity
        // A new chat id is generated for each upload and reused for its chat creation.
        chatId = chatsHandler.generateChatId()

        audioRecorder = AudioRecorder(baseActivity, appExecutors)
        locationProvider = LocationProvider(baseActivity)

        sosRecordButton = view.findViewById(R.id.sos_record_button)
        sosGroupButton = view.findViewById(R.id.sos_group_button)
        sosRecordCountdown = view.findViewById(R.id.sos_record_countdown)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        recordExplanation = view.findViewById(R.id.record_explanation)
        permissionsIcon = view.findViewById(R.id.permissions_icon)
        permissionsRequired = view.findViewById(R.id.permissions_required)
        permissionsRequiredExplanation =
                view.findViewById(R.id.permissions_required_explanation)

        sosButtonStop = view.findViewById(R.id.sos_button_stop)
        sosButtonStop.setOnClickListener { handleStopClick() }

        stopButtonDummy = view.findViewById(R.id.stop_dummy)
        stopButtonDummy.setOnClickListener { handleStopClick() }

        closeView = view.findViewById(R.id.sos_view_close)
        swipeToCancelGroup = view.findViewById(R.id.swipe_to_cancel_group)
        sosButtonStopGroup = view.findViewById(R.id.sos_button_stop_group)
        recordProgress = view.findViewById(R.id.record_progress)
        audioRecordView = view.findViewById(R.id.audio_record_view)

        // Casts the host to MainActivity, so this screen expects to live in one.
        closeView.setOnClickListener { (baseActivity as MainActivity).closeSlidingPane() }

        // Picking a group repeats startSosFlow's group branch: notify the listener, refresh the
        // button and request permissions.
        sosGroupButton.setSOSGroupSelectedListener(
                object : SOSGroupButton.SOSGroupSelectedListener {
                    override fun onGroupSelected(groupId: String) {
                        setGroupId(groupId)
                        listener?.onSosStarted()
                        updateRecordButtonState()
                        requestMicPermission()
                    }
                }
        )

        // Initial state from the permissions already held; mic goes first, so a missing-location
        // warning is the one left showing.
        micPermissionGranted = baseActivity.hasPermission(Manifest.permission.RECORD_AUDIO)
        setMicPermissionVisible(micPermissionGranted)

        locationPermissionGranted = baseActivity.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        setPermissionsVisible(locationPermissionGranted)

        sosRecordButton.setOnTouchListener { view, event ->
            handleTouch(view, event)
        }

        updateRecordButtonState()
    }

    private fun handleStopClick() : Unit {
        cancelRecordingIfActive()
    }

    /**
     * Consumes every touch and stops the parent from intercepting, so a drag above the button
     * still ends in ACTION_UP here; a disabled button swallows touches without acting.
     */
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        if (!sosRecordButton.isEnabled) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isRecordingActive) {
                    startRecording()
                }
            }
            MotionEvent.ACTION_UP -> {
                // Releasing above the button cancels the recording, a short tap switches to tap mode
                if (event.y.roundToInt() < 0) {
                    cancelRecordingIfActive()
                } else if (isRecordingActive) {
                    // A 600 ms press switches to tap mode; a 1500 ms press stops and sends.
                    if (event.eventTime - event.downTime < 1000) {
                        finishRecordingByTimeout()
                    } else {
                        stopRecording()
                    }
                }
            }
        }
        return true
    }

    /**
     * onSosStarted fires when a group is ready and permissions are requested; onSosSent fires with
     * the created chat once the attachment list is empty.
     */
    interface SOSListener {

        fun onSosStarted()

        fun onSosSent(chat: Chat?)
    }

    override fun onChatTitleChanged(newTitle: String) {
        // UNUSED
    }

    /**
     * Restores idle controls; closing the session is attempted, and an IllegalStateException from
     * it is only logged.
     */
    override fun onUploadFailed(percentage: Int, reason: ApiErrors.UploadError) {
        Logger.log(TAG, "Asset upload did fail %s", reason.toString())
        if (baseActivity.isFinishing) return

        enableRecordButton()
        sosGroupButton.isEnabled = true
        loadingIndicator.visibility = View.GONE
        try {
            attachmentUploadHandler.finishSession()
        } catch (e: IllegalStateException) {
            Logger.log(TAG, "Cannot finish upload session.")
        }
    }

    override fun onChatUpdated() {
        // UNUSED
    }

    override fun onUserUpdated(user: User) {
        // UNUSED
    }

    override fun onAttachmentUploaded(percentage: Int, attachment: FileAttachment) {
        // UNUSED
    }

    override fun onUploadProgress(percentage: Int) {
        // UNUSED
    }

    /**
     * Both sent and updated messages advance the attachment list by one.
     */
    override fun onMessageSent(tmpMessageId: String, message: SentMessage) {
        finishOrSend()
    }

    override fun onMessageUpdated(message: Message) {
        finishOrSend()
    }

    /**
     * Reports the id of the chat created for this send, or null before creation and after
     * hideLoadingPtt clears it.
     */
    override fun getChatId(): String? =
        if (chat != null) {
            chat?.chatId
        } else null

    override fun onMessagesUpdated(messages: MutableList<out Message>) {
        // UNUSED
    }

    /**
     * Closes the session before the finishing check, then restores the controls and shows the
     * upload error.
     */
    override fun onEncryptionFailed(percentage: Int) {
        Logger.log(TAG, "Asset encryption did fail %s", percentage.toString())
        if (attachmentUploadHandler.isUploading()) {
            attachmentUploadHandler.finishSession()
        }

        if (baseActivity.isFinishing) return

        enableRecordButton()
        sosGroupButton.isEnabled = true
        loadingIndicator.visibility = View.GONE

        val title = baseActivity.getString(R.string.error)
        val message = baseActivity.getString(R.string.upload_error)
        DialogHelper.showDialog(baseActivity, title, message, null)
    }

    override fun onUploadProgressChanged(percentage: Int, d1: Double, d2: Double) {
        // UNUSED
    }

    /**
     * Next step after the upload: closes the session, queues the uploaded files and then the
     * location, and creates the chat; it then detaches this screen as upload listener.
     */
    override fun onUploadFinished(attachments: MutableList<out FileAttachment>) {
        if (attachmentUploadHandler.isUploading()) {
            attachmentUploadHandler.finishSession()
        }
        this.attachments.addAll(attachments)
        addLocationAttachment()
        sendAttachments()
        attachmentUploadHandler.setListener(null)
    }

    companion object {

        private val TAG = SOSScreen::class.java.simpleName
    }
}
