package unnamed

import com.melronix.core.data.DataStore

/**
 * The stored progress of the signup: the next signup step lives in the user data of [dataStore]
 * (2 e-mail confirmation, 3 PIN confirmation, 4 sync, 5 user data, anything else login/register).
 */
class SyncDataUseCase(val dataStore: DataStore) {

    /** Stores [step] as the signup step to continue with. */
    fun setSignupState(step: Int) {
        dataStore.storeUserData(dataStore.userData.setSignupNextStep(step))
    }
}
