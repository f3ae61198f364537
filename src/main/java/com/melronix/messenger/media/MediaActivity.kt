/*
 * Hosts a camera-then-preview media flow in one container, with currentStep tracking which screen
 * is on top: 1 camera, 2 preview, 3 edit. restoreState reads the launch extras, then either starts
 * at the camera (request type 1) or goes straight to a preview of a given file path (type 2). Back
 * presses go through navigateBack, which unwinds one step at a time. When the preview was opened
 * without the camera, leaving it finishes with the preview's text and mentions as the activity
 * result. While the camera is on top, volume-down is rebroadcast locally instead of reaching the
 * default key handling.
 */
package com.melronix.messenger.media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.google.gson.JsonSyntaxException
import com.melronix.core.backend.IMentionsList
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.persistance.models.MentionsListModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.CameraFragment
import unnamed.EditMediaFragment
import com.google.gson.Gson

class MediaActivity : BaseActivity() {

    companion object {
        /** Result extra holding the edited image's content uri (EditMediaFragment); keyed in this activity's extra style. */
        const val IMAGE_URI = "image-uri"
    }

    override fun onSessionReady() {
    }

    var previewFragment: PreviewFragment? = null
    var editFragment: EditMediaFragment? = null

    var cameraShown = false
    lateinit var cameraFragment: CameraFragment

    /**
     * 1 opens the camera first and 2 opens the preview directly; it is set from the launch extras
     * and passed on to the preview.
     */
    var requestType = 1

    /**
     * Which screen is on top: 1 camera, 2 preview, 3 edit. navigateBack and onKeyDown both branch
     * on it, and the show methods and navigateBack keep it in step.
     */
    var currentStep = 1

    var chatName: String = ""
    var chatID: String = ""
    var messageText = ""
    var mentionsList: IMentionsList = MentionsListModel()
    var messageType = 1


    override fun restoreState(savedInstanceState: Bundle?) {

        setContentView(R.layout.activity_camera)

        // Extras are required here; launching this activity without any throws at this line.
        val extras = intent.extras!!
        requestType = extras.getInt("type-of-request", 1)
        extras.getInt("type-of-request", 1)
        chatID = extras.getString("chat-id", "")
        chatName = extras.getString("chat-name", "")
        messageText = extras.getString("message-text", "")
        val stringMentionList = extras.getString("mentions-list", "")
        // An absent or empty mentions extra gives an empty list without attempting a parse.
        mentionsList = if (stringMentionList.isNullOrEmpty()) {
            MentionsListModel()
        } else {
            try {
                Gson().fromJson(
                    stringMentionList, MentionsListModel::class.java
                )
            } catch (e: JsonSyntaxException) {
                // When Json is invalid default the list to an empty list
                MentionsListModel()
            }
        }
        messageType = extras.getInt("message-type", 1)

        // Any other request type leaves only the bare layout on screen, with no fragment added.
        when (requestType) {
            1 -> {
                showCameraFragment()
            }
            2 -> {
                showPreviewFragment(intent.extras?.getString("file-path"))
            }
            else -> return
        }
    }

    fun navigateBack(step: Int) {
        when (step) {
            1 -> finish()
            2 -> {

                // The camera was never shown, so the preview was the entry point. The activity
                // finishes with RESULT_OK, carrying the preview's current text and its mentions as
                // JSON, or an empty string when there are none. With no preview fragment the
                // result carries an empty bundle.
                if (!cameraShown) {
                    val bundleForCamera = previewFragment?.let {
                        val bundle = Bundle()
                        bundle.putString(
                            "message-text",
                            it.workspace?.text
                        )
                        bundle.putString(
                            "mentions-list",
                            if (it.workspace?.getMentionsList() == null) {
                                ""
                            } else {
                                Gson()
                                    .toJson(it.workspace?.getMentionsList())
                            }
                        )
                        bundle
                    } ?: Bundle()

                    val resultIntent = Intent()
                    resultIntent.putExtras(bundleForCamera)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                } else {
                    currentStep = 1
                    // The camera is re-shown only when a preview fragment is found under its tag;
                    // otherwise only the step counter moves back to 1.
                    if (supportFragmentManager.findFragmentByTag(
                            "preview-fragment-tag"
                        ) != null
                    ) {
                        supportFragmentManager
                            .beginTransaction()
                            .remove(
                                supportFragmentManager.findFragmentByTag(
                                    "preview-fragment-tag"
                                )!!
                            )
                            .commit()

                        showCameraFragment()
                    }
                }
            }
            3 -> {
                currentStep = 2
                // Leaving the edit screen removes the edit fragment, if present, and marks the
                // preview step as current.
                if (supportFragmentManager.findFragmentByTag("edit-fragment-tag") != null) {
                    supportFragmentManager
                        .beginTransaction()
                        .remove(
                            supportFragmentManager.findFragmentByTag(
                                "edit-fragment-tag"
                            )!!
                        )
                        .commit()
                }
            }
        }
    }

    /**
     * True only for a type-of-photo extra of 2; when the extra is absent the default of 1 gives
     * false.
     */
    fun isPhotoRequest(): Boolean {
        val extras = intent.extras!!

        val mediaType = extras.getInt("type-of-photo", 1)

        return mediaType == 2
    }

    fun showCameraFragment() {

        currentStep = 1
        cameraShown = true

        cameraFragment = CameraFragment()

        // replace clears whatever the container holds, so a newly created camera fragment is the
        // only one left in it.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, cameraFragment, "camera-fragment-tag")
            .commit()
    }

    fun showPreviewFragment(path: String?) {

        currentStep = 2
        previewFragment = PreviewFragment()

        val bundle = Bundle()
        bundle.putInt("type-of-request", requestType)
        bundle.putString("file-path", path)
        bundle.putString("chat-id", chatID)
        bundle.putString("chat-name", chatName)
        bundle.putString("message-text", messageText)
        bundle.putString(
            "mentions-list", if (mentionsList == null) {
                ""
            } else {
                Gson().toJson(mentionsList)
            }
        )
        bundle.putInt("message-type", messageType)

        previewFragment!!.arguments = bundle
        // add, not replace, keeps the camera fragment in the container beneath the preview;
        // navigateBack later finds and removes the preview by this tag.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, previewFragment!!, "preview-fragment-tag")
            .commit()
    }

    override fun onBackPressed() {
        navigateBack(currentStep)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the camera step intercepts keys; the other steps keep the default handling.
        if (currentStep != 1) {
            return super.onKeyDown(keyCode, event)
        }

        // Volume-down is sent as a local broadcast carrying the key code, and returning true
        // consumes the event so it does not reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val intent = Intent("KEY_EVENT_ACTION").apply {
                putExtra("KEY_EVENT_EXTRA", keyCode)
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}
