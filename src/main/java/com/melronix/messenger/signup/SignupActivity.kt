/*
 * Hosts the signup flow as a Compose navigation controller, choosing its first screen from a
 * START_SCREEN extra or the stored signup step, and seeding the sync view model from launch flags.
 * It also handles profile picture picking: a gallery result (request 1) goes to MediaActivity for
 * editing (request 2), and the edited file is sent to the user data view model as
 * ProfilePictureSelected. A non-OK result, an empty gallery selection or a file that does not
 * exist leads to ProfilePictureCleared instead.
 */
package com.melronix.messenger.signup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.media.ItemToSend
import com.melronix.messenger.media.MediaActivity
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel
import com.melronix.messenger.signup.syncdata.SyncDataViewModel
import com.melronix.messenger.signup.userdata.UserDataViewModel
import com.melronix.twandroid.FileHelper
import com.melronix.twandroid.Melronix
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BackGuard
import unnamed.SyncDataUseCase
import unnamed.ProfilePictureCleared
import unnamed.ProfilePictureSelected
import unnamed.AppTheme

@AndroidEntryPoint
class SignupActivity : BaseActivity() {

    companion object
    /**
     * Created in restoreState before the start step is read; its data store supplies the stored
     * signup step.
     */
    private lateinit var signupData: SyncDataUseCase

    private lateinit var loginRegisterViewModel: LoginRegisterViewModel
    private lateinit var syncDataViewModel: SyncDataViewModel
    private lateinit var userDataViewModel: UserDataViewModel

    override fun restoreState(savedState: Bundle?) {
        setContentView(R.layout.layout_app_compose)

        val composeView: ComposeView = findViewById(R.id.composeView)
        signupData = SyncDataUseCase(Melronix.getDataStore())

        // View models come from a ViewModelProvider scoped to this activity, so they survive
        // configuration changes; the email and pin ones are only fetched here, not kept in fields.
        loginRegisterViewModel = ViewModelProvider(this).get(LoginRegisterViewModel::class.java)
        val emailConfirmViewModel =
            ViewModelProvider(this).get(EmailConfirmViewModel::class.java)
        val pinConfirmViewModel = ViewModelProvider(this).get(PinConfirmViewModel::class.java)
        syncDataViewModel = ViewModelProvider(this).get(SyncDataViewModel::class.java)
        userDataViewModel = ViewModelProvider(this).get(UserDataViewModel::class.java)

        // When the START_SCREEN extra is absent, the stored signup step is used, defaulting to 0.
        val startScreenOnLaunch =
            if (intent.extras?.containsKey("START_SCREEN") == true) {
                // Bundle.getInt returns 0 when the key holds a non-int value, and 0 maps to the
                // login screen.
                intent.extras?.getInt("START_SCREEN")
            } else {
                // if not set, get from db
                signupData.dataStore.userData.signupNextStep ?: 0
            }

        // map the signup step to the first screen to show
        val startingScreen = when (startScreenOnLaunch) {
            // Example: a step of 3 opens pin_confirmation_screen, while 0, 1, null or anything
            // above 5 falls through to login_register_screen.
            2 -> "email_confirmation_screen"
            3 -> "pin_confirmation_screen"
            4 -> "sync_screen"
            5 -> "user_data_screen"
            else -> "login_register_screen"
        }

        // getBoolean yields false for a missing key, so this runs whenever any extras exist and
        // can write forceSync = false; isFromSettings reads the same FORCE_SYNC flag.
        intent.extras?.getBoolean("FORCE_SYNC")?.let {
            syncDataViewModel.mutableUiState.value = syncDataViewModel.uiState.value.copy(
                forceSync = it,
                isFromSettings = intent.extras?.getBoolean("FORCE_SYNC") ?: false
            )
        }

        // Same pattern as FORCE_SYNC: any extras bundle sets isCleaningContact, which is false
        // when the key is missing.
        intent.extras?.getBoolean("CLEAN_CONTACTS")?.let {
            syncDataViewModel.mutableUiState.value = syncDataViewModel.uiState.value.copy(
                isCleaningContact = it
            )
        }


        composeView.setContent {
            AppTheme {

                // Both states are collected with lifecycle awareness, so collection pauses while
                // the activity is below STARTED.
                val syncDataState = syncDataViewModel.uiState.collectAsStateWithLifecycle()
                val userDataState = userDataViewModel.uiStateFlow.collectAsStateWithLifecycle()

                // The cancel callback lets screens clear the profile picture through the same path
                // as a cancelled result.
                SignupNavigationController(
                    startScreen = startingScreen,
                    loginRegisterViewModel = loginRegisterViewModel,
                    syncDataState = syncDataState,
                    userDataState = userDataState,
                    handleCancelEvent = { handleUserDataCancelEvent() }
                )
            }
        }
    }

