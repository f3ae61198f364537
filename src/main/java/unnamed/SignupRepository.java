package unnamed;

import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IUserData;

/**
 * The sign-up's stored data: the step to continue with (the signup next step of the user data),
 * the contact data of the form (CommunicationData: e-mail in the user data, backend URL as the
 * user-defined backend URL, the names for the process's lifetime) and the personal data (phone
 * number, dial code and country of the user data, as an ActivityHolder of kind 29: primary the
 * phone number, tertiary the dial code, secondary the country).
 */
public final class SignupRepository {

    /** One copy for all repositories, so a change made through one is seen by the next read. */
    private static CommunicationData communicationData;

    private final DataStore dataStore;

    public SignupRepository(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    public DataStore getDataStore() {
        return dataStore;
    }

    /** Stores step as the signup step to continue with. */
    public void setState(int step) {
        dataStore.storeUserData(dataStore.getUserData().setSignupNextStep(step));
    }

    /**
     * The contact data saved last; before any save, the stored e-mail and backend URL with empty
     * names.
     */
    public synchronized CommunicationData getCommunicationData() {
        if (communicationData == null) {
            String email = dataStore.getUserData().getEmail();
            String backendUrl = dataStore.getUserDefinedBackendUrl();
            communicationData = new CommunicationData("", "", email != null ? email : "", backendUrl != null ? backendUrl : "");
        }
        return communicationData;
    }

    public synchronized void saveCommunicationData(CommunicationData data) {
        communicationData = data;
        IUserData userData = dataStore.getUserData();
        userData.setEmail(data.getEmail());
        dataStore.storeUserData(userData);
        dataStore.storeUserDefinedBackendUrl(data.getBackendUrl());
    }

    /** The stored phone number, dial code and country; null when none of them is stored. */
    public ActivityHolder getPersonalData() {
        IUserData userData = dataStore.getUserData();
        String phoneNumber = userData.getPhoneNumber();
        String dialCode = userData.getDialCode();
        String country = userData.getCountry();
        if (phoneNumber == null && dialCode == null && country == null) {
            return null;
        }
        return new ActivityHolder(phoneNumber, dialCode, country);
    }

    public void setPersonalData(ActivityHolder personalData) {
        IUserData userData = dataStore.getUserData();
        userData.setPhoneNumber((String) personalData.primary);
        userData.setDialCode((String) personalData.tertiary);
        userData.setCountry((String) personalData.secondary);
        dataStore.storeUserData(userData);
    }
}
