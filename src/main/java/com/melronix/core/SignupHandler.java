package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IUserLoginResponse;
import com.melronix.core.backend.IUserSignupData;
import com.melronix.core.backend.RegistrationData;
import com.melronix.core.data.DataStore;
import com.melronix.core.data.IDatabase;
import com.melronix.core.entities.IOrganisation;
import com.melronix.core.entities.ISessionCreationResponse;
import com.melronix.core.entities.IUser;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.security.IECDHProvider;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.util.HashSet;
import java.util.Objects;

import unnamed.ErrorReporter;

/**
 * Handles registration and login of a user.
 */
public class SignupHandler implements IBackend.ISignupCallback, IBackend.ILoginCallback {
    private static final String TAG = SignupHandler.class.getSimpleName();
    /**
     * Duplicate listeners are stored once. The set is not synchronized, while it is read on the
     * main thread and changed wherever add and remove are called.
     */
    private final HashSet<LoginListener> mLoginListeners = new HashSet<>();
    private final IBackend mBackend;
    private final DataStore mDataStore;
    private final IDatabase mDatabase;
    private final IECDHProvider mECDHProvider;
    private final IPlatformUtils mUtils;
    private final IAppExecutors mAppExecutors;
    private String mRegistrationToken = null;

    private String mAuditInfo = null;


    private boolean mForceUDIDTransfer = false;
    private boolean mForceNumberTransfer = false;

    private IRegistrationListener mRegistrationListener = null;
    private IEmailCheckListener mEmailCheckListener = null;
    private ISigninListener mSigninListener = null;

    private ResendPinListener mResendPinListener = null;

    /**
     * Instantiates a new {@link SignupHandler}.
     *
     * @param database              the database.
     * @param dataStore             the data store.
     * @param backend               the backend API.
     * @param utils                 the platform utilities.
     * @param ecdhProvider          the ECDH provider.
     * @param appExecutors          the app executors.
     */
    public SignupHandler(IDatabase database, DataStore dataStore,
        IBackend backend, IPlatformUtils utils,
        IECDHProvider ecdhProvider, IAppExecutors appExecutors) {

        mDatabase = database;
        mDataStore = dataStore;
        mBackend = backend;
        mUtils = utils;
        mECDHProvider = ecdhProvider;
        mAppExecutors = appExecutors;
        // The provider is fixed to this curve once at construction; every later
        // generateKeys/deriveKey in login and signIn uses it, so the server must agree on the same
        // curve.
        mECDHProvider.init("secp256k1");
    }

    /**
     * Checks whether the email of the current session is confirmed
     */
    public void checkEmailConfirmation() {

        checkRegistrationCompleted();


        mAppExecutors.networkIO().execute(this::checkEmailConfirmationAsync);
    }

    private void checkEmailConfirmationAsync() {

        mBackend.checkEmail(mDataStore.getPhoneHash(), mDataStore.getDeviceIdHash(),
            SignupHandler.this);
    }

    /**
     * Registers a new user.
     *
     * @param email               the user's first name (as the callers pass it).
     * @param password            the user's last name (as the callers pass it).
     * @param phone               the user phone number.
     * @param clientid            the user email (as the callers pass it).
     * @param backendUrl          the backend url
     */
    public void registerUser(
        String email, String password, String phone, String clientid, String backendUrl) {

        //Run this on a separate thread
        mAppExecutors.networkIO().execute(() -> registerUserAsync(email, password, phone, clientid, backendUrl));
    }

