/*
 * Runs the sign-up step where the user enters a first name, a last name and an optional profile
 * picture. Screen events go through handleEvent, and each update copies the current
 * UserDataUiState read from uiStateFlow and writes the copy to uiState; dialogs take the same path
 * through dialogState, and navigation events are sent into eventChannel. A submit turns the
 * loading flag on and, if a picture file is chosen, uploads it on the disk executor; the names go
 * to the backend straight away, or from pictureUploadSucceeded once the upload is done. That
 * callback only arrives if RegisterUploadListener was handled first, and when offline an error
 * dialog is shown instead of sending the names.
 */
package com.melronix.messenger.signup.userdata

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.melronix.core.IAppExecutors
import com.melronix.core.ProfileHandler
import com.melronix.core.backend.IBackend
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.ChangeUserNameCallback
import unnamed.CheckUserLastNameFilled
import unnamed.CheckUserNameFilled
import unnamed.DialogEvent
import unnamed.DialogState
import unnamed.DialogVisibility
import unnamed.DisableUserLastNameInput
import unnamed.DisableUserNameInput
import unnamed.IReceiveUserData
import unnamed.InitUserData
import unnamed.InputValidator
import unnamed.copy
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel
import unnamed.NavigateBack
import unnamed.NavigateToClassEvent
import unnamed.NavigationEvent
import unnamed.ProfilePictureCleared
import unnamed.ProfilePictureSelected
import unnamed.ProfilePictureUriSelected
import unnamed.RegisterUploadListener
import unnamed.ShowDialog
import unnamed.SyncDataUseCase
import kotlinx.coroutines.flow.StateFlow
import unnamed.SubmitUserData
import unnamed.SubmittingStateChanged
import unnamed.UploadFailed
import unnamed.UserDataEvent
import unnamed.UserDataValidated
import unnamed.UserLastNameChanged
import unnamed.UserNameChanged
import com.melronix.core.backend.IUserSignupData
import unnamed.ValidateUserData

