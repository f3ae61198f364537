package com.melronix.core.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IChatInfo;
import com.melronix.core.entities.IChatReaders;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.entities.IPollResponse;
import com.melronix.core.entities.ISessionCreationResponse;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.entities.IUserSession;
import com.melronix.core.entities.IUserSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds all calls that can be executed through server interaction.
 */
public interface IBackend {

  /**
   * Callback that is used for methods in the backend that do not return a value.
   */
  interface BaseCallback {
    /**
     * Reports completion without a result value. Adding a method here breaks every implementing
     * class, since none of the methods has a default body.
     */
    void onSuccess();
    void onFailure(GenericNetFailureReason reason);
  }

  interface ILoadingChats {

    void receiveMessages();

    void storeMessages();

    void chatsLoading();

    void storeChats();

    void loadingProcess();

    void loadingError();

    void loadingComplete();
  }

  /**
   * Shared by setMultipleChatsUnreadState, setChatArchived, setChatUnarchived, setChatMuted and
   * setChatUnmuted. A change to its signature reaches all five calls, and a single implementation
   * cannot tell from the arguments which operation finished.
   */
  interface IChatModifiedCallback {
    void onSuccess();
    void onFailure(GenericNetFailureReason reason);
  }

  /**
   * Failure reasons for createGroup. Reordering the constants changes their ordinal() values and
   * compareTo results.
   */
  enum CreateGroupFailureReason {
    NAME_ALREADY_EXISTS,
    SERVER_PROBLEM,
    NETWORK_ERROR,
    FORCE_PASSWORD_CHANGE,
  }

  enum ChatAvatarDownloadFailureReason {
    UNKNOWN_CHAT,
    SERVER_PROBLEM,
    NETWORK_ERROR,
    FORCE_PASSWORD_CHANGE,
  }

  enum UserAvatarDownloadFailureReason {
    UNKNOWN_USER, SERVER_PROBLEM, NETWORK_ERROR, FORCE_PASSWORD_CHANGE,
  }

  enum ImageDownloadFailureReason {
    UNKNOWN_URL, SERVER_PROBLEM, NETWORK_ERROR, FORCE_PASSWORD_CHANGE,
  }

  enum SetPasswordFailureReason {
    SERVER_PROBLEM, NETWORK_ERROR, NOT_AUTHORIZED, PASSWORD_NOT_VALID,
  }

  enum ChangePasswordFailureReason {
    SERVER_PROBLEM, NETWORK_ERROR, NOT_ALLOWED, ALREADY_SENT,
  }

  enum RegisterForNotificationFailureReason {
    SERVER_PROBLEM, NETWORK_ERROR, CLOSED_CONNECTOR, FORCE_PASSWORD_CHANGE,
  }

  enum DeleteSessionFailureReason {
    FORBIDDEN, NETWORK_ERROR, SERVER_PROBLEM, FORCE_PASSWORD_CHANGE,
  }

  enum ChatAvatarUploadFailureReason {
    BAD_REQUEST, NOT_AUTHORIZED, SERVER_PROBLEM, SSL_HANDSHAKE, NETWORK_ERROR, FORCE_PASSWORD_CHANGE,
  }

  /**
   * The only failures checkHealth can report. There is no network-error constant here, unlike most
   * other reason enums.
   */
  enum CheckHealthFailureReason { SERVER_PROBLEM, SSL_HANDSHAKE }

  enum ModifyChatSettingsFailureReason {
    UNKNOWN_CHAT,
    NOT_AUTHORIZED,
    SERVER_PROBLEM,
    TIMEOUT,
    NETWORK_ERROR,
    FORCE_PASSWORD_CHANGE,
  }

  /**
   * Unlike most other reason enums, login failures have no FORCE_PASSWORD_CHANGE constant, so the
   * login flow cannot receive that outcome through this type.
   */
  enum LoginFailureReason {
    WRONG_PASSWORD,
    FORBIDDEN,
    SERVER_PROBLEM,
    TIMEOUT,
    NETWORK_ERROR,
    SSL_HANDSHAKE,
    LOGIN_DISABLED,
    BAD_GATEWAY,
    GATEWAY_TIMEOUT
  }

  enum GroupType {
    USER, CHAT, MANAGED
  }

  /**
   * The call-related reason enums carry no FORCE_PASSWORD_CHANGE constant.
   */
  enum GetCallAuthInfoFailureReason { FORBIDDEN, SERVER_PROBLEM, NETWORK_ERROR }

  enum GetCallsFailureReason { FORBIDDEN, SERVER_PROBLEM, NETWORK_ERROR }

  enum SetCallStateFailureReason { BAD_REQUEST, FORBIDDEN, NOT_FOUND, SERVER_PROBLEM, NETWORK_ERROR }

  /**
   * Reused by IEndCallCallback as well as INotifyCalleesCallback, so a constant added for one call
   * path also appears in the other's failure handling.
   */
  enum NotifyCalleesFailureReason { NOT_FOUND, FORBIDDEN, SERVER_PROBLEM, NETWORK_ERROR }

  enum SetupCallFailureReason { BAD_REQUEST, FORBIDDEN, CONFLICT, SERVER_PROBLEM, NETWORK_ERROR }

  enum ReactionFailureReason { REACTION_NOT_SET, FORBIDDEN, NOT_FOUND, SERVER_PROBLEM, NETWORK_ERROR }

  /**
   * Reused by IPollEndCallback as well as IVotePollCallback, so an end-poll failure can arrive as
   * INVALID_CHOICE or POLL_ENDED. Handlers for either callback see the full set.
   */
  enum PollVoteFailureReason { INVALID_CHOICE, FORBIDDEN, NOT_FOUND, POLL_ENDED, SERVER_PROBLEM, NETWORK_ERROR, FORCE_PASSWORD_CHANGE }

  enum ChangeUserNameFailureReason { NOT_AUTHORIZED, SERVER_PROBLEM, NETWORK_ERROR, FORCE_PASSWORD_CHANGE }

  enum PostProfileFailureReason { NOT_AUTHORIZED, SERVER_PROBLEM, NETWORK_ERROR, FORCE_PASSWORD_CHANGE }

  enum GetProfileFailureReason { NOT_AUTHORIZED, USER_NOT_FOUND, SERVER_PROBLEM, NETWORK_ERROR, FORCE_PASSWORD_CHANGE }

  /**
   * The common failure type for most callbacks in this interface. Adding a constant here reaches
   * every handler that switches over it.
   */
  enum GenericNetFailureReason { SERVER_PROBLEM, NETWORK_ERROR, FORCE_PASSWORD_CHANGE }

  /**
   * Reused by IAddGroupMembersCallback, which serves both addGroupMembers and updateChatMembers.
   */
  enum SubscribeFailureReason {
    UNKNOWN_CHAT,
    UNKNOWN_USER,
    NOT_AUTHORIZED,
    SERVER_PROBLEM,
    NETWORK_ERROR,
    FORCE_PASSWORD_CHANGE;
  }

  /**
   * Reused by IRemoveGroupMembersCallback, which serves both removeGroupMembers and leaveChat.
   */
  enum UnsubscribeFailureReason { UNKNOWN_CHAT_OR_USER, NOT_AUTHORIZED, SERVER_PROBLEM, NETWORK_ERROR, FORCE_PASSWORD_CHANGE }

  enum PictureUploadFailureReason { BAD_REQUEST, NOT_AUTHORIZED, SERVER_PROBLEM, NETWORK_ERROR, FORCE_PASSWORD_CHANGE }

  enum AssetUploadFailureReason { BAD_REQUEST, SERVER_PROBLEM, NETWORK_ERROR, FORCE_PASSWORD_CHANGE }

  enum AssetDownloadFailureReason { UNKNOWN_ASSET, SERVER_PROBLEM, NETWORK_ERROR, FORCE_PASSWORD_CHANGE }