    /**
     * Runs on the network executor. The order matters: a device id must exist before registration,
     * and the base URL must be set before checkHealth so that the check goes to the new backend.
     */
    private void registerUserAsync(
        String email, String password, String phone, String clientid, String backendUrl) {

        String deviceId = mDataStore.getDeviceId();


        // The callers pass (firstName, lastName, phone, email, backendUrl) in these five slots;
        // RegistrationData reads them so (the parameter names here do not match their values).
        RegistrationData userData = RegistrationData.create(email, password, phone, clientid, backendUrl);

        //Generate a new deviceId if it's null
        if (deviceId == null) {

            // Created only when none is stored; later registrations reuse the stored id.
            deviceId = mUtils.createDeviceId();
            mDataStore.storeDeviceId(deviceId);
        }

        // Hashes and stores the phone number now; checkEmail, resendPin and signIn all send the
        // stored hash later.
        String devHash = mDataStore.computeAndStorePhoneHash(phone);

        //Save the backend url, should be called before registerUser
        if (backendUrl != null && !backendUrl.isEmpty()) {

            mDataStore.storeBackendUrl(backendUrl);
            mBackend.setBaseURL(backendUrl);
        }

        // A copy for the anonymous callback, which can only capture an effectively final variable.
        String finalDeviceId = deviceId;
        mBackend.checkHealth(new IBackend.ICheckHealthCallback() {
            @Override
            public void onSuccess(String s) {
                // The token and transfer flags are read when the health check succeeds, not when
                // registerUser was called, so setters called in between still take effect.
                mBackend.registerUser(userData, finalDeviceId, devHash,
                    mRegistrationToken, mForceUDIDTransfer, mForceNumberTransfer,
                    SignupHandler.this);
            }

            @Override
            public void onError(IBackend.CheckHealthFailureReason reason) {
                // Only an SSL handshake failure keeps its own reason; every other health failure
                // becomes SERVER_FAILURE.
                if (reason == IBackend.CheckHealthFailureReason.SSL_HANDSHAKE) {
                    registrationDidFail(IBackend.RegistrationFailureReason.SSL_HANDSHAKE);
                } else
                    registrationDidFail(IBackend.RegistrationFailureReason.SERVER_FAILURE);
            }
        });
    }

    /**
     * Logout the user from the Client.
     */
    public void logOut(ILogoutCallback callback){
        mAppExecutors.networkIO().execute(()->logOutAsync(callback));

    }
    private void logOutAsync(ILogoutCallback callback){
        mBackend.logOut(mAuditInfo, new IBackend.ILogoutCallback() {
            @Override
            public void logoutFailed(IBackend.GenericNetFailureReason failureReason) {
                mAppExecutors.mainThread().execute(() -> callback.onLogoutFailure(failureReason));
            }

            @Override
            public void logoutSucceeded() {
                mAppExecutors.mainThread().execute(callback::onLogoutSuccess);
            }
        });
    }

    /**
     * Login user with provided credentials.
     *
     * @param backendUrl      backend url
     * @param deviceId        device ID
     * @param password        user password.
     */
    public void login(String backendUrl, String deviceId, String password) {
        storeBackendUrl(backendUrl);
        // Clears any earlier key first so that a failed session request leaves no stale key behind
        // and userShouldPerformRegistration reports true.
        clearKeys();
        // A fresh key pair for each login; the public key must be read after generateKeys so it
        // matches the private half used later by deriveKey.
        mECDHProvider.generateKeys();
        //generate client public key
        String clientPublicKey = mECDHProvider.getPublicKey();
        mBackend.getNewSession(clientPublicKey, new IBackend.ICreateNewSessionCallback() {
            @Override
            public void newSessionFetched(ISessionCreationResponse sessionCreationResponse) {
               // The key has to be derived and set on the backend before performLogin, since the
               // login request goes out under this session's access data. The public id stays null
               // until loginSucceeded sets it.
               storeAesKey(sessionCreationResponse.getServerPubKey());

                //go ahead with login
                performLogin(deviceId, password, sessionCreationResponse.getSessionId());
            }

            @Override
            public void newSessionsFetchError(IBackend.GenericNetFailureReason failureReason) {
                // Any session failure is reported as SERVER_PROBLEM; the network reason is not
                // passed on.
                loginFailed(IBackend.LoginFailureReason.SERVER_PROBLEM);
            }
        });
    }

