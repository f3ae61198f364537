/*
 * Runs the emergency alert screen. Holding the clickable area records audio and letting go sends
 * the alert with that recording, while the send button sends with whatever file the recorder last
 * wrote. Both send paths show the shared progress dialog and call the activity-scoped view model.
 * Upload results come back as events: a success or failure closes the dialog and shows a notice,
 * and other events change the screen or navigate. onCreateView must build the recorder and record
 * layout before any listener can fire, because the listeners read both.
 */
package com.melronix.messenger.emergency

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import java.io.File
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.melronix.core.utils.observe
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.databinding.FragmentEmergencyBinding
import com.melronix.messenger.settings.MessageSettingsActivity
import com.melronix.messenger.uicomponents.ProgressDialogFragment
import com.melronix.messenger.utils.extensions.ViewExtKt
import com.melronix.twandroid.Melronix
import unnamed.AudioRecorder
import unnamed.EmergencyRecordLayout
import unnamed.NonEmptyResult as ShowReceiverPage
import unnamed.PermissionsRequired
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import unnamed.UploadFailure
import unnamed.UploadPaused
import unnamed.UploadSuccess
import unnamed.dpToPx

/**
 * The base class supplies the binding lifecycle. requireBinding is only valid between onCreateView
 * and onDestroyView.
 */