  /**
   * Uses SERVER_ERROR, not SERVER_PROBLEM as most other reason enums do. Code that maps a generic
   * failure into this type must use this name.
   */
  enum MessageSendFailureReason {
    UNKNOWN_CHAT, NOT_AUTHORIZED, SERVER_ERROR, TIMEOUT, NETWORK_ERROR, FORCE_PASSWORD_CHANGE;
  }

  /**
   * Like MessageSendFailureReason, this names the server failure SERVER_ERROR rather than
   * SERVER_PROBLEM.
   */
  enum ChatCreateFailureReason {
    NOT_ALLOWED,
    INVALID_RECIPIENTS,
    SENDER_BLOCKED,
    SERVER_ERROR,
    TIMEOUT,
    NETWORK_ERROR,
    FORCE_PASSWORD_CHANGE,
  }

  enum ContactsSyncFailureReason { TOO_MANY_CONTACTS, SERVER_PROBLEM, TIMEOUT, NETWORK_ERROR, FORCE_PASSWORD_CHANGE }

  enum ResendPinFailureReason { SERVER_PROBLEM, TIMEOUT, TOO_MANY_TRIES, NETWORK_ERROR }

  enum SigninFailureReason { WRONG_PIN, SERVER_PROBLEM, TIMEOUT, NETWORK_ERROR }

  enum EmailCheckFailureReason { EMAIL_NOT_CONFIRMED, SERVER_PROBLEM, TIMEOUT, NETWORK_ERROR }

  /**
   * Mixes status-specific constants (SERVER_400, SERVER_401) with broader ones (FORBIDDEN,
   * UNAUTHORIZED, SERVER_FAILURE), so more than one constant can seem to fit a response. Mapping
   * code must pick one consistently.
   */
  enum RegistrationFailureReason {
    UNKNOWN,
    DEVICE_IN_USE,
    NUMBER_IN_USE,
    SERVER_400,
    FORBIDDEN,
    UNAUTHORIZED,
    SERVER_FAILURE,
    TIMEOUT,
    NUMBER_MISMATCH,
    SERVER_401,
    INVALID_EMAIL,
    NETWORK_ERROR,
    OUT_OF_LICENCES,
    SSL_HANDSHAKE;
  }

  /**
   * An interface field, so it is implicitly public static final. As a compile-time constant it is
   * inlined into classes that read it. Changing it needs those classes recompiled to take effect.
   */
  int API_VERSION = 20;

  /****************************************************************************
   * General
   ***************************************************************************/

  /**
   * Converts a date to an HTTP date string.
   */
  String dateToETag(Date date);

  /**
   * Converts an HTTP date string to a date.
   */
  Date eTagToDate(String eTag);

  /**
   * Set the public id for the user.
   */
  void setPublicId(String publicId);

  /**
   * Updates the unread count.
   *
   * @param unreadCount the number of unread chats
   */
  void updateUnreadCount(long unreadCount);

  /**
   * Checks the health of the API.
   *
   * @param callback The callback to be called on completion of the request
   */
  void checkHealth(ICheckHealthCallback callback);

  /**
   * checkHealth reports through onError, while many other callbacks here use onFailure. The status
   * string reaches the caller as-is on success.
   */
  interface ICheckHealthCallback {
    void onSuccess(String status);
    void onError(CheckHealthFailureReason reason);
  }

  /**
   * Fetches the available api versions.
   *
   * @param callback The callback to be called on completion of the request
   */
  void getApiVersions(IGetApiVersionsCallback callback);

  /**
   * Get api versions callback
   */
  interface IGetApiVersionsCallback {
    /**
     * onFailure carries no reason, so callers cannot tell a network failure from a server failure.
     */
    void onSuccess(List<String> versions);
    void onFailure();
  }

  /****************************************************************************
   * Listeners
   ***************************************************************************/

  interface IShouldResetPasswordListener {
    /**
     * Takes no arguments. The listener must get any user or session state it needs from elsewhere.
     */
    void onShouldResetPassword();
  }

  /**
   * Sets a listener to be notified when the password should be reset.
   *
   * @param listener Instance of {@link IShouldResetPasswordListener}
   */
  void setShouldResetPasswordListener(IShouldResetPasswordListener listener);

  /**
   * Registered through setUnfederatedListener. The method takes no arguments.
   */
  interface IUnfederatedListener {
    void onUnfederated();
  }

  /**
   * Sets a listener to be notified when the user is unfederated.
   *
   * @param listener The callback to be called
   */
  void setUnfederatedListener(IUnfederatedListener listener);

  /**
   * Registered through setOrganisationDisabledListener. The method takes no arguments.
   */
  interface IOrganisationDisabledListener {
    void onOrganisationDisabled();
  }

  /**
   * Sets a listener to be notified when the organisation is disabled.
   *
   * @param listener The callback to be called
   */
  void setOrganisationDisabledListener(IOrganisationDisabledListener listener);

  interface IForceAppWipeListener {
    /**
     * Named shouldWipeDevice, though the setter describes wiping the app's data. Implementations
     * decide what gets removed.
     */
    void shouldWipeDevice();
  }

  /**
   * Sets a listener to be notified when the app's data should be wiped.
   *
   * @param listener The listener the will receive the callback to wipe the app's data
   */
  void setForceAppWipeListener(IForceAppWipeListener listener);

  /****************************************************************************
   * Authorization
   ***************************************************************************/

  /**
   * Initiates the signup process.
   *
   * @param registrationData Registration data
   * @param emailAddress Email address entered for the signup process
   * @param languageCode User's language code
   * @param deviceId ID of the phone/tablet
   * @param termsAndConditionsAccepted Whether terms and conditions were accepted
   * @param isMarketingOptIn Whether or not they've agreed for marketing emails
   * @param callback The callback to be called on completion of reqeust
   */
  void registerUser(@NonNull RegistrationData registrationData,
      @NonNull String emailAddress,
      @NonNull String languageCode,
      @NonNull String deviceId,
      boolean termsAndConditionsAccepted,
      boolean isMarketingOptIn,
      @NonNull ISignupCallback callback);

  /**
   * Checks if a user's email address has been confirmed following completion of
   * {@link #registerUser(RegistrationData, String, String, String, boolean, boolean, ISignupCallback)}.
   *
   * @param publicId The user's public identifier
   * @param signature The user's signature
   */
  void checkEmail(@NonNull String publicId, @NonNull String signature, @NonNull ISignupCallback callback);

  /**
   * Try to login an existing user.
   *
   * @param institutionId Client's nick name will be searched on server
   * @param domain The user's domain
   * @param pin PIN entered for the login
   * @param deviceId ID of the phone/tablet
   * @param callback The callback to be called on success or failure
   *
   * @see ISignupCallback
   */
  void signIn(@NonNull String institutionId,
      @NonNull String domain,
      @NonNull String pin,
      @NonNull String deviceId,
      @NonNull ISignupCallback callback);

  /**
   * Signups related callback
   */
  interface ISignupCallback {
    /**
     * Shared by registerUser, checkEmail, signIn and resendPin, each completing through its own
     * pair of methods. An implementation passed to one call still has to implement all eight.
     */
    void registrationDidComplete(String userId);
    void registrationDidFail(RegistrationFailureReason reason);

    /**
     * Completion method for checkEmail.
     */
    void emailCheckDidComplete(boolean isUserIdNew);
    void emailCheckDidFail(EmailCheckFailureReason reason);

    /**
     * Completion method for resendPin. The result is a bare int with no meaning given here.
     */
    void resendPinDidComplete(int result);
    void resendPinDidFail(ResendPinFailureReason reason);

    /**
     * Completion method for signIn. It delivers tokens in the same pair shape that setAccessData
     * accepts.
     */
    void signInDidComplete(String accessToken, String freshToken, String profileImageUrl);
    void signInDidFail(SigninFailureReason reason);
  }

  /**
   * Try to login an existing user.
   *
   * @param userName A user name of the user
   * @param password A password for the account
   * @param deviceId ID of the phone/tablet
   * @param deviceName A name of the phone/tablet
   * @param androidKey An FCM push notification key for this device
   * @param callback The callback to be called on completion of the request
   *
   * @see ILoginCallback
   */
  void logIn(@NonNull String userName,
      @NonNull String password,
      @NonNull String deviceId,
      @NonNull String deviceName,
      @Nullable String androidKey,
      @NonNull ILoginCallback callback);