    private void storeBackendUrl(String backendUrl) {
        //Save the backend url, should be called before login
        if (backendUrl != null && !backendUrl.isEmpty()) {

            mDataStore.storeBackendUrl(backendUrl);
            mBackend.setBaseURL(backendUrl);
        }
    }

    private void clearKeys() {
        mDataStore.storeAesKey(null);
        mBackend.setAccessData(null, null);
    }

    /**
     * Derives the shared secret from the server key and the client private key made in login;
     * calling it before generateKeys has no key pair to derive from.
     */
    private void storeAesKey(String serverPublicKey) {
        //Derive the shared secret from the server public key
        String aesKey = mECDHProvider.deriveKey(serverPublicKey);
        mDataStore.storeAesKey(aesKey);
        mBackend.setAccessData(aesKey, null);
    }

    private void performLogin(String deviceId, String password, String sessionId) {
        //Login user
        mAppExecutors.networkIO().execute(() ->
            performLoginAsync(deviceId, password, sessionId));
    }

    /**
     * Checks if the current user should perform registration
     *
     * @return true if registration is required, false otherwise.
     */
    public boolean userShouldPerformRegistration() {

        // Registration counts as needed whenever no AES key is stored, e.g. after clearKeys or a
        // failed decryption, even if registration completed before.
        return mDataStore.getAesKey() == null;
    }

    /**
     * Resends the pin to a number
     *
     * @param newPhoneNumber The number the sms should be sent to
     */
    public void resendPin(String newPhoneNumber) {

        checkRegistrationCompleted();


        mAppExecutors.networkIO().execute(() -> resendPinAsync(newPhoneNumber));
    }

    /**
     * Signin the current session
     */
    public void signIn(String pin) {

        checkRegistrationCompleted();


        mAppExecutors.networkIO().execute(() -> signInAsync(pin));
    }

    /**
     * Creates a new device Id.
     *
     * @return the new device Id.
     */
    public String createDeviceId() {

        return mUtils.createDeviceId();
    }

    /**
     * Sets an auditInfo string that will be associated with the session.
     *
     * @param auditInfo the audit info, or null
     */
    public void setAuditInfo(String auditInfo) {
        mAuditInfo = auditInfo;
    }

    /**
     * Sets a registration token to be sent with registration and login.
     *
     * @param registrationToken the registration token, or null
     */
    public void setRegistrationToken(String registrationToken) {
        mRegistrationToken = registrationToken;
    }

    /**
     * Sets whether the data of the current UDID is transferred to the new account on registration
     *
     * @param forceUdidTransfer true if force
     */
    public void setForceUDIDTransfer(boolean forceUdidTransfer) {
        this.mForceUDIDTransfer = forceUdidTransfer;
    }

    /**
     * Sets whether the data of the current phone number is transferred to the new account on registration
     *
     * @param forceNumberTransfer true if force
     */
    public void setForceNumberTransfer(boolean forceNumberTransfer) {
        this.mForceNumberTransfer = forceNumberTransfer;
    }

    /**
     * Adds a listener for login events.
     *
     * @param listener The listener to add.
     */
    public void addLoginListener(LoginListener listener) {

        mLoginListeners.add(listener);
    }

    /**
     * Removes a listener for login events.
     *
     * @param listener The listener to remove.
     */
    public void removeLoginListener(LoginListener listener) {

        mLoginListeners.remove(listener);
    }

    /**
     * Sets a listener that receives an event when an registration action has finished.
     *
     * @param listener the listener, or null
     */
    public void setRegistrationActionListener(IRegistrationListener listener) {

        mRegistrationListener = listener;
    }

    /**
     * Sets a listener that receives an event when an email confirmation action has finished.
     *
     * @param listener the listener, or null
     */
    public void setEmailCheckActionListener(IEmailCheckListener listener) {

        mEmailCheckListener = listener;
    }