/**
 * Receives sign-up data through IReceiveUserData and upload results through ProfileHandler's
 * listener; every lateinit field below must be set before a handler reads it, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class UserDataViewModel :
    ViewModel(),
    IReceiveUserData,
    ProfileHandler.IUploadProfilePictureListener {

    lateinit var application: Application

    lateinit var nameValidator: InputValidator

    lateinit var surnameValidator: InputValidator

    lateinit var emailValidator: InputValidator

    lateinit var passwordValidator: InputValidator

    lateinit var termsValidator: InputValidator

    /**
     * onNavigationEvent sends into this channel from viewModelScope coroutines, so the caller
     * never waits on the send.
     */
    lateinit var eventChannel: Channel<Any>

    lateinit var ioDispatcher: Flow<NavigationEvent>

    /**
     * Every update writes its new state here.
     */
    lateinit var uiState: MutableStateFlow<UserDataUiState>

    /**
     * Every update reads the current state from here before copying it.
     */
    lateinit var uiStateFlow: StateFlow<UserDataUiState>

    lateinit var dialogState: MutableStateFlow<DialogState>

    lateinit var dialogStateFlow: StateFlow<DialogState>

    lateinit var signUpSession: SyncDataUseCase

    lateinit var lazyService: Lazy<*>

    /**
     * Resolved on the first .value access, which happens on InitUserData, RegisterUploadListener
     * or a submit with a picture.
     */
    lateinit var profileHandler: Lazy<ProfileHandler>

    lateinit var backend: Lazy<IBackend>

    lateinit var lazyRepository: Lazy<*>

    lateinit var appExecutors: Lazy<IAppExecutors>

    lateinit var lazyManager: Lazy<*>

    /**
     * Stays null until handleUserDataEvent; while null, applyUserData changes nothing.
     */
    var userData: IUserSignupData? = null

    // Prefills the name fields from the received sign-up data and locks the filled ones
    private fun applyUserData() {
        val userData = this.userData
        if (userData != null) {
            // Null or blank names skip the prefill, so only a filled field is set and locked.
            val firstName = userData.firstName as String?
            val lastName = userData.lastName as String?
            if (!firstName.isNullOrBlank()) {
                // A non-blank prefill also clears userNameBlank, because updateUserNameState keeps
                // the flag only while the value is blank; for example "Ana" sets the name, clears
                // the error and disables the field.
                handleEvent(UserNameChanged(firstName!!))
                handleEvent(DisableUserNameInput())
            }
            if (!lastName.isNullOrBlank()) {
                handleEvent(UserLastNameChanged(lastName!!))
                handleEvent(DisableUserLastNameInput())
            }
        }
    }

    /**
     * Each call replaces the stored data and applies it again, so a later call can overwrite names
     * already typed.
     */
    override fun handleUserDataEvent(userData: IUserSignupData) {
        this.userData = userData
        applyUserData()
    }

    fun handleDialogEvent(dialog: DialogEvent) {
        when (dialog) {
            is DialogVisibility -> {
                // Only visibility changes; title, text and listeners from an earlier ShowDialog
                // are kept.
                val newDialog = dialogStateFlow.value.copy(
                    isDialogVisible = dialog.isDialogVisible
                )
                dialogState.value = newDialog
            }
            is ShowDialog -> {
                // Sets the dialog content without changing visibility; the caller has to send
                // DialogVisibility(true) for it to appear.
                val newDialog = dialogStateFlow.value.copy(
                    dialogTitle = dialog.title,
                    dialogText = dialog.message,
                    dismissText = dialog.dismissText,
                    confirmText = dialog.confirmText,
                    dismissListener = dialog.dismissListener,
                    confirmListener = dialog.confirmListener
                )
                dialogState.value = newDialog
            }
        }
    }

    fun onNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            NavigateBack -> viewModelScope.launch { eventChannel.send(NavigateBack) }
            is NavigateToClassEvent -> viewModelScope.launch { eventChannel.send(navigationEvent) }
            else -> error("Wrong navigation event")
        }
    }

    fun handleEvent(event: UserDataEvent) {
        when (event) {
            InitUserData -> setUserData()
            RegisterUploadListener -> setProfileHandler()
            is SubmittingStateChanged -> updateSubmittingDataIndicatorState(isSubmittingUserData = event.isSubmitting)
            is UserNameChanged -> updateUserNameState(nameValue = event.name)
            is DisableUserNameInput -> disableUserNameInput()
            is UserLastNameChanged -> updateUserLastNameState(lastNameValue = event.lastName)
            is DisableUserLastNameInput -> disableUserLastNameInput()
            is UserDataValidated -> updateIsUserDataValid(isValidating = event.isValid)
            is ProfilePictureUriSelected -> updateSelectedProfilePictureUri(event)
            is ProfilePictureSelected -> updateSelectedProfilePicture(event)
            ProfilePictureCleared -> clearSelectedProfilePicture()
            SubmitUserData -> uploadProfilePic()
            ValidateUserData -> validateInput()
            CheckUserNameFilled -> updateFillInNameError()
            CheckUserLastNameFilled -> updateFillInLastNameError()
            UploadFailed -> showUploadError()
        }
    }

    private fun setUserData() {
        // The profile load runs on the disk executor, and applyUserData below runs without waiting
        // for it.
        appExecutors.value.diskIO().execute {
            profileHandler.value.loadUserProfile(Melronix.getThisUser())
        }

        applyUserData()
    }

    private fun setProfileHandler() {
        // Needed before a submit with a picture, since pictureUploadSucceeded is what goes on to
        // send the names.
        profileHandler.value.addPictureUploadListener(this)
    }

    private fun validateInput() {
        // Valid only when both names contain a non-whitespace character; for example "Ana" with "
        // " gives false.
        val isValid = !uiStateFlow.value.userName.isBlank() &&
            !uiStateFlow.value.userLastName.isBlank()
        handleEvent(UserDataValidated(isValid))
    }

    private fun updateUserNameState(nameValue: String) {
        val newState = uiStateFlow.value.copy(
            userName = nameValue,
            userNameBlank = uiStateFlow.value.userNameBlank && nameValue.isBlank()
        )
        uiState.value = newState
    }

    private fun updateUserLastNameState(lastNameValue: String) {
        val newState = uiStateFlow.value.copy(
            userLastName = lastNameValue,
            userLastNameBlank = uiStateFlow.value.userLastNameBlank && lastNameValue.isBlank()
        )
        uiState.value = newState
    }

    private fun updateIsUserDataValid(isValidating: Boolean) {
        val newState = uiStateFlow.value.copy(userDataValid = isValidating)
        uiState.value = newState
    }

    private fun updateSubmittingDataIndicatorState(isSubmittingUserData: Boolean) {
        val newState = uiStateFlow.value.copy(isLoading = isSubmittingUserData)
        uiState.value = newState
    }

    private fun updateSelectedProfilePictureUri(event: ProfilePictureUriSelected) {
        val newState = uiStateFlow.value.copy(
            profilePicture = event.uri
        )
        uiState.value = newState
    }

    private fun updateSelectedProfilePicture(event: ProfilePictureSelected) {
        val newState = uiStateFlow.value.copy(
            profilePictureFile = event.picture
        )
        uiState.value = newState
    }

    private fun disableUserNameInput() {
        val newState = uiStateFlow.value.copy(userNameEnabled = false)
        uiState.value = newState
    }

    private fun disableUserLastNameInput() {
        val newState = uiStateFlow.value.copy(userLastNameEnabled = false)
        uiState.value = newState
    }

    private fun updateFillInNameError() {
        // Sets the flag from the name as it is now, so an empty or whitespace-only name shows the
        // error.
        val newState = uiStateFlow.value.copy(userNameBlank = uiStateFlow.value.userName.isBlank())
        uiState.value = newState
    }

    private fun updateFillInLastNameError() {
        val newState = uiStateFlow.value.copy(userLastNameBlank = uiStateFlow.value.userLastName.isBlank())
        uiState.value = newState
    }

    private fun clearSelectedProfilePicture() {
        // Clearing both the Uri and the file makes the next submit skip the upload and send the
        // names directly.
        val newState = uiStateFlow.value.copy(
            profilePicture = null,
            profilePictureFile = null
        )
        uiState.value = newState
    }

    private fun uploadProfilePic() {
        // The loading flag is turned on before either branch, so both the upload path and the
        // direct path start with it set.
        handleEvent(SubmittingStateChanged(true))
        // With a file, the names are not sent here; the upload's success callback sends them.
        if (uiStateFlow.value.profilePictureFile != null) {
            appExecutors.value.diskIO().execute {
                profileHandler.value.uploadProfilePicture(Melronix.getThisUserId(), uiStateFlow.value.profilePictureFile)
            }
        } else {
            submitUserName()
        }
    }

    private fun submitUserName() {
        // Offline, the names are not sent; a dialog is shown and the loading flag is turned off.
        if (Melronix.isNotOnline()) {
            val getStringErrorTitle = application.getString(R.string.server_problem)
            val getStringErrorMsg = application.getString(R.string.register_failed_try_again)
            val getStringOKButton = application.getString(R.string.ok)

            // Sets the dialog content first, then sends DialogVisibility(true).
            handleDialogEvent(
                ShowDialog(
                    title = getStringErrorTitle,
                    message = getStringErrorMsg,
                    confirmText = getStringOKButton,
                    confirmListener = { handleDialogEvent(DialogVisibility(false)) }
                )
            )
            handleDialogEvent(DialogVisibility(true))
            // Sends SubmittingStateChanged(false), so the indicator turns off after this path.
            handleEvent(SubmittingStateChanged(false))
        } else {
            // ChangeUserNameCallback receives this view model, so the result of the backend call
            // is handled through it.
            backend.value.changeUserName(
                uiStateFlow.value.userName,
                uiStateFlow.value.userLastName,
                ChangeUserNameCallback(this)
            )
        }
    }

    private fun showUploadError() {
        val getStringErrorTitle = application.getString(R.string.error)
        val getStringErrorMsg = application.getString(R.string.upload_error)
        val getStringOKButton = application.getString(R.string.ok)

        handleDialogEvent(
            ShowDialog(
                title = getStringErrorTitle,
                message = getStringErrorMsg,
                confirmText = getStringOKButton,
                confirmListener = { handleDialogEvent(DialogVisibility(false)) }
            )
        )
        // As in submitUserName, the content is set first and then shown, so the dialog never
        // appears with stale text.
        handleDialogEvent(DialogVisibility(true))
    }

    /**
     * Progress updates are ignored, so the screen shows only the loading flag during an upload.
     */
    override fun pictureUploadProgress(progressPercent: Double) {}

    override fun pictureUploadSucceeded() {
        // Continues the submit that uploadProfilePic began, with the names current at this moment.
        submitUserName()
    }

    override fun pictureUploadFailed(
        pictureUploadFailureReason: IBackend.PictureUploadFailureReason
    ) {
    }

    companion object
}