  /**
   * Callback for user login
   */
  interface ILoginCallback {
    /**
     * The only result of logIn. Failures arrive as LoginFailureReason, which has no
     * FORCE_PASSWORD_CHANGE constant.
     */
    void loginSucceeded(IUserLoginResponse userData);
    void loginFailed(LoginFailureReason reason);
  }

  /**
   * Resends the pin
   *
   * @param userId id of user
   * @param deviceId ID of the phone/tablet
   * @param dateForPreviousPin date for previous pin
   * @param callback The callback to be called on completion of the request
   */
  void resendPin(@NonNull String userId, @NonNull String deviceId, @NonNull String dateForPreviousPin, @NonNull ISignupCallback callback);

  /**
   * Requests a password change.
   *
   * @param callback The callback to be called on completion of the request
   */
  void changePassword(@NonNull IChangePasswordCallback callback);

  /**
   * Send forced password change data to backend.
   *
   * @param userId current user ID
   * @param newPassword new password
   * @param callback The callback to be called on completion of the request
   */
  void forcePasswordChange(@NonNull String userId,
      @NonNull String newPassword,
      @NonNull IChangePasswordCallback callback);

  /**
   * Set new password callback
   */
  interface ISetPasswordCallback {
    /**
     * Used by setPassword only. Its failures use SetPasswordFailureReason, not
     * ChangePasswordFailureReason.
     */
    void onSuccess();
    void onError(SetPasswordFailureReason reason);
  }

  /**
   * Set new password
   *
   * @param userId current user ID
   * @param password new password
   * @param callback The callback to be called on completion of the request
   */
  void setPassword(@NonNull String userId,
      @NonNull String password,
      @NonNull ISetPasswordCallback callback);

  /**
   * Change password callback
   */
  interface IChangePasswordCallback {
    /**
     * Shared by changePassword and forcePasswordChange, so a reason such as ALREADY_SENT can reach
     * either flow's handler.
     */
    void onSuccess();
    void onError(ChangePasswordFailureReason reason);
  }

  /**
   * Retrieves the URL of an image without performing a network request.
   *
   * @param userId the ID of the user whose image is to be retrieved
   * @param imageSize the size of the image
   * @return image URL
   */
  String getUserImageUrl(String userId, int imageSize);

  /**
   * Downloads image from the URL
   *
   * @param url String url of the image should be downloaded
   * @param timeoutMs timeout in milliseconds
   * @param targetFile a {@link File} that the image file will be written to
   * @param callback callback for download
   */
  void downloadImageFromUrl(@NonNull String url,
      int timeoutMs,
      @NonNull File targetFile,
      @NonNull IDownloadImageFromUrlCallback callback);

  /**
   * Download image from the URL callback
   */
  interface IDownloadImageFromUrlCallback {
    /**
     * Returns the requested URL along with the file. One callback instance can therefore serve
     * several downloads and still match each result to its request.
     */
    void imageDownloaded(String url, File imageFile);
    void imageDownloadError(ImageDownloadFailureReason reason);
  }

  /**
   * Callback for download user profile avatar.
   */
  interface IDownloadUserAvatarCallback {
    /**
     * Returns the user ID with the file, so a shared callback can tell which avatar arrived.
     */
    void userAvatarDownloaded(String userId, File imageFile);
    void userAvatarDownloadError(UserAvatarDownloadFailureReason reason);
  }

  /**
   * Download profile picture.
   *
   * @param userId ID of the user whose avatar should be downloaded
   * @param timeoutMs Timeout in milliseconds
   * @param targetFile Fhe file to where the user's avatar will be downloaded
   * @param callback The callback to be called on completion of request
   */
  void downloadUserAvatar(@NonNull String userId,
      int timeoutMs,
      @NonNull File targetFile,
      @NonNull IDownloadUserAvatarCallback callback);

  /****************************************************************************
   * Organisation
   ***************************************************************************/

  /**
   * Retrieves the user's permissions and the app's settings.
   *
   *@param callback The callback to be called on completion of the request
   *
   * @see IGetPermissionsCallback
   */
  void getPermissions(@NonNull IGetPermissionsCallback callback);

  /**
   * Get permissions callback
   */
  interface IGetPermissionsCallback {
    /**
     * Permissions and app settings arrive together from a single getPermissions call.
     */
    void getPermissionsDidSucceed(IPermissions permissions, IAppSettings appSettings);
    void getPermissionsDidFail(GenericNetFailureReason reason);
  }

  /**
   * Retrieves the user's preferences.
   *
   * @param callback The callback to be called on completion of the request
   */
  void getPreferences(@NonNull IGetPreferencesCallback callback);

  /**
   * Get preferences callback
   */
  interface IGetPreferencesCallback {
    /**
     * Delivers the whole preferences response.
     */
    void onSuccess(IPreferencesResponse response);
    void onFailure(GenericNetFailureReason reason);
  }

  /****************************************************************************
   * Connection & Favorites
   ***************************************************************************/

  /**
   * Loads the user's contacts
   *
   * @param token Token from the response received when last calling this method.
   * @param callback The callback to be called on completion of the request
   */
  void getContacts(@Nullable String token, @NonNull IGetContactsCallback callback);

  /**
   * Get contacts callback
   */
  interface IGetContactsCallback {
    /**
     * The getContacts result. Unlike IContactSyncCallback, it also carries deleted organisation
     * and user IDs and organisation admins, which callers must apply as removals. The syncToken is
     * the value to pass as the token on the next getContacts call.
     */
    void contactsSynced(Date lastModified,
        List<IOrganisationResponse> organisations,
        List<String> deletedOrganisationIds,
        List<IUserResponse> users,
        List<String> deletedUserIds,
        List<Integer> organisationAdmins,
        List<ISyncedGroup> groups,
        String syncToken);
    /**
     * Delivers a ContactsSyncFailureReason. It is declared separately from contactsNotModified,
     * which carries no data.
     */
    void contactsSyncDidFail(ContactsSyncFailureReason reason);
    /**
     * Called with no arguments, so nothing in the local data changes through this path.
     */
    void contactsNotModified();
  }

  /**
   * Syncs hashed contact data with the server.
   *
   * @param userAddressBookHash Hashed phone numbers from the contact list.
   * @param melronixHashedEmail Hashed e-mails from the contact list.
   * @param callback The callback to be called on completion of the request
   */
  void syncContacts(@Nullable ArrayList<String> userAddressBookHash,
      @Nullable ArrayList<String> melronixHashedEmail,
      @NonNull IContactSyncCallback callback);

  /**
   * Sync contacts callback
   */
  interface IContactSyncCallback {
    /**
     * The syncContacts result. It has no deleted-ID lists, so callers cannot learn of removals
     * from this callback.
     */
    void contactsSynced(Date lastModified,
        List<IOrganisationResponse> organisations,
        List<IUserResponse> users,
        List<ISyncedGroup> groups,
        String syncToken);
    /**
     * Uses the same ContactsSyncFailureReason as IGetContactsCallback, including
     * TOO_MANY_CONTACTS.
     */
    void contactsSyncDidFail(ContactsSyncFailureReason reason);
    /**
     * Called with no arguments, like its counterpart in IGetContactsCallback.
     */
    void contactsNotModified();
  }

  /**
   * Searches users by a query string
   *
   * @param query Search term
   * @param callback The callback to be called on completion of the request
   */
  void searchUsers(@NonNull String query, @NonNull IUsersSearchCallback callback);

  /**
   * Search users callback
   */
  interface IUsersSearchCallback {
    /**
     * Search results arrive as ISearchedUserResponse, not IUserResponse.
     */
    void onSearchSuccess(List<ISearchedUserResponse> users);
    void onSearchError(GenericNetFailureReason reason);
  }