    /**
     * Sets a listener that receives an event when an signin action has finished.
     *
     * @param listener the listener, or null
     */
    public void setSigninListener(ISigninListener listener) {

        mSigninListener = listener;
    }

    /**
     * Sets a listener that receives an event when an resend actions has finished
     *
     * @param listener the listener, or null
     */
    public void setResendPinListener(ResendPinListener listener) {

        mResendPinListener = listener;
    }

    /**
     * Guard for the calls that depend on a finished registration; throws synchronously on the
     * calling thread, before any network work is queued.
     */
    private void checkRegistrationCompleted() {

        if (!mDataStore.getRegistrationCompleted()) {

            throw new SignupException("User not registered. Please call registerUser() first");
        }
    }

    @Override
    public void emailCheckDidComplete(boolean emailConfirmed) {

        if (mEmailCheckListener == null) {

            return;
        }

        // The listener field is checked here but read again on the main thread; clearing it in
        // between would make the notify call fail with null.
        mAppExecutors.mainThread().execute(() -> notifyEmailCheckComplete(emailConfirmed));
    }

    private void notifyEmailCheckComplete(boolean emailConfirmed) {

        if (emailConfirmed) {

            mEmailCheckListener.onEmailCheckSuccess();
        } else {

            mEmailCheckListener.onEmailCheckFailure(IBackend.EmailCheckFailureReason.EMAIL_NOT_CONFIRMED);
        }
    }

    /**
     * The completion flag is stored even without a listener, so later checkEmailConfirmation,
     * resendPin and signIn pass the guard.
     */
    @Override
    public void registrationDidComplete(String userId) {

        //Mark user as registered
        mDataStore.storeRegistrationCompleted();

        if (mRegistrationListener == null) {

            return;
        }

        mAppExecutors.mainThread().execute(() -> notifyRegistrationSuccess(userId));
    }

    /**
     * processServerData runs before the listener check, so keys and user data are stored even with
     * no sign-in listener set.
     */
    @Override
    public void signInDidComplete(String serverPubKey, String encryptedData, String sessionID) {

        //Send data to the method responsible for decryption and storing
        try {
            processServerData(serverPubKey, encryptedData, sessionID);
        } catch (RuntimeException e) {
            signInDidFail(IBackend.SigninFailureReason.SERVER_PROBLEM);
            return;
        }

        if (mSigninListener == null) {

            return;
        }

        mAppExecutors.mainThread().execute(() -> notifySigninComplete());
    }

    @Override
    public void resendPinDidComplete(int waitTime) {

        if (mResendPinListener == null) {

            return;
        }

        mAppExecutors.mainThread().execute(() -> notifyResendPinComplete(waitTime));
    }

    @Override
    public void emailCheckDidFail(IBackend.EmailCheckFailureReason failureReason) {

        if (mEmailCheckListener == null) {

            return;
        }

        mAppExecutors.mainThread().execute(() -> notifyEmailCheckFailure(failureReason));
    }

    @Override
    public void signInDidFail(IBackend.SigninFailureReason failureReason) {

        if (mSigninListener == null) {

            return;
        }

        mAppExecutors.mainThread().execute(() -> notifySigninFailure(failureReason));
    }

    @Override
    public void resendPinDidFail(IBackend.ResendPinFailureReason failureReason) {

        if (mResendPinListener == null) {

            return;
        }

        mAppExecutors.mainThread().execute(() -> notifyResendPinFailure(failureReason));
    }

    @Override
    public void registrationDidFail(IBackend.RegistrationFailureReason failureReason) {

        if (mRegistrationListener == null) {

            return;
        }

        mAppExecutors.mainThread().execute(() -> notifyRegistrationFailure(failureReason));
    }

