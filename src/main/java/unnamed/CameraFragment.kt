/*
 * Runs an in-app camera screen on CameraX that takes a photo or, when the launching intent enables
 * video, records a clip. The result is written under an output directory and its path is handed to
 * the hosting MediaActivity for preview. onViewCreated checks the camera permission, wires the
 * buttons, picks the output directory, and registers a display listener and a local key-event
 * receiver. startCamera fetches the process camera provider, and bindCameraUseCases rebinds the
 * preview plus either image capture or video capture for the current captureMode and lensFacing.
 * Recording state (recording, recordTimer, activeRecording, the keep-screen-on flag and the locked
 * orientation) is set together when a clip starts, and undone together by stopRecording or by the
 * error branch of the Finalize event.
 */
package unnamed

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Size
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.melronix.core.IAppExecutors
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.media.MediaActivity
import com.melronix.messenger.uicomponents.CircularProgressView
import com.melronix.twandroid.Melronix
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

@Suppress("TooManyFunctions")
class CameraFragment :
    Fragment(R.layout.fragment_camera) {
    /**
     * Single-thread executor that receives the photo-saved callbacks. It is created late in
     * onViewCreated, so onDestroy checks isInitialized before shutting it down.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var changeModeButton: ImageView
    private lateinit var captureButton: View
    private lateinit var backButton: ImageView
    private lateinit var switchCamera: ImageView
    private lateinit var previewView: PreviewView
    private lateinit var progressBar: RelativeLayout
    /**
     * Circular bar that the record timer fills from 1 up to about 100. It is visible only while
     * recording is true.
     */
    lateinit var recordProgress: CircularProgressView
    /**
     * Copy of the preview frame, grabbed on the UI thread when a photo has been saved.
     */
    private var snapshot: Bitmap? = null
    /**
     * Read from the VIDEO_ENABLED extra, defaulting to false. It decides whether the mode toggle
     * is shown, so captureMode can reach MODE_VIDEO only when this is true.
     */
    private var videoEnabled: Boolean = false
    /**
     * Either MODE_PHOTO or MODE_VIDEO. Every change is followed by startCamera, so the bound use
     * cases match the mode.
     */
    private var captureMode: Int = MODE_PHOTO
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Id of the display showing the preview. It stays unset (-1) until the preview's post callback
     * runs, and the display listener ignores changes on any other id.
     */
    private var displayId: Int = unset
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Handle of the clip being recorded. stopRecording closes it, which ends the recording and
     * leads to the Finalize event.
     */
    private var activeRecording: Recording? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Camera returned by the last bindToLifecycle. Pinch zoom reads and sets its zoom ratio, and
     * it is null before the first bind.
     */
    private var boundCamera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * True from the start of a clip until stopRecording or a Finalize error. While true, the
     * capture button stops the recording instead of starting one, and key events are ignored in
     * video mode.
     */
    private var recording: Boolean = false
    private var recordTimer: CountDownTimer? = null
    private var outputFile: File? = null
    /**
     * Chosen in onViewCreated; resolveOutputFile resolves every asset path against it.
     */
    private var outputDirectory: File? = null
    private val appExecutors: IAppExecutors = Melronix.getInstance().appExecutors
    private lateinit var broadcastManager: LocalBroadcastManager

    /**
     * Lazy, so requireContext is first called when the listener is registered in onViewCreated,
     * after the fragment is attached.
     */
    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Turns a local KEY_EVENT_ACTION broadcast into a capture-button click. In photo mode it
     * always clicks; in video mode it clicks only when not recording, so a key press can start a
     * clip but never stops one.
     */
    private val keyEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (captureMode == MODE_VIDEO) {
                if (!recording) {
                    captureButton.performClick()
                }
            } else {
                captureButton.performClick()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // startCamera only registers a listener that runs later on the main thread, so previewView
        // is assigned below before bindCameraUseCases reads it. Without the grant, the camera is
        // not started here; REQUEST_CAMERA_PERMISSIONS is the code onRequestPermissionsResult
        // matches on.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                CAMERA_PERMISSIONS[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                CAMERA_PERMISSIONS,
                REQUEST_CAMERA_PERMISSIONS
            )
        }

        // The !! means the launching intent must carry extras; without them onViewCreated throws.
        val extras = requireActivity().intent.extras!!
        // The asset path is looked up again on each capture.
        extras.getString("ASSET_PATH")
        videoEnabled = extras.getBoolean("VIDEO_ENABLED", false)

        changeModeButton = view.findViewById(R.id.change_mode_button)
        captureButton = view.findViewById(R.id.capture_button)
        backButton = view.findViewById(R.id.back_button)
        switchCamera = view.findViewById(R.id.call_switch_camera)
        previewView = view.findViewById(R.id.preview_view)
        progressBar = view.findViewById(R.id.progress_bar)
        recordProgress = view.findViewById(R.id.record_progress)

        // The toggle flips the mode and sets the icon to the other mode (the camera icon while in
        // video mode, the videocam icon while in photo mode). It then rebinds through startCamera,
        // so the matching capture use case is bound.
        if (videoEnabled) {
            changeModeButton.visibility = View.VISIBLE
            changeModeButton.setOnClickListener {
                when (captureMode) {
                    MODE_PHOTO -> {
                        captureMode = MODE_VIDEO
                        changeModeButton.setImageDrawable(
                            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_camera)
                        )
                    }
                    MODE_VIDEO -> {
                        captureMode = MODE_PHOTO
                        changeModeButton.setImageDrawable(
                            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_videocam)
                        )
                    }
                }
                startCamera()
            }
        } else {
            changeModeButton.visibility = View.GONE
        }

        // The asset path is read from the intent on every click and resolved under
        // outputDirectory. A missing path, or one that resolves outside that directory, only logs
        // an error and captures nothing.
        captureButton.setOnClickListener {
            val assetPath = requireActivity().intent.extras?.getString("ASSET_PATH")
            when (captureMode) {
                MODE_PHOTO -> {
                    if (assetPath != null) {
                        val file = resolveOutputFile(assetPath)
                        if (file == null) {
                            Logger.error(TAG, "unable to save the image (the asset path is outside the output directory).")
                            return@setOnClickListener
                        }
                        outputFile = file
                        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
                        // takePicture is skipped while imageCapture is null, before the first
                        // photo-mode bind. Its callbacks run on cameraExecutor, not on the UI
                        // thread.
                        imageCapture?.takePicture(outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
                            override fun onError(exc: ImageCaptureException) {
                                Logger.error(TAG, "Photo capture failed %s", exc)
                            }

                            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                                requireActivity().runOnUiThread {
                                    // Hides every control, then hands the file path to the host.
                                    // The host must be a MediaActivity, or the cast throws
                                    // ClassCastException.
                                    captureButton.visibility = View.GONE
                                    backButton.visibility = View.GONE
                                    changeModeButton.visibility = View.GONE
                                    switchCamera.visibility = View.GONE
                                    snapshot = previewView.bitmap

                                    // The host's preview step shows the file (fragment_camera has no
                                    // camera_container for a child preview; CameraPreviewFragment is lost).
                                    (requireActivity() as MediaActivity).showPreviewFragment(file.path)
                                }
                            }
                        })
                    } else {
                        Logger.error(TAG, "unable to save the image (the asset path is not provided).")
                    }
                }
                MODE_VIDEO -> {
                    if (!recording) {
                        if (assetPath != null) {
                            val file = resolveOutputFile(assetPath)
                            if (file == null) {
                                Logger.error(TAG, "unable to save the video (the asset path is outside the output directory).")
                                return@setOnClickListener
                            }
                            outputFile = file
                            val outputOptions = FileOutputOptions.Builder(file).build()
                            // Events arrive on the main executor and only Finalize is handled. On
                            // success the controls are hidden and the host preview opens. On
                            // error, every piece of state the start path sets is undone, and a
                            // toast is shown.
                            activeRecording = videoCapture?.output
                                ?.prepareRecording(requireContext(), outputOptions)
                                ?.start(requireContext().mainExecutor) { event ->
                                    if (event is VideoRecordEvent.Finalize && view != null) {
                                        if (!event.hasError()) {
                                            captureButton.visibility = View.GONE
                                            backButton.visibility = View.GONE
                                            switchCamera.visibility = View.GONE
                                            changeModeButton.visibility = View.GONE
                                            // As the photo path: the host's preview step shows the file.
                                            (requireActivity() as MediaActivity).showPreviewFragment(file.path)
                                        } else {
                                            Logger.error(TAG, "Video capture ends with error: %s", event.cause)
                                            outputFile = null
                                            recording = false
                                            recordTimer?.cancel()
                                            activeRecording = null
                                            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                                            updateRecordingUi()
                                            Toast.makeText(requireActivity(), getString(R.string.error), Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            // Recording state is set right after start, so the next click or the
                            // timer ends the clip through stopRecording. Any earlier timer is
                            // cancelled first, so only one counts down.
                            recording = true
                            recordTimer?.cancel()
                            recordTimer = object :
                                CountDownTimer(MediaPickerConstants.MAX_VIDEO_DURATION_MS, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    val elapsedTime = MediaPickerConstants.MAX_VIDEO_DURATION_MS - millisUntilFinished
                                    // Integer math on elapsed time. For a limit of 60,000 ms with
                                    // 45,000 ms left, elapsed is 15,000, and 15,000*100/60,000 =
                                    // 25, so progress is 26. The +1 makes the first tick show 1
                                    // instead of 0.
                                    val progress = (
                                        (elapsedTime * 100 / MediaPickerConstants.MAX_VIDEO_DURATION_MS) + 1
                                        ).toInt()
                                    recordProgress.progress = progress
                                }

                                // Reaching the full duration stops the clip exactly as a second
                                // click would.
                                override fun onFinish() {
                                    stopRecording()
                                }
                            }.start()
                            // Keeps the screen on while recording; stopRecording and the Finalize
                            // error branch clear the flag again.
                            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            updateRecordingUi()
                        } else {
                            Logger.error(TAG, "unable to save the video (the asset path is not provided).")
                        }
                    } else {
                        // A click while recording ends the clip early.
                        stopRecording()
                    }
                }
            }
        }

        backButton.setOnClickListener {
            // Needs the fragment to sit in a navigation host for findNavController to succeed.
            findNavController().popBackStack()
        }

        switchCamera.setOnClickListener {
            // Toggles between the front and back lens and rebinds. If the device has no camera for
            // the chosen lens, bindToLifecycle throws, and bindCameraUseCases catches and logs it.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
            startCamera()
        }

        // Prefers a folder named after the app in the first external media directory. mkdirs can
        // fail, so existence is checked next and the app's internal files directory is used
        // instead.
        outputDirectory = requireActivity().externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply {
                mkdirs()
            }
        }
        if (outputDirectory == null || !outputDirectory!!.exists()) {
            outputDirectory = requireActivity().filesDir
        }

        cameraExecutor = Executors.newSingleThreadExecutor()

        broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        displayManager.registerDisplayListener(displayListener, null)
        // The display is known only once the view is attached, so its id is read in a post. With
        // no display, the id falls back to 1.
        previewView.post {
            displayId = previewView.display?.displayId ?: 1
        }

        broadcastManager = LocalBroadcastManager.getInstance(view.context)
        broadcastManager.registerReceiver(keyEventReceiver, IntentFilter().also { it.addAction("KEY_EVENT_ACTION") })

        // Multiplies the current zoom ratio by the gesture's scale factor, e.g. 2.0x with a factor
        // of 1.1 requests 2.2x. With no zoom state yet it starts from 1.0, and it returns false
        // until a camera is bound.
        val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val camera = boundCamera ?: return false
                val currentZoomRatio = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1f
                camera.cameraControl.setZoomRatio(currentZoomRatio * detector.scaleFactor)
                return true
            }
        }
        val detector = ScaleGestureDetector(requireContext(), listener)
        // Every touch is fed to the scale detector and reported as consumed, so the preview gets
        // no other touch handling.
        previewView.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            true
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread once the future completes, so get() returns without
        // blocking there.
        cameraProviderFuture.addListener({

            // Camera provider is now guaranteed to be available
            cameraProvider = cameraProviderFuture.get()

            // Set up the capture use cases
            bindCameraUseCases()
        }, requireContext().mainExecutor)
    }

    /** Binds the preview together with the use cases of the current capture mode to the camera instance. */
    private fun bindCameraUseCases() {
        // Long side over short side of the preview, as a double. For 1920x1080 this is about 1.78,
        // which equals 16/9 and is farther from 4/3 (1.33), so RATIO_16_9 is chosen. A zero-size
        // preview gives NaN, every comparison is false, and 16:9 is chosen.
        val metrics = previewView.getWidth().coerceAtLeast(previewView.getHeight()).toDouble() /
            previewView.getWidth().coerceAtMost(previewView.getHeight())

        val aspectRatio =
            if ( abs(metrics - RATIO_4_3_VALUE) <= abs(metrics - RATIO_16_9_VALUE)) {
                // Ratio 4/3
                AspectRatio.RATIO_4_3
            } else {
                // Ratio 16/9
                AspectRatio.RATIO_16_9
            }

        // Falls back to ROTATION_0 while the preview has no display.
        val rotation = previewView.display?.rotation ?: Surface.ROTATION_0

        // The preview's current pixel size serves as the target for both the preview and the
        // analysis use case.
        val targetResolution = Size(previewView.width, previewView.height)

        // startCamera sets cameraProvider just before calling here. If it were null, error() would
        // throw IllegalStateException outside the try below.
        val localCameraProvider = cameraProvider
            ?: error("Camera initialization failed.")

        // CameraSelector
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // Preview
        val newPreview = Preview.Builder()
            .setTargetResolution(targetResolution)
            .setTargetRotation(rotation)
            .build()
        preview = newPreview

        // ImageAnalysis
        val newImageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(targetResolution)
            .setTargetRotation(rotation)
            .build()
        // Kept in fields so the display listener can update target rotation. The analysis use case
        // is bound only in photo mode.
        imageAnalysis = newImageAnalysis

        // Must unbind the use-cases before rebinding them
        localCameraProvider.unbindAll()

        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            when (captureMode) {
                // Photo mode binds the preview, image capture and analysis; video mode binds only
                // the preview and video capture.
                MODE_PHOTO -> {
                    // ImageCapture
                    val newImageCapture = ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .setTargetAspectRatio(aspectRatio)
                        // Set initial target rotation
                        .setTargetRotation(rotation)
                        .build()
                    imageCapture = newImageCapture
                    boundCamera = localCameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        newPreview,
                        newImageCapture,
                        newImageAnalysis
                    )
                }
                // Records at the highest quality available, using the aspect ratio chosen above.
                MODE_VIDEO -> {
                    // VideoCapture
                    val newVideoCapture = VideoCapture.withOutput(
                        Recorder.Builder()
                        .setQualitySelector(
                            QualitySelector.from(Quality.HIGHEST)
                        )
                        .setAspectRatio(aspectRatio)
                        .build()
                    ).apply {
                        targetRotation = rotation
                    }
                    videoCapture = newVideoCapture
                    boundCamera = localCameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        newPreview,
                        newVideoCapture
                    )
                }
            }

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(previewView.surfaceProvider)
        } catch (exc: Exception) {
            // A binding failure is only logged. boundCamera keeps its previous value, and the
            // surface provider is not attached.
            Logger.error(TAG, "Use case binding failed %s", exc)
        }
    }

    /**
     * Accepts assetPath only if its canonical path stays inside the canonical output directory.
     * "clip.mp4" passes, while "../x.jpg" resolves to the parent folder and returns null. With no
     * output directory, File(null, path) is the path alone and is returned without the check.
     */
    private fun resolveOutputFile(assetPath: String): File? {
        val file = File(outputDirectory, assetPath)
        val base = outputDirectory ?: return file
        return if (file.canonicalFile.toPath().startsWith(base.canonicalFile.toPath())) file else null
    }

    /**
     * Undoes the recording state in one place: clears keep-screen-on, drops the flag, cancels the
     * timer and restores the controls. It then closes the recording, after which the Finalize
     * event reaches the listener set at start. Callers are the capture button, the timer's
     * onFinish and onDestroyView.
     */
    fun stopRecording() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        recording = false
        recordTimer?.cancel()
        updateRecordingUi()
        activeRecording?.close()
        activeRecording = null
    }

    /**
     * While recording, shows the progress ring, disables the lens and mode switches, shows the
     * pressed shutter and locks the current orientation. The else branch restores all of these.
     */
    private fun updateRecordingUi() {
        if (recording) {
            recordProgress.visibility = View.VISIBLE
            switchCamera.isEnabled = false
            changeModeButton.isEnabled = false
            captureButton.background = requireContext().getDrawable(R.drawable.ic_shutter_pressed)
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        } else {
            recordProgress.visibility = View.GONE
            switchCamera.isEnabled = true
            changeModeButton.isEnabled = true
            captureButton.background = requireContext().getDrawable(R.drawable.ic_shutter)
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shut down our background executor
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
    }

    override fun onDestroyView() {
        // Stops an active clip first, then shuts down the executor and removes the receiver and
        // display listener that onViewCreated registered.
        if (recording) {
            stopRecording()
        }
        super.onDestroyView()
        cameraExecutor.shutdown()
        broadcastManager.unregisterReceiver(keyEventReceiver)
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Re-checks the permission rather than reading grantResults. If it is still not granted,
        // shows a toast and finishes the host activity.
        when (requestCode) {
            REQUEST_CAMERA_PERMISSIONS -> {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        CAMERA_PERMISSIONS[0]
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startCamera()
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

    companion object {
        private const val REQUEST_CAMERA_PERMISSIONS = 10
        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        /**
         * Reference ratios compared with the preview's long-to-short side ratio in
         * bindCameraUseCases.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        private const val unset = -1

        private const val MODE_PHOTO = 1
        private const val MODE_VIDEO = 2

        private val TAG: String = javaClass.simpleName
    }

    /**
     * Acts only on the preview's own display. On a change it pushes the new rotation to the
     * capture, analysis and video use cases, so output orientation follows the device without
     * rebinding. The preview's rotation is not updated here.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(displayId: Int) {
            if (this@CameraFragment.displayId == displayId) {
                Logger.info(TAG, "Rotation changed: $displayId")
                val rotation = previewView.display?.rotation ?: return

                imageCapture?.targetRotation = rotation
                imageAnalysis?.targetRotation = rotation
                videoCapture?.targetRotation = rotation
            }
        }
    }
}