  /**
   * Initiates a file download.
   *
   * @param url URL of the asset to be downloaded
   * @param localToFile Local target file
   * @param callback The callback to be called on completion of the request
   */
  void downloadAsset(@NonNull String url,
      @NonNull File localToFile,
      @NonNull IDownloadAssetCallback callback);

  /**
   * Download asset callback
   */
  interface IDownloadAssetCallback {
    /**
     * Supplies an assetId, although downloadAsset is given a URL, not an ID.
     */
    void assetDownloadDidSucceed(String assetId, File localFile);
    void assetDownloadDidFail(AssetDownloadFailureReason reason);
  }

  /**
   * Downloads a chat avatar.
   *
   * @param assetId ID of chat to download avatar from
   * @param timeoutMs Timeout in milliseconds
   * @param localToFile Local file to downloaded avatar
   * @param callback The callback to be called on completion of the request
   */
  void downloadChatAvatar(@NonNull String assetId,
      int timeoutMs,
      @NonNull File localToFile,
      @NonNull IDownloadChatAvatarCallback callback);

  /**
   * Download chat avatar callback
   */
  interface IDownloadChatAvatarCallback {
    /**
     * Supplies a chatId, although downloadChatAvatar takes a parameter named assetId.
     */
    void chatAvatarDownloaded(String chatId, File localFile);
    void chatAvatarDownloadError(ChatAvatarDownloadFailureReason reason);
  }

  /**
   * Retrieves the URL of a chat avatar without performing a network request.
   *
   * @param chatId the ID of the chat whose avatar is to be retrieved
   * @param imageSize the size of the image in pixels
   * @return avatar URL string
   */
  String getChatAvatarUrl(String chatId, int imageSize);

  /**
   * Retrieves the URL of an server base API address.
   *
   * @return the API base URL
   */
  String getBaseURL();

  /**
   * Defines the endpoint to be used for communication
   * @param baseUrl base URL endpoint address
   */
  void setBaseURL(String baseUrl);

  /**
   * Uploads a file to the server and returns an asset.
   *
   * @param localFile path to the file to be uploaded
   * @param callback The callback to be called on completion of the request
   */
  void uploadAsset(@NonNull File localFile, @NonNull IUploadAssetCallback callback);

  /**
   * Upload asset callback
   */
  interface IUploadAssetCallback {
    /**
     * Besides the result, this callback receives progress updates through assetUploadProgress.
     */
    void assetUploadDidSucceed(String token, String assetId);
    void assetUploadDidFail(AssetUploadFailureReason reason);
    /**
     * Progress is a double named percent. The range is not fixed by this interface.
     */
    void assetUploadProgress(double percent);
  }

  /**
   * Uploads new chat picture.
   *
   * @param chatId Chat ID
   * @param localImageFile Chat picture file
   * @param callback The callback to be called on completion of the request
   */
  void uploadChatAvatar(@NonNull String chatId,
      @NonNull File localImageFile,
      @NonNull IUploadChatAvatarCallback callback);

  /**
   * Delete chat avatar
   *
   * @param chatId Chat ID
   * @param callback The callback to be called on completion of the request
   */
  void deleteChatAvatar(@NonNull String chatId, @NonNull IDeleteChatAvatarCallback callback);

  /**
   * Delete chat avatar callback
   */
  interface IDeleteChatAvatarCallback {
    /**
     * Neither method takes an argument, so a deletion failure carries no reason.
     */
    void chatAvatarDeleted();
    void chatAvatarDeletionError();
  }

  /**
   * Modifies chat settings
   *
   * @param chatId chatID
   * @param chatInfo new chat settings
   * @param callback The callback to be called on completion of the request
   */
  void modifyChatSettings(@NonNull String chatId,
      @NonNull IChatInfo chatInfo,
      @NonNull IModifyChatSettingsCallback callback);

  /**
   * Modify chat callback
   */
  interface IModifyChatCallback {
    void chatModified();
    void chatModifyError(GenericNetFailureReason reason);
  }

  /**
   * Modify chat settings callback
   */
  interface IModifyChatSettingsCallback {
    /**
     * Used by modifyChatSettings and reports ModifyChatSettingsFailureReason, which includes
     * TIMEOUT.
     */
    void chatSettingsChanged();
    void chatSettingsChangeError(ModifyChatSettingsFailureReason reason);
  }

  /**
   * Upload chat avatar callback
   */
  interface IUploadChatAvatarCallback {
    /**
     * The success method carries no data, unlike profilePictureUploadDidSucceed, which returns the
     * new URL.
     */
    void chatAvatarUploadDidSucceed();
    void chatAvatarUploadDidFail(ChatAvatarUploadFailureReason reason);
    /**
     * The parameter is named progress, where the other upload callbacks call it percent.
     */
    void chatAvatarUploadProgress(double progress);
  }

  /**
   * Uploads new user avatar.
   *
   * @param userId ID of the user to upload avatat to
   * @param localImageFile Avatar file
   * @param callback The callback to be called on completion of the request
   */
  void uploadProfilePicture(@NonNull String userId,
      @NonNull File localImageFile,
      @NonNull IUploadProfilePictureCallback callback);

  /**
   * Upload profile picture callback
   */
  interface IUploadProfilePictureCallback {
    /**
     * Returns the URL of the uploaded picture, which callers can store without a further request.
     */
    void profilePictureUploadDidSucceed(String pictureUrl);
    void profilePictureUploadDidFail(PictureUploadFailureReason reason);
    void profilePictureUploadProgress(double percent);
  }

  /**
   * Retrieves the subscribed chats.
   *
   * @param sinceTimestamp Timestamp since when chats are retrieved.
   * @param callback The callback to be called on completion of the request
   */
  void getSubscribedChats(String sinceTimestamp, @NonNull ISubscribedChatsCallback callback);

  /**
   * Fetches minimal info about chats.
   *
   * @param chatIds IDs of chats to be fetched
   * @param callback The callback to be called on completion of the request
   */
  void getChatsInfo(List<String> chatIds, @NonNull ISubscribedChatsCallback callback);

  /**
   * Fetches updates of specific chat.
   *
   * @param chatId ID of chat to fetch updates of
   * @param callback The callback to be called on completion of the request
   */
  void getChatUpdates(String chatId, @NonNull ISubscribedChatsCallback callback);

  /**
   * Fetches subscribed chats callback
   */
  interface ISubscribedChatsCallback {
    /**
     * Shared by getSubscribedChats, getChatsInfo and getChatUpdates, so one implementation cannot
     * tell from the arguments which request produced the chats.
     */
    void onChatsPulled(List<IInitialChatResponse> groups, String syncToken);
    void onChatsPullError(GenericNetFailureReason reason);
  }

  /**
   * Retrieves the readers of a chat.
   *
   * @param chatId the ID of the chat
   * @param messageId the ID of the message
   * @param cursor the page cursor
   * @param callback The callback to be called on completion of the request
   */
  void getChatReaders(@NonNull String chatId,
      String messageId,
      String cursor,
      @NonNull IChatReadersCallback callback);

  /**
   * Fetch chat readers callback
   */
  interface IChatReadersCallback {
    /**
     * Results come as one IChatReaders page for the cursor that was passed in.
     */
    void onReadersPullSuccess(IChatReaders readers);
    void onReadersPullError(GenericNetFailureReason reason);
  }

  /**
   * Marks a chat as read.
   *
   * @param chatId ID of the chat to be marked as read
   * @param callback The callback to be called on completion of the request
   */
  void markChatAsRead(@NonNull String chatId,
      @NonNull IMarkChatAsReadCallback callback);

  /**
   * Mark chat as read callback
   */
  interface IMarkChatAsReadCallback {
    /**
     * Used only by markChatAsRead. markChatAsUnread has its own callback type.
     */
    void onMarkChatAsReadSuccess();
    void onMarkChatAsReadError(GenericNetFailureReason reason);
  }

  /**
   * Marks a chat as unread.
   *
   * @param chatId ID of the chat to be marked as unread
   * @param callback The callback to be called on completion of the request
   */
  void markChatAsUnread(@NonNull String chatId,
      @NonNull IMarkChatAsUnreadCallback callback);