    override fun onSessionReady() {
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Either a non-OK result or a missing data intent counts as a cancel, whatever the request
        // code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // 1 is the gallery pick; 2 is the MediaActivity edit started from
                // handleGalleryActivity.
                1 -> {
                    handleGalleryActivity(data)
                }
                2 -> {
                    handleImageEditActivity(data)
                }
            }
        } else {
            handleUserDataCancelEvent()
        }
    }

    override fun onBackPressed() {
        // While the guard flag is set, back presses are ignored; otherwise the activity finishes
        // directly, without the superclass handling.
        if (BackGuard.isBlocked.get()) {
            return
        }
        finish()
    }

    @SuppressLint("CheckResult")
    private fun handleGalleryActivity(data: Intent) {
        val selectedPhotos: java.util.ArrayList<Uri>? =
            data.getParcelableArrayListExtra("SELECTED_PHOTOS")

        // If no photos are selected we handle it like a cancel request
        if (selectedPhotos == null || selectedPhotos.size == 0) {
            handleUserDataCancelEvent()
            return
        }

        // Only the first selected photo is used; any other selections are ignored.
        val uri = selectedPhotos[0]

        // Add new image.
        val file =
            FileHelper.getImageUrlWithAuthority(this, uri)
        if (file != null && file.exists()) {
            val bundle = Bundle()

            bundle.putInt("type-of-request", 2)
            bundle.putInt("type-of-photo", 2)
            bundle.putString("file-path", file.absolutePath)

            // The edited result comes back to onActivityResult with request code 2, which routes
            // it to handleImageEditActivity.
            val intent = Intent(this, MediaActivity::class.java)
            intent.putExtras(bundle)

            // Start activity & add result
            startActivityForResult(
                intent,
                2
            )
        } else {
            Logger.error(
                SignupActivity::class.java.name, "Returned file does not exist"
            )
            handleUserDataCancelEvent()
        }
    }

    @SuppressLint("CheckResult")
    private fun handleImageEditActivity(data: Intent) {
        if (data.extras != null) {

            val extras: Bundle? = data.extras


            // Only the first entry of the edit result's files-to-send list is used; an empty or
            // absent list leaves the state unchanged.
            val filesToSend = extras?.getParcelableArrayList<ItemToSend>("files-to-send")

            if (filesToSend != null && filesToSend.size > 0) {

                val file = filesToSend[0].file
                if (file != null && file.exists()) {
                    // The state gets the file at once; the Coil request below then loads
                    // profilePictureFile from the state read after this event, without the memory
                    // cache, and its target sends the loaded drawable back as
                    // ProfilePictureSelected.
                    userDataViewModel.handleEvent(ProfilePictureSelected(file))
                    val request = ImageRequest.Builder(this)
                        .data(userDataViewModel.uiStateFlow.value.profilePictureFile)
                        .target { drawable ->
                                    userDataViewModel.handleEvent(
                                        ProfilePictureSelected(
                                            drawable.toFile()
                                        )
                                    )
                        }
                        .memoryCachePolicy(CachePolicy.DISABLED)
                        .build()

                    val imageLoader = Coil.imageLoader(this)
                    imageLoader.enqueue(request)
                } else {
                    Logger.error(
                        SignupActivity::class.java.name, "Returned file does not exist"
                    )
                    handleUserDataCancelEvent()
                }
            }
        } else {
            handleUserDataCancelEvent()
        }
    }

    /**
     * Shared cancel path: clears the profile picture in the user data view model.
     */
    private fun handleUserDataCancelEvent() {
        userDataViewModel.handleEvent(ProfilePictureCleared)
    }
}
