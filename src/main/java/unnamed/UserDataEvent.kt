package unnamed

import java.io.File

/**
 * What the user data screen of the signup (name, surname, profile picture) asks
 * UserDataViewModel.handleEvent to do.
 */
sealed interface UserDataEvent

/** Loads the stored profile picture and fills the name fields from the received signup data. */
object InitUserData : UserDataEvent

/** Registers the view model for profile picture upload results. */
object RegisterUploadListener : UserDataEvent

class SubmittingStateChanged(val isSubmitting: Boolean) : UserDataEvent

class UserNameChanged(val name: String) : UserDataEvent

class DisableUserNameInput : UserDataEvent

class UserLastNameChanged(val lastName: String) : UserDataEvent

class DisableUserLastNameInput : UserDataEvent

class UserDataValidated(val isValid: Boolean) : UserDataEvent

/** A picked or edited profile picture, as the image file to upload. */
class ProfilePictureSelected(val picture: File) : UserDataEvent

/** Drops the selected profile picture. */
object ProfilePictureCleared : UserDataEvent

/** Uploads the selected picture, if any, and then submits the name. */
object SubmitUserData : UserDataEvent

object ValidateUserData : UserDataEvent

object CheckUserNameFilled : UserDataEvent

object CheckUserLastNameFilled : UserDataEvent

object UploadFailed : UserDataEvent

/** The preview of a picked profile picture, shown on the screen while the file is prepared. */
class ProfilePictureUriSelected(val uri: android.graphics.Bitmap) : UserDataEvent