  /**
   * Mark chat as unread callback
   */
  interface IMarkChatAsUnreadCallback {
    /**
     * Used only by markChatAsUnread.
     */
    void onMarkChatAsUnreadSuccess();
    void onMarkChatAsUnreadError(GenericNetFailureReason reason);
  }

  /**
   * Sets the unread state of multiple chats.
   *
   * @param userId ID of the current user
   * @param readChats ID of the chats
   * @param callback The callback to be called on completion of the request
   */
  void setMultipleChatsUnreadState(@NonNull String userId,
      @NonNull List<String> readChats,
      @NonNull IChatModifiedCallback callback);

  /**
   * Archives a chat.
   *
   * @param chatId ID of the chat
   * @param callback The callback to be called on completion of the request
   */
  void setChatArchived(@NonNull String chatId, @NonNull IChatModifiedCallback callback);

  /**
   * Unarchives a chat.
   *
   * @param chatId ID of the chat
   * @param callback The callback to be called on completion of the request
   */
  void setChatUnarchived(@NonNull String chatId, @NonNull IChatModifiedCallback callback);

  /**
   * Mutes a chat.
   *
   * @param chatId ID of the chat
   * @param callback The callback to be called on completion of the request
   */
  void setChatMuted(@NonNull String chatId, @NonNull IChatModifiedCallback callback);

  /**
   * Unmutes a chat.
   *
   * @param chatId ID of the chat
   * @param callback The callback to be called on completion of the request
   */
  void setChatUnmuted(@NonNull String chatId, @NonNull IChatModifiedCallback callback);

  /**
   * Removes the profile picture from the server.
   *
   * @param userId ID of user whose profile picture is to be deleted
   * @param callback The callback to be called on completion of the request
   */
  void removeProfilePicture(@NonNull String userId, @NonNull IRemoveProfilePictureCallback callback);

  /**
   * Remove profile picture callback
   */
  interface IRemoveProfilePictureCallback {
    /**
     * onError takes no reason, so callers cannot tell network failures from server failures.
     */
    void onSuccess();
    void onError();
  }

  /**
   * Returns a list of blocked contacts.
   *
   * @param callback The callback to be called on completion of the request
   */
  void getBlockedContacts(@NonNull IBlockedContactsCallback callback);

  /**
   * Get blocked contacts callback
   */
  interface IBlockedContactsCallback {
    /**
     * Blocked contacts arrive as IUserResponse, the same type used for contact sync.
     */
    void onSuccess(List<IUserResponse> users);
    void onError();
  }

  /**
   * Blocks a contact.
   *
   * @param userId ID of the contact to be blocked
   * @param callback The callback to be called on completion of the request
   */
  void blockContact(@NonNull String userId, @NonNull IBlockContactCallback callback);

  /**
   * Block contact callback
   */
  interface IBlockContactCallback {
    /**
     * Shared by blockContact and unblockContact. onError carries no reason.
     */
    void onSuccess();
    void onError();
  }

  /**
   * Unblocks a contact.
   *
   * @param userId ID of the contact to be unblocked
   * @param callback The callback to be called on completion of the request
   */
  void unblockContact(@NonNull String userId, @NonNull IBlockContactCallback callback);

  /**
   * Retrieves details of a user.
   *
   * @param userId Requested user ID
   * @param callback The callback to be called on completion of the request
   */
  void getUserInfo(@NonNull String userId, @NonNull IUserInfoCallback callback);

  /**
   * Callback for fetching user info
   */
  interface IUserInfoCallback {
    /**
     * Returns a single IUserResponse for the requested ID.
     */
    void userFetched(IUserResponse user);
    void userFetchError(GenericNetFailureReason reason);
  }

  /**
   * Retrieves the user's profile.
   *
   * @param cachedUser User from the local DB (if available)
   * @param cachedProfileModifiedTimestamp Profile modified date timestamp (if available)
   * @param callback The callback to be called on completion of the request
   */
  void getUserProfile(@Nullable IUser cachedUser,
      @Nullable Date cachedProfileModifiedTimestamp,
      @NonNull IGetProfileCallback callback);

  /**
   * Get profile callback
   */
  interface IGetProfileCallback {
    /**
     * The Date passed as eTag is the value to cache and supply later as
     * cachedProfileModifiedTimestamp to getUserProfile.
     */
    void profileDownloadDidSucceed(IUserProfileResponse userProfile, Date eTag);
    void profileDownloadDidFail(GetProfileFailureReason reason);
    /**
     * Called with no data, so the caller keeps the cached user it passed in.
     */
    void profileNotModified();
  }

  /**
   * Posts user profile to the server after editing.
   *
   * @param profile The user's profile
   * @param callback The callback to be called on completion of the request
   */
  void postUserProfile(@NonNull IUserProfile profile, @NonNull IPostProfileCallback callback);

  /**
   * Post profile callback
   */
  interface IPostProfileCallback {
    /**
     * Success carries no data, so the caller's edited profile stands as the current one.
     */
    void profilePostDidSucceed();
    void profilePostDidFail(PostProfileFailureReason reason);
  }

  /**
   * Changes user name
   *
   * @param firstName New first name
   * @param lastName New last name
   * @param callback The callback to be called on completion of the request
   */
  void changeUserName(@NonNull String firstName,
      @NonNull String lastName,
      @NonNull IChangeUserNameCallback callback);

  /**
   * Change username callback
   */
  interface IChangeUserNameCallback {
    /**
     * Success carries no data.
     */
    void changeUserNameDidSucceed();
    void changeUserNameDidFail(ChangeUserNameFailureReason reason);
  }

  /**
   * Unsubscribes a user from a chat.
   *
   * @param chat the chat from which the user will be unsubscribed
   * @param user the user to be unsubscribed from the chat
   * @param callback The callback to be called on completion of the request
   */
  void unsubscribeUser(@NonNull IChat chat,
      @NonNull IUser user,
      @NonNull IUnsubscribeUserCallback callback);

  /**
   * Unsubscribe user callback
   */
  interface IUnsubscribeUserCallback {
    /**
     * Success carries no data.
     */
    void userUnsubscribeDidSucceed();
    void userUnsubscribeDidFail(UnsubscribeFailureReason reason);
  }

  /**
   * Ends a live location sharing session.
   *
   * @param chatId ID of the chat you're leaving live location session
   * @param callback The callback to be called on completion of the request
   */
  void stopLiveLocation(@NonNull String chatId,
      @NonNull IStopLiveLocationCallback callback);

  /**
   * Stop sharing location callback
   */
  interface IStopLiveLocationCallback {
    /**
     * Success carries no data.
     */
    void onSuccess();
    void onFailure(GenericNetFailureReason reason);
  }

  /**
   * Gets active live locations for a chat.
   *
   * @param chatId The chat ID
   * @param callback The callback to be called on completion of request
   */
  void getLiveLocations(@NonNull String chatId, @NonNull ILiveLocationsCallback callback);

  /**
   * Live locations callback
   */
  interface ILiveLocationsCallback {
    /**
     * Returns the chatId with the locations, so a shared callback can match results to chats. The
     * chatTtl is given as an int with no unit declared here.
     */
    void onSuccess(String chatId, int chatTtl, List<ILiveLocationStatusResponse> locations);
    void onFailure(GenericNetFailureReason reason);
  }

  /**
   * Updates the live location for multiple chats.
   *
   * @param chatIds IDs of the affected chats
   * @param locations Locations data (correspond to the chatIds)
   * @param callback The callback to be called on completion of the request
   */
  void updateLiveLocation(List<String> chatIds,
      List<String> locations,
      IUpdateLiveLocationCallback callback);

  /**
   * Update location callback
   */
  interface IUpdateLiveLocationCallback {
    /**
     * Returns session IDs for the update. The list's relation to the order of chatIds is not fixed
     * by this interface.
     */
    void onSuccess(List<String> sessionIds);
    void onFailure(GenericNetFailureReason reason);
  }

