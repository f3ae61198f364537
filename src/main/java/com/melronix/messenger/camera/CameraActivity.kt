/*
 * Hosts a step-driven camera flow in one container: step 1 is the camera, step 2 a preview of a
 * file, and step 3 an edit screen. currentStep records the step, drives back handling and decides
 * whether volume-down is rebroadcast; the show and dismiss methods set it as they swap fragments.
 * The request type from the intent picks the start: 1 opens the camera, and 2 opens the preview of
 * a given file path. returnFilesToSend ends the flow by returning the chosen files with RESULT_OK.
 */
package com.melronix.messenger.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melronix.messenger.BaseActivity
import com.melronix.messenger.R
import qf.CameraFragment
import qf.CameraFile
import qf.EditFragment
import qf.PreviewFragment

class CameraActivity : BaseActivity() {
    /**
     * 1 means the flow starts at the camera and 2 at the preview; the value is also passed on to
     * the preview fragment.
     */
    private var requestType: Int = 1
    private var currentStep: Int = 1
    /**
     * Set once the camera has been shown. Back from the preview returns to the camera only when
     * this is true; otherwise it closes the activity.
     */
    private var cameraShown = false
    private var cameraFragment: CameraFragment? = null
    private var previewFragment: PreviewFragment? = null
    private var editFragment: EditFragment? = null

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_camera)

        // extras!! requires the launching intent to carry extras. A missing type-of-request falls
        // back to 1, and any value other than 1 or 2 leaves the container empty.
        requestType = intent.extras!!.getInt("type-of-request", 1)

        when (intent.extras!!.getInt("type-of-request", 1)) {
            1 -> {
                showCameraFragment()
            }
            2 -> {
                val filePath = intent.extras?.getString("file-path")

                showPreviewFragment(filePath)
            }
        }
    }

    override fun onStopContent() {

    }

    override fun onBackPressed() {
        handleStep(currentStep)
    }

    /**
     * Only on the camera step is volume-down consumed and sent as a local KEY_EVENT_ACTION
     * broadcast carrying the key code; every other key and step gets default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (currentStep) {
            1 -> {
                // only the volume down key is forwarded as a local broadcast
                if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    val intent = Intent("KEY_EVENT_ACTION")
                    intent.putExtra("KEY_EVENT_EXTRA", keyCode)

                    LocalBroadcastManager.getInstance(this).d(intent)

                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    fun isProfilePhotoType(): Boolean {
        // A missing type-of-photo defaults to 1, so only an explicit 2 counts as a profile photo.
        return intent.extras!!.getInt("type-of-photo", 1) == 2
    }

    fun showCameraFragment() {
        currentStep = 1
        cameraShown = true

        cameraFragment = CameraFragment()

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        fragmentTransaction.q(R.id.container, cameraFragment!!, "camera-fragment-tag").h()
    }

    fun showEditFragment(type: Int, filePath: String) {
        currentStep = 3

        editFragment = EditFragment()

        val bundle = Bundle()
        bundle.putInt("edit-type", type)
        bundle.putString("file-path", filePath)

        editFragment!!.arguments = bundle

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        fragmentTransaction.c(R.id.container, editFragment!!, "edit-fragment-tag").h()
    }

    fun showPreviewFragment(filePath: String?) {
        currentStep = 2

        previewFragment = PreviewFragment()

        val bundle = Bundle()

        bundle.putInt("type-of-request", requestType)
        bundle.putString("file-path", filePath)

        previewFragment!!.arguments = bundle

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.c(R.id.container, previewFragment!!, "preview-fragment-tag").h()
    }

    fun dismissEditFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        val savedFragment = supportFragmentManager.findFragmentByTag("edit-fragment-tag")

        fragmentTransaction.o(savedFragment!!).h()

        currentStep = 2

        previewFragment?.refreshPreview()
    }

    fun returnFilesToSend(filesToSend: ArrayList<CameraFile>) {

        val bundle = Bundle()
        bundle.putParcelableArrayList("files-to-send", filesToSend)

        val intent = Intent()
        intent.putExtras(bundle)

        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    /**
     * Back moves one step down. Step 1 finishes; step 2 shows a new camera fragment if the camera
     * was shown, and finishes otherwise; step 3 removes the edit fragment and returns to the
     * preview. The parameter shadows the field, so this.currentStep is the one that changes.
     */
    fun handleStep(currentStep: Int) {
        when (currentStep) {
            1 -> {
                finish()
            }
            2 -> {
                if (cameraShown) {
                    this.currentStep = 1

                    val savedFragment = supportFragmentManager.findFragmentByTag("preview-fragment-tag")

                    if (savedFragment != null) {
                        val fragmentTransaction = supportFragmentManager.beginTransaction()

                        val savedFragmentVal = supportFragmentManager.findFragmentByTag("preview-fragment-tag")

                        fragmentTransaction.o(savedFragmentVal!!).h()

                        showCameraFragment()
                    }
                } else {
                    finish()
                }
            }
            3 -> {
                this.currentStep = 2

                if (supportFragmentManager.findFragmentByTag("edit-fragment-tag") != null) {
                    val fragmentTransaction = supportFragmentManager.beginTransaction()

                    val savedFragment = supportFragmentManager.findFragmentByTag("edit-fragment-tag")

                    fragmentTransaction.o(savedFragment!!).h()
                }
            }
        }
    }
}
