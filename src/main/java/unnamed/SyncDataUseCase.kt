package unnamed

import com.melronix.core.data.DataStore

/**
 * The stored progress of the signup: the next signup step lives in the user data of [dataStore]
 * (2 e-mail confirmation, 3 PIN confirmation, 4 sync, 5 user data, anything else login/register),
 * with the contact data of the form (CommunicationData: e-mail in the user data, backend URL as
 * the user-defined backend URL, the names for the process's lifetime) and the personal data
 * (phone number, dial code and country of the user data, as an ActivityHolder of kind 29: primary
 * the phone number, tertiary the dial code, secondary the country).
 */
class SyncDataUseCase(val dataStore: DataStore) {

    /** The code the registration after the e-mail confirmation sends: the stored signup PIN. */
    class ConfirmationDetails(private val pin: String) {
        fun code(): String = pin
    }

    /** This device as the sign-up knows it: [clientId] is the stored device id. */
    class Device(val clientId: String?)

    companion object {
        /** One copy for all instances, so a change made through one is seen by the next read. */
        private var communicationData: CommunicationData? = null
    }

    /** Stores [step] as the signup step to continue with. */
    fun setSignupState(step: Int) {
        dataStore.storeUserData(dataStore.userData.setSignupNextStep(step))
    }

    /**
     * The contact data saved last; before any save, the stored e-mail and backend URL with empty
     * names.
     */
    @Synchronized
    fun getCommunicationData(): CommunicationData {
        val current = communicationData
        if (current != null) {
            return current
        }
        val email: String? = dataStore.userData.email
        val backendUrl: String? = dataStore.userDefinedBackendUrl
        val created = CommunicationData("", "", email ?: "", backendUrl ?: "")
        communicationData = created
        return created
    }

    @Synchronized
    fun saveCommunicationData(data: CommunicationData) {
        communicationData = data
        val userData = dataStore.userData
        userData.setEmail(data.email)
        dataStore.storeUserData(userData)
        dataStore.storeUserDefinedBackendUrl(data.backendUrl)
    }

    /** The form's names, e-mail and backend URL, as saved last. */
    fun signupDetails(): CommunicationData = getCommunicationData()

    /** The confirmation code to register with; null when no signup PIN is stored. */
    fun confirmationDetails(): ConfirmationDetails? {
        val pin: String? = dataStore.signupPin
        if (pin.isNullOrEmpty()) {
            return null
        }
        return ConfirmationDetails(pin)
    }

    /** The device whose contacts are synced; null while no device id is stored. */
    fun getDevice(): Device? {
        val deviceId: String = dataStore.deviceId ?: return null
        return Device(deviceId)
    }

    /** The stored phone number, dial code and country; null when none of them is stored. */
    fun getPersonalData(): ActivityHolder? {
        val userData = dataStore.userData
        val phoneNumber: String? = userData.phoneNumber
        val dialCode: String? = userData.dialCode
        val country: String? = userData.country
        if (phoneNumber == null && dialCode == null && country == null) {
            return null
        }
        return ActivityHolder(phoneNumber, dialCode, country)
    }

    fun setPersonalData(personalData: ActivityHolder) {
        val userData = dataStore.userData
        userData.setPhoneNumber(personalData.primary as String?)
        userData.setDialCode(personalData.tertiary as String?)
        userData.setCountry(personalData.secondary as String?)
        dataStore.storeUserData(userData)
    }
}