    /**
     * Login data is stored before the empty-listener check, so it is kept even with no listeners.
     */
    @Override
    public void loginSucceeded(IUserLoginResponse loginResponseData) {
        //Consume login data to local storages
        processLoginData(loginResponseData);

        if (mLoginListeners.size() == 0) {

            return;
        }

        // The listener set is read later on the main thread; listeners added or removed before
        // then change who is notified.
        mAppExecutors.mainThread().execute(this::notifyLoginSuccess);
    }

    @Override
    public void loginFailed(IBackend.LoginFailureReason failureReason) {

        // Also reached from login when the session request fails, which may be on the thread that
        // called login.
        if (mLoginListeners.size() == 0) {

            return;
        }

        mAppExecutors.mainThread().execute(() -> notifyLoginFailure(failureReason));
    }

    /**
     * Stores the given deviceId, which replaces any stored one, before the request, so it is kept
     * even when the login fails. Only the SHA-256 of the password is sent.
     */
    private void performLoginAsync(String deviceId, String password, String sessionId) {

        //First, store the deviceId in the data store
        mDataStore.storeDeviceId(deviceId);

        //Hash the password
        String hashedPassword = mUtils.sha256(password);

        //Perform the login; 'this' receives the login callbacks
        mBackend.logIn(deviceId, hashedPassword, mRegistrationToken, mAuditInfo, sessionId, this);
    }

    public void resendPinAsync(String newPhoneNumber) {
        mBackend.resendPin(newPhoneNumber, mDataStore.getPhoneHash(), mDataStore.getDeviceIdHash(), SignupHandler.this);
    }

    /**
     * Generates a new key pair on every sign-in; processServerData derives with this pair, so a
     * second signIn before the first reply would replace the key that reply needs.
     */
    public void signInAsync(String pin) {

        //Generate keys on ECDH provider
        mECDHProvider.generateKeys();

        //Get clients public key
        String clientPublicKey = mECDHProvider.getPublicKey();

        //Send to server
        mBackend.signIn(pin, clientPublicKey, mDataStore.getPhoneHash(), mDataStore.getDeviceIdHash(), this);
    }

    /*Listener methods*/
    private void notifyEmailCheckFailure(IBackend.EmailCheckFailureReason reason) {

        mEmailCheckListener.onEmailCheckFailure(reason);
    }

    public void notifyRegistrationSuccess(String userId) {

        mRegistrationListener.onRegistrationSuccess(userId);
    }

    private void notifySigninFailure(IBackend.SigninFailureReason reason) {

        mSigninListener.onSigninFailure(reason);
    }

    private void notifyResendPinFailure(IBackend.ResendPinFailureReason reason) {

        mResendPinListener.onResendPinFailure(reason);
    }

    private void notifyRegistrationFailure(IBackend.RegistrationFailureReason reason) {

        mRegistrationListener.onRegistrationFailure(reason);
    }

    private void notifyResendPinComplete(int waitTime) {

        mResendPinListener.onResendPinSuccess(waitTime);
    }

    private void notifySigninComplete() {

        mSigninListener.onSigninSuccess();
    }

