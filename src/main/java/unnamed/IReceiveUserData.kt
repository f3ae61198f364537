package unnamed

import com.melronix.core.backend.IUserSignupData

/** Receives the signup data (names) the backend sent for the user being registered. */
interface IReceiveUserData {
    fun handleUserDataEvent(userData: IUserSignupData)
}