  /**
   * Updates a map overlay.
   *
   * @param chatId The chat ID
   * @param overlayId The overlay ID
   * @param overlay The overlay data
   * @param callback The callback to be called on completion of the request
   */
  void updateMapOverlay(String chatId,
      String overlayId,
      String overlay,
      IUpdateMapOverlayCallback callback);

  /**
   * Update map overlay callback
   */
  interface IUpdateMapOverlayCallback {
    /**
     * Success carries no data.
     */
    void onSuccess();
    void onFailure(GenericNetFailureReason reason);
  }

  /**
   * Deletes a map overlay.
   *
   * @param chatId The chat ID
   * @param overlayId The overlay ID
   * @param callback The callback to be called on completion of the request
   */
  void deleteMapOverlay(String chatId,
      String overlayId,
      IDeleteMapOverlayCallback callback);

  /**
   * Delete map overlay callback
   */
  interface IDeleteMapOverlayCallback {
    /**
     * Success carries no data.
     */
    void onSuccess();
    void onFailure(GenericNetFailureReason reason);
  }

  /****************************************************************************
   * Messages
   ***************************************************************************/

  /**
   * Send message to the chat.
   *
   * @param chat The chat to which the message will be sent
   * @param message The body of the message
   * @param messageId Message ID to be used for sending
   * @param attachment The attachment to include in the message
   * @param replyToId ID of the message that is replied to
   * @param isSilent whether the message is silent
   * @param forwardedId ID of forwarded message
   * @param isEncrypted whether the message is encrypted
   * @param entities List of all entities within a message
   * @param metadata Inlined metadata
   * @param notification Notification of the message
   * @param callback The callback to be called on completion of the request
   */
  void sendMessage(@NonNull IChat chat,
      @NonNull String message,
      @NonNull String messageId,
      @Nullable AttachmentData attachment,
      @NonNull String replyToId,
      boolean isSilent,
      String forwardedId,
      boolean isEncrypted,
      @Nullable IMentionsList entities,
      String metadata,
      INotification notification,
      @NonNull ISendMessageCallback callback);

  /**
   * Send message callback
   */
  interface ISendMessageCallback {
    /**
     * Returns both a server token and a client token along with a long timestamp, so the caller
     * can match the sent message to its local copy.
     */
    void messageSendDidSucceed(String serverToken, String clientToken, long timestamp);
    void messageSendDidFail(MessageSendFailureReason reason);
  }

  /**
   * Creates a new poll.
   *
   * @param chatId ID of the chat poll will be sent in
   * @param allowedVotesAmount Maximum number of votes per user
   * @param options List of strings of the options
   * @param callback The callback to be called on completion of the request
   */
  void createPoll(@NonNull String chatId,
      int allowedVotesAmount,
      List<String> options,
      @NonNull ICreatePollCallback callback);

  /**
   * Create poll callback
   */
  interface ICreatePollCallback {
    /**
     * Returns the created poll as an IPollResponse.
     */
    void onPollCreated(IPollResponse poll);
    void onPollCreateError(GenericNetFailureReason reason);
  }

  /**
   * Fetches details of a poll.
   *
   * @param pollId The poll ID
   * @param callback The callback to be called on completion of the request
   */
  void getPoll(@NonNull String pollId, @NonNull IGetPollCallback callback);

  /**
   * Get poll callback
   */
  interface IGetPollCallback {
    /**
     * Returns the fetched poll as an IPollResponse.
     */
    void onPollFetched(IPollResponse poll);
    void onPollFetchError(GenericNetFailureReason reason);
  }

  /**
   * Casts a vote in a poll.
   *
   * @param pollId The poll ID
   * @param optionIndex Index of the field in options list to vote for
   * @param callback The callback to be called on completion of the request
   */
  void votePoll(@NonNull String pollId,
      int optionIndex,
      @NonNull IVotePollCallback callback);

  /**
   * Vote poll callback
   */
  interface IVotePollCallback {
    /**
     * Returns the poll after the vote, so the caller gets the updated state without calling
     * getPoll.
     */
    void pollVoted(IPollResponse poll);
    void pollVoteError(PollVoteFailureReason reason);
  }

  /**
   * Ends the poll.
   *
   * @param pollId The poll ID
   * @param callback The callback to be called on completion of the request
   */
  void endPoll(@NonNull String pollId, @NonNull IPollEndCallback callback);

  /**
   * Finish poll callback
   */
  interface IPollEndCallback {
    /**
     * Failures use PollVoteFailureReason, shared with votePoll.
     */
    void pollEnded(IPollResponse poll);
    void pollEndError(PollVoteFailureReason reason);
  }

  /**
   * Retrieves the chat messages changed since a specific timestamp.
   *
   * @param chatId the ID of the chat to retrieve messages from
   * @param sinceTimestamp the timestamp since which the messages will be retrieved
   * @param callback The callback to be called on completion of the request
   */
  void getChatMessages(@NonNull String chatId,
      @NonNull String sinceTimestamp,
      @NonNull IGetChatMessagesCallback callback);

  /**
   * Get chat messages callback
   */
  interface IGetChatMessagesCallback {
    /**
     * The list parameter is named message but holds every fetched message.
     */
    void chatMessagesFetched(List<IMessageResponse> message);
    void chatMessagesFetchError(GenericNetFailureReason reason);
  }

  /**
   * Deletes the chat message.
   *
   * @param chatId The chat ID
   * @param messageId Sender's message ID
   * @param callback The callback to be called on completion of the request
   */
  void deleteMessage(@NonNull String chatId,
      @NonNull String messageId,
      @NonNull IDeleteMessageCallback callback);

  /**
   * Delete message callback
   */
  interface IDeleteMessageCallback {
    /**
     * The failure parameter is named message but holds a GenericNetFailureReason.
     */
    void onSuccess();
    void onFailure(GenericNetFailureReason message);
  }

  /**
   * Creates own reaction to the message.
   *
   * @param chatId The chat ID
   * @param messageId The message ID the reaction will relate to
   * @param reactionId The value of the reaction
   * @param callback The callback to be called on completion of the request
   */
  void createReaction(@NonNull String chatId,
      @NonNull String messageId,
      @NonNull String reactionId,
      @NonNull ICreateReactionCallback callback);

  /**
   * Create reaction callback
   */
  interface ICreateReactionCallback {
    /**
     * Returns the stored reaction as an IReactionResponse.
     */
    void onSuccess(IReactionResponse reaction);
    void onFailure(ReactionFailureReason reason);
  }

  /**
   * Fetches reactions of all users to the message.
   *
   * @param chatId The chat ID
   * @param messageId The message reactions to which should be fetched
   * @param callback The callback to be called on completion of the request
   */
  void getReactions(@NonNull String chatId,
      @NonNull String messageId,
      @NonNull IGetReactionsCallback callback);

  /**
   * Get reactions callback
   */
  interface IGetReactionsCallback {
    /**
     * Failures use ReactionFailureReason, which includes REACTION_NOT_SET.
     */
    void onSuccess(List<IReactionResponse> reactions);
    void onFailure(ReactionFailureReason reason);
  }

  /**
   * Edits own reaction to the message.
   *
   * @param chatId The chat ID
   * @param messageId The message ID the reaction will relate to
   * @param reactionId The new value of the reaction
   * @param callback The callback to be called on completion of the request
   */
  void updateReaction(@NonNull String chatId,
      @NonNull String messageId,
      @NonNull String reactionId,
      @NonNull IUpdateReactionCallback callback);

  /**
   * Update reaction callback
   */
  interface IUpdateReactionCallback {
    /**
     * Returns the reaction after the edit.
     */
    void onSuccess(IReactionResponse reaction);
    void onFailure(ReactionFailureReason reason);
  }

  /**
   * Deletes own reaction to the message.
   *
   * @param chatId The chat ID
   * @param messageId The message ID the reaction relates to
   * @param callback The callback to be called on completion of the request
   */
  void deleteReaction(@NonNull String chatId,
      @NonNull String messageId,
      @NonNull IDeleteReactionCallback callback);

  /**
   * Delete reaction callback
   */
  interface IDeleteReactionCallback {
    /**
     * Success carries no data.
     */
    void onSuccess();
    void onFailure(ReactionFailureReason reason);
  }

