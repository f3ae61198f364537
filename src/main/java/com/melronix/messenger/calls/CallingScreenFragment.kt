/*
 * Shows the outgoing call screen: it starts a call through callHelper for the chat's other
 * subscriber, plays a looping ringtone and, for video calls, binds a CameraX preview to the
 * fragment's lifecycle. setChat and setCallMode may run before the view exists; they store their
 * values and onViewCreated applies them, and setChat must come first because onViewCreated
 * dereferences chat. Once onCallInitiated supplies the call uuid, a chain of timers polls the call
 * status until the call ends or the fragment is destroyed. The hang-up button and back press both
 * go through hangUp, and onDestroy releases the player, the timer and the listener registration.
 */
package com.melronix.messenger.calls

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.TextView
import com.melronix.messenger.utils.AvatarLoader
import df.CallManager
import gg.Screen
import hf.Chat
import hf.User
import jg.AppContainer
import kotlin.math.abs
import lf.Logger
import pf.CallController

class CallingScreenFragment :
    Fragment(R.layout.fragment_calling_screen),
    CallController.CallListener {

    /**
     * Lens used by bindCameraUseCases; startCamera sets it to the front lens if present, else the
     * back lens, and toggleCameraFacing flips it.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    /**
     * Null until the provider future completes in startCamera; while null, bindCameraUseCases
     * throws IllegalStateException and hasFrontCamera and hasBackCamera report false.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    private var preview: Preview? = null

    private var imageAnalysis: ImageAnalysis? = null

    private var camera: Camera? = null

    private lateinit var chatsHandler: CallManager

    private var remoteUser: User? = null

    /**
     * Set by onCallInitiated and cleared by hangUp; while it is null, hangUp only finishes the
     * activity without contacting chatsHandler.
     */
    private var callUuid: String? = null

    /**
     * Defaults to voice; setCallMode changes it, and onViewCreated passes it to startCall.
     */
    private var callMode = CallManager.CallMode.VOICE

    private lateinit var callHelper: CallController

    private var chat: Chat? = null

    private lateinit var userName: TextView

    private lateinit var avatar: ImageView

    private lateinit var hangupCall: ImageView

    private lateinit var userTopShadow: View

    private lateinit var userInitials: TextView

    private lateinit var userWithoutAvatarGroup: Group

    private lateinit var previewView: PreviewView

    private lateinit var toggleCameraIcon: ImageView

    private lateinit var toggleMicIcon: ImageView

    private lateinit var switchCamera: ImageView

    /**
     * Local state of video and audio sending; each toggle flips its flag, updates the icon and
     * reports the new value to callHelper.
     */
    private var cameraOn = true

    private var micOn = true

    /**
     * Always holds the newest timer in the polling chain, so cancelling it stops the chain.
     */
    private var callTimer: CountDownTimer? = null

    private var ringtonePlayer: MediaPlayer? = null

    private fun hasBackCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

    private fun hasFrontCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

    private fun isVideoCall(): Boolean = callMode == CallManager.CallMode.VIDEO

    private fun startRingtone() {
        // The ringtone loops, so the completion listener below does not run while looping is on;
        // releaseCall stops and releases the player.
        ringtonePlayer = MediaPlayer.create(context, R.raw.call_incoming)
        ringtonePlayer!!.isLooping = true
        ringtonePlayer!!.setOnCompletionListener {
            ringtonePlayer!!.reset()
            ringtonePlayer!!.release()
            ringtonePlayer = null
        }
        ringtonePlayer!!.start()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener(
            {
                // The listener runs on the main executor, so view fields can be touched here, and
                // get() returns at once because the future has completed.
                cameraProvider = cameraProviderFuture.get()
                // The front lens is preferred; with neither lens the toast is shown and lensFacing
                // keeps its previous value.
                when {
                    hasFrontCamera() -> lensFacing = CameraSelector.LENS_FACING_FRONT
                    hasBackCamera() -> lensFacing = CameraSelector.LENS_FACING_BACK
                    else -> showCameraUnavailable()
                }
                updateSwitchCameraEnabled()
                bindCameraUseCases()
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun updateCameraIcon() {
        // The icon follows callMode only, not cameraOn.
        if (callMode == CallManager.CallMode.VOICE) {
            toggleCameraIcon.setImageResource(R.drawable.toolbar_video_disabled)
        } else {
            toggleCameraIcon.setImageResource(R.drawable.toolbar_video_icon)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun applyCallMode() {
        // With permission already granted the camera starts at once; otherwise startCamera waits
        // until onRequestPermissionsResult calls this method again.
        if (callMode == CallManager.CallMode.VIDEO) {
            if (hasCameraPermission()) {
                startCamera()
            } else {
                // Request code 10 is handled in onRequestPermissionsResult.
                requestPermissions(CAMERA_PERMISSIONS, 10)
            }
            showVideoView()
            switchCamera.setImageResource(R.drawable.toolbar_flip_camera_icon)
            switchCamera.isEnabled = true
            toggleCameraIcon.setImageResource(R.drawable.toolbar_video_icon)
            toggleCameraIcon.isEnabled = true
        } else {
            showUserView()
            switchCamera.setImageResource(R.drawable.toolbar_flip_camera_disabled_icon)
            switchCamera.isEnabled = false
            toggleCameraIcon.setImageResource(R.drawable.toolbar_video_disabled)
            toggleCameraIcon.isEnabled = false
        }
    }

    fun setCallMode(callMode: CallManager.CallMode) {
        this.callMode = callMode

        // Before onViewCreated the views are unassigned, so only the mode is stored and
        // onViewCreated applies it later; toggleCameraIcon serves as the guard because it is
        // assigned together with the other views.
        if (this::toggleCameraIcon.isInitialized) {
            updateCameraIcon()
            applyCallMode()
        }
    }

    fun setChat(chat: Chat) {
        this.chat = chat
        // showRemoteUser also stores the user in remoteUser, which the lines below and
        // onViewCreated read.
        val user = this.getRemoteUser(chat)
        showRemoteUser(user)
        if (this::userName.isInitialized) {
            // When the views exist, the name and avatar are set again here even after
            // showRemoteUser did so, and the avatar is loaded whether or not the user has one.
            userName.text = remoteUser?.fullName ?: ""
            val avatarLoader = AvatarLoader(context)
            avatarLoader.loadAvatar(remoteUser, avatar, Screen.avatarOptions(), null)
        }
    }

    private fun showRemoteUser(fromUser: User) {
        remoteUser = fromUser

        // Views are touched only after onViewCreated; before that the user is just stored, and
        // onViewCreated replays this call.
        if (this::userName.isInitialized) {
            userName.text = fromUser.fullName
            // With an avatar the shadow and initials are hidden; without one the initials derived
            // from the full name are shown.
            if (fromUser.hasAvatar()) {
                userTopShadow.visibility = View.GONE
                userInitials.visibility = View.GONE
                val avatarLoader = AvatarLoader(context)
                avatarLoader.loadAvatar(fromUser, avatar, Screen.avatarOptions(), null)
            } else {
                userTopShadow.visibility = View.VISIBLE
                userInitials.visibility = View.VISIBLE
                userInitials.text = AvatarLoader.getInitials(fromUser.fullName)
            }
        }
    }

    private fun startCallTimeout() {
        // Each timer runs for 3 s and its onFinish starts a new one, so onTick keeps calling
        // refreshCallStatus until callTimer is cancelled.
        callTimer = object : CountDownTimer(3000, 3000) {
            override fun onTick(millisUntilFinished: Long) {
                callHelper.refreshCallStatus()
            }

            override fun onFinish() {
                startCallTimeout()
            }
        }.start()
    }

    private fun toggleCameraFacing() {
        // Camera controls do nothing in voice mode.
        if (!isVideoCall()) {
            return
        }

        // Switches between the front and back lens, then rebinds so the new selector takes effect.
        lensFacing = if (CameraSelector.LENS_FACING_FRONT == lensFacing) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        bindCameraUseCases()
    }

    private fun toggleCamera() {
        if (!isVideoCall()) {
            return
        }

        // Only the view and the flag sent to callHelper change; the local camera use cases stay
        // bound.
        if (cameraOn) {
            toggleCameraIcon.setImageResource(R.drawable.toolbar_video_disabled)
            showUserView()
        } else {
            toggleCameraIcon.setImageResource(R.drawable.toolbar_video_icon)
            showVideoView()
        }
        cameraOn = !cameraOn
        callHelper.setCameraEnabled(cameraOn)
    }

    private fun toggleMic() {
        if (micOn) {
            toggleMicIcon.setImageResource(R.drawable.toolbar_mic_disabled)
        } else {
            toggleMicIcon.setImageResource(R.drawable.toolbar_mic_icon)
        }
        micOn = !micOn
        callHelper.setMicEnabled(micOn)
    }

    private fun updateSwitchCameraEnabled() {
        // Switching is offered only when both lenses exist; hasCamera can throw
        // CameraInfoUnavailableException, which disables the button.
        try {
            switchCamera.isEnabled = hasBackCamera() && hasFrontCamera()
        } catch (exception: CameraInfoUnavailableException) {
            switchCamera.isEnabled = false
        }
    }

    /**
     * True only when every permission in CAMERA_PERMISSIONS is granted.
     */
    private fun hasCameraPermission(): Boolean = CAMERA_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Matches the request code in applyCallMode. Grants are re-checked instead of read
            // from grantResults, and a denial shows a toast and closes the activity.
            10 -> {
                if (hasCameraPermission()) {
                    applyCallMode()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.permissions_not_granted_by_the_user),
                        Toast.LENGTH_SHORT
                    ).show()
                    requireActivity().finish()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun calculateAspectRatio(width: Int, height: Int): Int {
        // Ratio of the long side to the short side, so orientation does not matter, and ties go to
        // 4:3. For 1080x1920 the ratio is 1.778, which is 0.444 from 4:3 and 0 from 16:9, so 16:9
        // wins; 1200x1600 gives 1.333, so 4:3. If both sides are 0, 0.0/0 is NaN, the comparison
        // is false and 16:9 is chosen.
        val previewRatio = width.coerceAtLeast(height).toDouble() / width.coerceAtMost(height)
        return if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)
        ) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    @SuppressLint("RestrictedApi")
    private fun bindCameraUseCases() {
        // The preview targets the view's pixel size, while the analysis use case targets the
        // nearest standard aspect ratio.
        val metrics = Size(previewView.width, previewView.height)
        val screenAspectRatio = calculateAspectRatio(previewView.width, previewView.height)
        // display is null while the view is not attached, so rotation falls back to 0.
        val rotation = previewView.display?.rotation ?: Surface.ROTATION_0
        // Precondition: the provider future from startCamera has completed.
        val localCameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        preview = Preview.Builder()
            .setTargetResolution(metrics)
            .setTargetRotation(rotation)
            .build()
        // Earlier use cases are unbound first, so a rebind after a lens switch replaces the old
        // binding.
        localCameraProvider.unbindAll()

        try {
            imageAnalysis = ImageAnalysis.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()
            // Bound to the fragment's lifecycle, so CameraX starts and stops the camera with it.
            camera = localCameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageAnalysis
            )
            // The surface provider is attached after binding so that preview frames reach
            // previewView.
            preview?.setSurfaceProvider(previewView.surfaceProvider)
        } catch (exc: Exception) {
            Logger.error(TAG, "Use case binding failed %s", exc)
        }
    }

    private fun showCameraUnavailable() {
        Toast.makeText(
            context,
            getString(R.string.camera_not_available),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showUserView() {
        userWithoutAvatarGroup.visibility = View.VISIBLE
        previewView.visibility = View.GONE
        // showVideoView hid the initials; running showRemoteUser again restores the avatar or
        // initials for the current user.
        remoteUser?.let { showRemoteUser(it) }
    }

    private fun showVideoView() {
        userWithoutAvatarGroup.visibility = View.GONE
        userInitials.visibility = View.GONE
        previewView.visibility = View.VISIBLE
    }

    private fun hangUp() {
        // Before onCallInitiated there is no uuid to hang up, so the screen just closes.
        if (callUuid == null) {
            Logger.error(TAG, "Cannot hangup, uuid is null")
            requireActivity().finish()
            return
        }
        chatsHandler.hangUpCall(callUuid, CallStatusListener())
        // Cleared so that a second hangUp takes the null branch instead of hanging up again.
        callUuid = null
        requireActivity().finish()
    }

    private fun getRemoteUser(chat: Chat): User {
        val subscribers = chat.subscribers
        // Picks the subscriber that is not the current user, compared with equals; both [me, bob]
        // and [bob, me] give bob. It needs at least one subscriber, and two when the first one is
        // the current user.
        return if (subscribers[0] == AppContainer.getCurrentUser()) {
            subscribers[1]
        } else {
            subscribers[0]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both services are fetched before any listener or call uses them; reading the lateinit
        // fields earlier would throw.
        chatsHandler = AppContainer.getInstance().chatsHandler
        callHelper = (requireActivity().application as com.melronix.messenger.Application).callHelper
        userName = view.findViewById(R.id.user_name)
        avatar = view.findViewById(R.id.user_avatar)
        hangupCall = view.findViewById(R.id.call_hangup)
        userTopShadow = view.findViewById(R.id.user_top_shadow)
        userInitials = view.findViewById(R.id.user_initials)
        userWithoutAvatarGroup = view.findViewById(R.id.user_without_avatar_group)
        previewView = view.findViewById(R.id.preview_view)

        toggleCameraIcon = view.findViewById(R.id.call_video_icon)
        toggleMicIcon = view.findViewById(R.id.call_mic_icon)
        switchCamera = view.findViewById(R.id.call_switch_camera)
        // Hidden on start; applyCallMode changes only its icon and enabled state.
        switchCamera.visibility = View.GONE

        toggleCameraIcon.setOnClickListener { toggleCamera() }
        toggleMicIcon.setOnClickListener { toggleMic() }
        switchCamera.setOnClickListener { toggleCameraFacing() }
        hangupCall.setOnClickListener { hangUp() }

        // Replays a user set by setChat before the view existed.
        if (remoteUser != null) {
            showRemoteUser(remoteUser!!)
        }

        // Applies a mode set by setCallMode before the view existed.
        updateCameraIcon()
        applyCallMode()

        // The listener is registered before startCall so that callbacks from the call can reach
        // this fragment.
        callHelper.addCallListener(this)
        // chat must already be set through setChat, which also supplies remoteUser.
        callHelper.startCall(chat!!, remoteUser, callMode)
        startRingtone()

        // If back button is pressed on device, call hangUp.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    hangUp()
                }
            }
        )
    }

    /**
     * From CallController.CallListener.
     */
    override fun onCallInitiated(callMode: CallManager.CallMode, uuid: String) {
        // The uuid lets hangUp reach chatsHandler, and status polling starts only once the call
        // exists.
        this.callUuid = uuid
        startCallTimeout()
    }

    /**
     * From CallController.CallListener.
     */
    override fun onCallAccepted(callMode: CallManager.CallMode, uuid: String, user: User) {
    }

    /**
     * From CallController.CallListener.
     */
    override fun onCallMissed(callMode: CallManager.CallMode, uuid: String, user: User) {
    }

    /**
     * From CallController.CallListener.
     */
    override fun onCallDeclined(callMode: CallManager.CallMode, uuid: String) {
        // Callbacks can arrive after the fragment is detached, where requireActivity would throw,
        // so finishing is skipped in that case.
        if (this.activity != null) {
            requireActivity().finish()
        }
    }

    /**
     * From CallController.CallListener.
     */
    override fun onCallEnded(callMode: CallManager.CallMode, uuid: String) {
        // Stops the status polling before closing; releaseCall cancels it again on destroy.
        callTimer?.cancel()
        if (this.activity != null) {
            requireActivity().finish()
        }
    }

    /**
     * From CallController.CallListener.
     */
    override fun onCallIdle() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including after hangUp or a remote end has finished the activity.
        releaseCall()
    }

    private fun releaseCall() {
        // Stops the looping ringtone, then releases callHelper, unregisters this listener and ends
        // the polling chain.
        ringtonePlayer?.stop()
        ringtonePlayer?.release()
        ringtonePlayer = null
        callHelper.release()
        callHelper.removeCallListener(this)
        callTimer?.cancel()
    }

    companion object {

        private val TAG = CallingScreenFragment::class.java.simpleName

        /**
         * The single permission checked by hasCameraPermission and requested in applyCallMode.
         */
        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