class EmergencyAlertFragment :
    Hilt_EmergencyAlertFragment<FragmentEmergencyBinding>() {

    /**
     * Created in onCreateView. Touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var audioRecordHandler: AudioRecorder
    /**
     * Null until onCreateView runs, so the touch listener reaches it through let.
     */
    private var recordLayout: EmergencyRecordLayout? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<*>
    /**
     * Set true on ACTION_MOVE and false on ACTION_UP or ACTION_CANCEL, only while the circle is
     * completed.
     */
    private var recording: Boolean = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * activityViewModels scopes the model to the host activity, so fragments reached through the
     * navigation actions below share the same instance.
     */
    private val viewModel: EmergencyAlertViewModel by activityViewModels()

    /**
     * One dialog instance serves both send paths. It is dismissed only on UploadSuccess or
     * UploadFailure.
     */
    private val helper = ProgressDialogFragment()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmergencyBinding =
        FragmentEmergencyBinding::inflate

    // The base (ViewBindingFragment) holds the binding between onCreateView and onDestroyView.
    private val binding: FragmentEmergencyBinding get() = requireBinding()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The base inflates and stores the binding here, so every binding access below depends on
        // this call coming first.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        audioRecordHandler =
            AudioRecorder(requireActivity() as BaseActivity, Melronix.getInstance().appExecutors)
        recordLayout = binding.layAudioRecord

        // finishAndRemoveTask ends the activity and also drops its task from the recents list.
        binding.ivClose.setOnClickListener { requireActivity().finishAndRemoveTask() }
        binding.ivSend.setOnClickListener {
            helper.show(
                childFragmentManager,
                requireActivity().getString(R.string.emergency_alert_sending_message)
            )
            // If the recorder has no output path, null is passed and the alert goes out without
            // audio.
            viewModel.sendEmergencyAlert(audioRecordHandler.outputPath?.let { File(it) })
        }

        binding.tvSettings.setOnClickListener {
            startActivity(Intent(requireActivity(), MessageSettingsActivity::class.java))
        }

        observe(viewModel.events) { event ->

            when (event) {

                is UploadSuccess -> {
                    helper.dismiss()
                    showBottomNotification(
                        title = getString(R.string.emergency_alert_info_alert_sent),
                        onOkClick = { requireActivity().finishAndRemoveTask() }
                    )
                }

                is UploadFailure -> {
                    helper.dismiss()
                    showBottomNotification(
                        title = getString(R.string.emergency_alert_info_alert_failed),
                        iconId = R.drawable.ic_warning,
                        onOkClick = { requireActivity().finishAndRemoveTask() }
                    )
                }

                is UploadPaused -> showRecordingState(
                    getString(R.string.emergency_alert_recording_alr),
                    canceled = true
                )

                // ShowReceiverPage, not LocationRequested: that one is posted on every start (it
                // only tells that location updates were asked for) and would reopen this page.
                is ShowReceiverPage ->
                    findNavController().navigate(R.id.action_emergency_to_verifyWhoFragment)

                is PermissionsRequired ->
                    findNavController().navigate(R.id.action_emergency_to_introFragment)

                else -> Unit
            }
        }

        // LifecycleRegistry ignores an observer it already holds, so recreating the view does not
        // register the model twice.
        lifecycle.addObserver(viewModel)

        /**
         * Touch listener for recordings on the clickable area
         **/
        binding.vwClickableArea.setOnTouchListener { _, motionEvent ->
            //allow only using microphone button when the circle is completed
            if (viewModel.emergencyAlertCircleCompleted.value == true) {
                // Every touch event, not only ACTION_DOWN, resets the screen to its default state,
                // using the countdown text currently shown in the record layout.
                recordLayout?.let { emergencyRecordLayout ->
                    showRecordingState(
                        emergencyRecordLayout.tvRecordCountdown.text.toString(),
                        false
                    )
                }

                if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                    recording = true
                } else if ((motionEvent.action == MotionEvent.ACTION_UP) || (motionEvent.action == MotionEvent.ACTION_CANCEL)) {
                    recording = false
                }
                // Holding the area records; letting go sends the alert with the recording once the
                // recorder has written it, and a gesture the system takes over discards it (as
                // the push-to-talk button does).
                when (motionEvent.action) {
                    // Passing null starts recording without a callback.
                    MotionEvent.ACTION_DOWN -> audioRecordHandler.startRecording(null)
                    MotionEvent.ACTION_UP -> audioRecordHandler.stop { sendRecording() }
                    MotionEvent.ACTION_CANCEL -> audioRecordHandler.stop(null)
                }
            } else if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // No circle receives the alert yet (EmergencyRecordTouchListener's missing group):
                // the receivers page shows the circles and lists.
                viewModel.sendEvent(ShowReceiverPage(viewModel.recipientGroups))
            }
            // Returning true consumes ACTION_DOWN, which is required for the view to receive the
            // later MOVE, UP and CANCEL events of the same gesture.
            true
        }

        // Smaller layout for screens shorter than 700dp
        val context = requireContext()
        // Height in dp is pixels divided by densityDpi/160. For example, 1280 px at 320 dpi gives
        // 1280 / 2 = 640 dp, which is below 700 and selects the compact sizes.
        if ((resources.displayMetrics.heightPixels / (context.resources.displayMetrics.densityDpi / 160f)).toInt() < 700) {
            binding.vwAreaImage.layoutParams.height = 140.dpToPx()
            binding.tvEmergencyDescription.textSize = 16f
            binding.tvEmergencyExplanation.textSize = 12f
        }

        // Activity result launchers must be registered before the fragment reaches STARTED, which
        // holds here. The result callback does nothing with the granted permissions.
        permissionLauncher =
            registerForActivityResult(RequestMultiplePermissions()) { }
        return view
    }

    /** Sends the alert with the recording and the SOS text, the sending dialog shown until the result (EmergencyRecordingCallback). */
    private fun sendRecording() {
        // The dialog is shown before sending, so an upload event that arrives quickly still finds
        // it to dismiss.
        helper.show(childFragmentManager, requireActivity().getString(R.string.emergency_alert_sending_message))
        // The SOS text is set on the model before the send call so that it travels with this
        // alert.
        viewModel.messageText = getString(R.string.sos_message)
        viewModel.sendEmergencyAlert(audioRecordHandler.outputPath?.let { File(it) })
    }

    /**
     * Restores the default layout: it hides the record group, re-enables the mic button and shows
     * the circle text given as time. With canceled true, it also shows the canceled notice.
     */
    private fun showRecordingState(time: String, canceled: Boolean) {
        binding.tvCircle.text = time
        binding.grDefaultState.visibility = View.VISIBLE
        binding.grImage.visibility = View.VISIBLE
        binding.grRecordState.visibility = View.GONE
        binding.tvEmergencyDescription.visibility = View.VISIBLE
        binding.tvEmergencyExplanation.visibility = View.VISIBLE
        binding.tvEmergencyDescription.text =
            getString(R.string.emergency_alert_title_message)
        binding.btRecord.setBackgroundResource(R.drawable.mic_state_bt)
        binding.btRecord.isEnabled = true
        binding.tvEmergencyExplanation.text =
            getString(R.string.emergency_alert_description_with_circle_message)
        // This invokes the timer's finish handler directly, if a timer exists.
        countDownTimer?.onFinish()
        if (canceled) showCanceledState()
    }

    /**
     * Shows the result of sending as a notice with an icon and an OK button; onOkClick runs when
     * the user confirms it.
     */
    private fun showBottomNotification(
        title: String,
        iconId: Int = R.drawable.ic_done_solid,
        onOkClick: () -> Unit
    ) {
        // Because the dialog is not cancelable, back presses and outside taps do not close it.
        // Only OK closes it, which runs onOkClick, and every caller here passes a callback that
        // finishes the task.
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setIcon(iconId)
            .setTitle(title)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOkClick() }
            .show()
    }

    /**
     * Replaces the record explanation with the canceled message, shows it as a bottom notification
     * and disables the countdown view.
     */
    private fun showCanceledState() {
        binding.tvRecordExplanation.text = getString(R.string.emergency_alert_canceled)
        ViewExtKt.showBottomNotification(binding.tvRecordExplanation, this)
        binding.tvRecordCountdown.isEnabled = false
    }

    companion object {
        val TAG = javaClass.simpleName
    }

}