    /**
     * Runs on whatever thread delivers the sign-in callback. The derived key is stored before
     * decryption, and removed again if decryption throws EncryptionException or the data parses to
     * null; a failure in the repository calls leaves the key stored, so
     * userShouldPerformRegistration then reports false.
     */
    private void processServerData(String serverPublicKey, String encData, String sessionID) {
        //Put server public key in ECDH Provider to derive secret
        String AESKey = mECDHProvider.deriveKey(serverPublicKey);
        //Save secret to data store
        mDataStore.storeAesKey(AESKey);

        String decString = "";
        try {
            //decrypt server data with secret key
            decString = mUtils.AESDecrypt(AESKey, encData);

            //parse data to IUserSignupData
            IUserSignupData signupData = mBackend.parseUserSignupData(decString);

            if (signupData != null) {
                //Save publicId to data store
                mDataStore.storePublicId(signupData.getPublicId());
                //Save if we want to send contact data to data store
                mDataStore.storeShouldSendContacts(signupData.getSendContacts());

                //Create organisation
                IOrganisation org = mDatabase.getUsersRepository().createOrganisation(
                    signupData.getOrganisationId(), "", "");

                //Save organisation locally
                org.store();

                //Create IUser and store it
                mDatabase.getUsersRepository().insertUser(
                    signupData.getUserId(),
                    signupData.getFirstName(),
                    signupData.getLastName(),
                    org,
                    true,
                    null,
                    IUser.Type.USER, null);

                //Save this user id
                mDataStore.storeThisUserId(signupData.getUserId());

                //Set access data on backend
                mBackend.setAccessData(AESKey, signupData.getPublicId());
            } else {
                // Thrown from inside the try but not an EncryptionException, so it passes the
                // catch unchanged; the stored key is removed first, as the catch does.
                mDataStore.storeAesKey(null);
                throw new RuntimeException("User signup error");
            }

        } catch (EncryptionException ex) {

            Logger.error(TAG, "Encryption error: %s", String.valueOf(ex.getMessage()));
            ErrorReporter.report("Signup error");
            // Removing the key makes userShouldPerformRegistration return true again after a
            // failed decryption.
            mDataStore.storeAesKey(null);
            // Rethrown, so signInDidComplete reports a sign-in failure instead of success.
            throw new RuntimeException("User signup error", ex);
        }
    }

    private void notifyLoginSuccess() {

        for (LoginListener l : mLoginListeners) {

            l.onLoginSuccess();
        }
    }

    private void notifyLoginFailure(IBackend.LoginFailureReason failureReason) {

        for (LoginListener l : mLoginListeners) {

            l.onLoginFailure(failureReason);
        }
    }

    private void processLoginData(IUserLoginResponse loginResponseData) {
        //Save public id to persistent storage
        mDataStore.storePublicId(loginResponseData.getPublicId());
        //Set public id in backend so that all further calls will have correct public id set
        mBackend.setPublicId(loginResponseData.getPublicId());

        mDataStore.storeShouldSendContacts(loginResponseData.getSendContacts());

        //Create organisation entity from backend organisation
        IOrganisation org = mDatabase.getUsersRepository().createOrganisation(
            loginResponseData.getOrganisation(), "", "");
        org.store();

        //Create or update owner
        mDatabase.getUsersRepository().insertUser(
            loginResponseData.getOwnerId(),
            loginResponseData.getFirstName(),
            loginResponseData.getLastName(),
            org,
            true,
            null,
            Objects.equals(loginResponseData.getOwnerType(), "user") ?
                IUser.Type.USER : IUser.Type.BOT,
            null);

        //Set owner as a current user
        mDataStore.storeThisUserId(loginResponseData.getOwnerId());
    }

    public interface ISigninListener {

        void onSigninSuccess();

        void onSigninFailure(IBackend.SigninFailureReason reason);
    }

    public interface IRegistrationListener {

        void onRegistrationSuccess(String userId);

        void onRegistrationFailure(IBackend.RegistrationFailureReason reason);
    }

    public interface IEmailCheckListener {

        void onEmailCheckSuccess();

        void onEmailCheckFailure(IBackend.EmailCheckFailureReason reason);
    }

    public interface ResendPinListener {

        void onResendPinSuccess(int waitTime);

        void onResendPinFailure(IBackend.ResendPinFailureReason reason);
    }

    public interface LoginListener {

        void onLoginSuccess();

        void onLoginFailure(IBackend.LoginFailureReason failureReason);
    }

    public interface ILogoutCallback {

        void onLogoutSuccess();

        void onLogoutFailure(IBackend.GenericNetFailureReason reason);
    }

    /**
     * Used when wrong usage of the activation API is made.
     */
    public static class SignupException extends RuntimeException {

        public SignupException(String errorString) {

            super(errorString);
        }
    }
}