  /**
   * Synchronizes the data between this client and the server. Only data that
   * has changed since the given time will be returned.
   *
   * @param after last sync time
   * @param callback The callback to be called on completion of the request
   */
  void syncFeed(@NonNull String after, @NonNull ISyncFeedCallback callback);

  /**
   * sync callback
   */
  interface ISyncFeedCallback {
    /**
     * The wildcard list types let an implementation pass lists of any IMessageResponse or
     * IReadChats subtype without copying. The syncTime is the value to pass as after on the next
     * syncFeed call.
     */
    void syncFeedSucceed(List<? extends IMessageResponse> messages, List<? extends IReadChats> chats, String syncTime);
    void syncFeedFail(GenericNetFailureReason reason);
    /**
     * Called with no data when the feed has no changes.
     */
    void messagesNotModified();
  }

  /**
   * Creates a chat.
   *
   * @param chatName Name of the chat to be created
   * @param description Description of created chat
   * @param imageUrl Avatar image URL
   * @param isTemporal is the chat temporary
   * @param isTransitive transitive flag of the chat
   * @param peerId One-to-one receiver ID
   * @param guestUserIds User IDs of observers
   * @param invitedUserIds User IDs of group members to create chat with
   * @param admins User IDs of users who will be admins
   * @param fields Additional chat fields
   * @param callback The callback to be called on completion of the request
   */
  void createChat(String chatName,
      String description,
      String imageUrl,
      boolean isTemporal,
      boolean isTransitive,
      String peerId,
      List<String> guestUserIds,
      List<String> invitedUserIds,
      List<String> admins,
      List<String> fields,
      IChatCreateCallback callback);

  /**
   * Creates a chat.
   *
   * @param chatName Name of the chat to be created
   * @param description Description of created chat
   * @param imageUrl Avatar image URL
   * @param isTemporal is the chat temporary
   * @param isTransitive transitive flag of the chat
   * @param peerId One-to-one receiver ID
   * @param guestUserIds User IDs of observers
   * @param invitedUserIds User IDs of group members to create chat with
   * @param admins User IDs of users who will be admins
   * @param callback The callback to be called on completion of the request
   */
  void createChat(String chatName,
      String description,
      String imageUrl,
      boolean isTemporal,
      boolean isTransitive,
      String peerId,
      List<String> guestUserIds,
      List<String> invitedUserIds,
      List<String> admins,
      IChatCreateCallback callback);

  /**
   * Create chat callback
   */
  interface IChatCreateCallback {
    /**
     * Failures use ChatCreateFailureReason, which includes SENDER_BLOCKED and INVALID_RECIPIENTS.
     */
    void chatCreated(IChatCreatedResponse response);
    void chatCreateFailed(ChatCreateFailureReason reason);
  }

  /**
   * Creates a group.
   *
   * @param name Name of the group
   * @param groupType Type of the group
   * @param initialSubs User IDs of group members
   * @param managedMembers User IDs of managed members
   * @param callback The callback to be called on completion of the request
   */
  void createGroup(String name,
      GroupType groupType,
      List<String> initialSubs,
      List<String> managedMembers,
      ICreateGroupCallback callback);

  /**
   * Create group callback
   */
  interface ICreateGroupCallback {
    /**
     * Failures use CreateGroupFailureReason, whose NAME_ALREADY_EXISTS reports a duplicate name.
     */
    void onGroupCreated(IGroupResponse group);
    void onCreateGroupError(CreateGroupFailureReason reason);
  }

  /**
   * Delete group
   *
   * @param groupId group ID
   * @param callback The callback to be called on completion of the request
   */
  void deleteGroup(String groupId, IDeleteGroupCallback callback);

  /**
   * Delete group callback
   */
  interface IDeleteGroupCallback {
    /**
     * Success carries no data.
     */
    void onGroupDeleted();
    void onGroupDeleteError(GenericNetFailureReason reason);
  }

  /**
   * Get group
   *
   * @param groupId group ID
   * @param callback The callback to be called on completion of the request
   */
  void getGroup(String groupId, IGetGroupCallback callback);

  /**
   * Get group callback
   */
  interface IGetGroupCallback {
    /**
     * Returns the group as an IGroupResponse, the same type onGroupCreated uses.
     */
    void onGroupFetched(IGroupResponse group);
    void onGroupFetchError(GenericNetFailureReason reason);
  }

  /**
   * Add members to user created group
   *
   * @param groupId group ID
   * @param subscribers User IDs to add to the group
   * @param managed User IDs of managed members
   * @param callback The callback to be called on completion of the request
   */
  void addGroupMembers(String groupId, List<String> subscribers, List<String> managed, IAddGroupMembersCallback callback);

  /**
   * Add group members callback
   */
  interface IAddGroupMembersCallback {
    /**
     * Shared by addGroupMembers and updateChatMembers, with failures as SubscribeFailureReason.
     */
    void onMembersAdded();
    void onMembersAddError(SubscribeFailureReason reason);
  }

  /**
   * Delete members from user created group
   *
   * @param groupId group ID
   * @param subscribers User IDs to remove from the group
   * @param managed User IDs of managed members to remove
   * @param callback The callback to be called on completion of the request
   */
  void removeGroupMembers(String groupId, List<String> subscribers, List<String> managed, IRemoveGroupMembersCallback callback);

  /**
   * Remove group members callback
   */
  interface IRemoveGroupMembersCallback {
    /**
     * Shared by removeGroupMembers and leaveChat, with failures as UnsubscribeFailureReason.
     */
    void onMembersRemoved();
    void onMembersRemoveError(UnsubscribeFailureReason reason);
  }

  /**
   * Updates the members of a chat.
   *
   * @param chatId Group chat ID
   * @param contactsToWrite List of user IDs allowed to write to the chat
   * @param contactsToRead List of user IDs allowed to read from the chat
   * @param contactsToAdmin List of user IDs to admin the chat
   *
   * @param callback The callback to be called on completion of the request
   */
  void updateChatMembers(String chatId,
      List<String> contactsToWrite,
      List<String> contactsToRead,
      List<String> contactsToAdmin,
      IAddGroupMembersCallback callback);

  /**
   * Leaves a chat with the specified ID.
   *
   * @param chatId The chat ID the user will leave
   * @param callback The callback to be called on completion of the request
   */
  void leaveChat(@NonNull String chatId, @NonNull IRemoveGroupMembersCallback callback);

  /**
   * Sets an admin on a chat.
   *
   * @param chatId The group chat ID
   * @param userId User's ID who is being added as an admin
   * @param callback The callback to be called on completion of the request
   */
  void addChatAdmin(@NonNull String chatId,
      @NonNull String userId,
      @NonNull IAddChatAdminCallback callback);

  /**
   * Set admin rights callback
   * @see IRemoveChatAdminCallback
   */
  interface IAddChatAdminCallback {
    /**
     * Success carries no data.
     */
    void chatAdminAdded();
    void chatAdminAddError(GenericNetFailureReason reason);
  }

  /**
   * Removes an admin from a chat.
   *
   * @param chatId The group chat ID
   * @param userId User's ID who is being removed as an admin
   * @param callback The callback to be called on completion of the request
   */
  void removeChatAdmin(@NonNull String chatId,
      @NonNull String userId,
      @NonNull IRemoveChatAdminCallback callback);

  /**
   * Remove admin rights callback
   * @see IAddChatAdminCallback
   */
  interface IRemoveChatAdminCallback {
    /**
     * Success carries no data.
     */
    void chatAdminRemoved();
    void chatAdminRemoveError(GenericNetFailureReason reason);
  }

  /**
   * Logs the client out.
   *
   * @param sessionId current client user session ID
   * @param callback The callback to be called on completion of the request
   */
  void logOut(@NonNull String sessionId, @NonNull ILogoutCallback callback);

  /**
   * Log out callback
   */
  interface ILogoutCallback {
    /**
     * Success carries no data.
     */
    void logoutSucceeded();
    void logoutFailed(GenericNetFailureReason reason);
  }

  /**
   * Fetches the sessions of the current user.
   *
   * @param callback The callback to be called on completion of the request
   */
  void getUserSessions(@NonNull IGetUserSessionsCallback callback);

  /**
   * Get user session callback
   */
  interface IGetUserSessionsCallback {
    /**
     * Returns every session of the current user in a single list.
     */
    void userSessionsFetched(List<IUserSession> sessions);
    void userSessionsFetchError(GenericNetFailureReason reason);
  }

  /**
   * Fetches a new session.
   *
   * @param nextPageCursor next page cursor item
   * @param callback The callback to be called on completion of the request
   */
  void getNewSession(String nextPageCursor,
      @NonNull ICreateNewSessionCallback callback);

  /**
   * Get new session callback
   */
  interface ICreateNewSessionCallback {
    /**
     * The success method is newSessionFetched and the failure method is newSessionsFetchError,
     * with an extra s.
     */
    void newSessionFetched(ISessionCreationResponse session);
    void newSessionsFetchError(GenericNetFailureReason reason);
  }

  /**
   * Deletes an existing user session.
   *
   * @param sessionId Session ID that will be deleted
   * @param callback The callback to be called on completion of the request
   */
  void deleteUserSession(@NonNull String sessionId,
      @NonNull IDeleteUserSessionCallback callback);

  /**
   * Delete user session callback
   * @see IDeleteAllSessionsCallback
   */
  interface IDeleteUserSessionCallback {
    /**
     * Failures use DeleteSessionFailureReason, which includes FORBIDDEN.
     */
    void userSessionDeleted();
    void userSessionDeleteError(DeleteSessionFailureReason reason);
  }

  /**
   * Deletes all sessions of the current user.
   *
   * @param callback The callback to be called on completion of the request
   */
  void deleteAllUserSessions(@NonNull IDeleteAllSessionsCallback callback);

  /**
   * Delete all user sessions callback
   * @see IDeleteUserSessionCallback
   */
  interface IDeleteAllSessionsCallback {
    /**
     * Failures use DeleteSessionFailureReason, the same type as single-session deletion.
     */
    void allUserSessionsDeleted();
    void allUserSessionsDeleteError(DeleteSessionFailureReason reason);
  }

  /**
   * Registers the device for notifications.
   *
   * @param appId App identifier
   * @param appVersion App version
   * @param deviceId Device identifier
   * @param fcmDeviceToken FCM device token
   * @param locale Locale
   * @param osVersion Operating system version
   * @param voipDeviceToken Voice over IP token
   * @param deviceName Device name
   * @param deviceModel Device model
   * @param timeZone Time zone
   * @param sandbox sandbox flag
   * @param isAndroidPush push type flag
   * @param callback The callback to be called on completion of the request
   */
  void registerDeviceForNotifications(String appId,
      String appVersion,
      String deviceId,
      String fcmDeviceToken,
      String locale,
      String osVersion,
      String voipDeviceToken,
      String deviceName,
      String deviceModel,
      String timeZone,
      boolean sandbox,
      boolean isAndroidPush,
      INotificationsRegisterCallback callback);

  /**
   * Registers device for notifications callback
   */
  interface INotificationsRegisterCallback {
    /**
     * Failures use RegisterForNotificationFailureReason, which includes CLOSED_CONNECTOR.
     */
    void registrationDidSucceed();
    void registrationDidFail(RegisterForNotificationFailureReason reason);
  }

  /**
   * Returns the user's settings
   *
   * @param callback The callback to be called on completion of the request
   */
  void getUserSettings(@NonNull IGetUserSettingsCallback callback);

  /**
   * Get user settings callback
   * @see IPutUserSettingsCallback
   */
  interface IGetUserSettingsCallback {
    /**
     * Returns the user's settings as an IUserSettings.
     */
    void onSuccess(IUserSettings response);
    void onFailure(GenericNetFailureReason reason);
  }

  /**
   * Change user setting for send read receipt
   *
   * @param isReadReceipt whether read receipts are sent
   * @param callback The callback to be called on completion of the request
   */
  void setSendReadReceipt(boolean isReadReceipt, IPutUserSettingsCallback callback);

  /**
   * Put user settings callback
   * @see IGetUserSettingsCallback
   */
  interface IPutUserSettingsCallback {
    /**
     * Success carries no data.
     */
    void onSuccess();
    void onFailure(GenericNetFailureReason reason);
  }

  /**
   * Fetches the calls.
   *
   * @param callback The callback to be called on completion of the request
   */
  void getCalls(@NonNull IGetCallsCallback callback);

  /**
   * Get calls callback
   */
  interface IGetCallsCallback {
    /**
     * Returns the calls as a list of IGetCallsResultResponse.
     */
    void onSuccess(List<IGetCallsResultResponse> calls);
    void onFailure(GetCallsFailureReason reason);
  }

  /**
   * Sets up a call.
   *
   * @param callId Call ID
   * @param message Call message
   * @param callParams Call parameters
   * @param callback The callback to be called on completion of the request
   */
  void setupCall(@NonNull String callId,
      @NonNull String message,
      @Nullable String[] callParams,
      @Nullable ISetupCallCallback callback);

  /**
   * Set up call callback
   */
  interface ISetupCallCallback {
    /**
     * Returns this client's ephemeral ID, a turn flag and an expiry Date for the call.
     */
    void onSuccess(String callId, String myEphemeralId, boolean turn, Date expires);
    void onFailure(SetupCallFailureReason reason);
  }

  /**
   * Set call state callback
   */
  interface ISetCallStateCallback {
    /**
     * Returns the call ID with its state string.
     */
    void onSuccess(String callId, String state);
    void onFailure(SetCallStateFailureReason reason);
  }

  /**
   * Returns authorisation info of a call
   *
   * @param callId The call ID
   * @param callback The callback to be called on completion of the request
   */
  void getCallAuthInfo(@NonNull String callId, @NonNull IGetCallAuthInfoCallback callback);

  /**
   * Get call authorisation information callback
   * @see IGetCallsCallback
   */
  interface IGetCallAuthInfoCallback {
    /**
     * Returns the call's auth info as an IGetCallAuthInfo.
     */
    void onSuccess(IGetCallAuthInfo callAuth);
    void onFailure(GetCallAuthInfoFailureReason reason);
  }

  /**
   * Notify call participants that current client started calling
   *
   * @param callId The ID of current call to be notified
   * @param callback The callback to be called on completion of the request
   */
  void notifyCallees(@NonNull String callId,
      @NonNull INotifyCalleesCallback callback);

  /**
   * Notify callees callback
   * @see IEndCallCallback
   */
  interface INotifyCalleesCallback {
    /**
     * Success carries its own boolean, so a call to onSuccess does not by itself mean the callee
     * was reached.
     */
    void onSuccess(String callId, String calleeId, boolean success);
    void onFailure(NotifyCalleesFailureReason reason);
  }

  /**
   * Ends the current call.
   *
   * @param callId The ID of current call
   * @param callback The callback to be called on completion of the request
   */
  void endCall(@NonNull String callId, @NonNull IEndCallCallback callback);

  /**
   * Rejects an incoming call. Blocks until the server answers, so it must run off the main thread.
   *
   * @param callId The ID of the rejected call
   */
  void rejectCall(@NonNull String callId);

  /**
   * End call callback
   * @see INotifyCalleesCallback
   */
  interface IEndCallCallback {
    /**
     * Failures use NotifyCalleesFailureReason rather than a reason type of its own.
     */
    void onSuccess(String callId, String message);
    void onFailure(NotifyCalleesFailureReason reason);
  }

  /**
   * Parses a user signup data string.
   *
   * @param unsignedUserData User data string
   * @return the parsed user signup data
   */
  IUserSignupData parseUserSignupData(@NonNull String unsignedUserData);

    /**
     * Set new auth token and refresh token.
     *
     * @param authToken fresh auth token
     * @param refreshToken refresh token to be used to re-issue auth token
     */
  void setAccessData(String authToken, String refreshToken);

}
