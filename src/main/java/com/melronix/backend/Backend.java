/*
 * Adapts the IBackend callback contract to a versioned HTTP API. Most operations build a request
 * model and send it asynchronously, either through a Retrofit proxy of TWBackend or through a raw
 * OkHttp call for health checks, downloads and uploads. The outcome becomes a success call or a
 * failure-reason enum on the caller's callback. Transport exceptions usually split into
 * NETWORK_ERROR for IOException and a server-problem value otherwise, while HTTP statuses are
 * mapped per operation, after 451, 423 and 419 are routed to registered listeners. setBaseURL and
 * setAccessData rebuild every proxy; setPublicId only swaps the id.
 */
package com.melronix.backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.backend.api.ApiChat;
import com.melronix.backend.api.ApiEmojiReactions;
import com.melronix.backend.api.ApiUser;
import com.melronix.backend.api.ApiVoip;
import com.melronix.backend.models.ApiVersionsResponse;
import com.melronix.backend.models.AssetUploadResponse;
import com.melronix.backend.models.BlockContactRequest;
import com.melronix.backend.models.CallActionRequest;
import com.melronix.backend.models.ChangeChatAdminRequest;
import com.melronix.backend.models.ChangeUserNameRequest;
import com.melronix.backend.models.ChatCreatedResponse;
import com.melronix.backend.models.ChatIdModel;
import com.melronix.backend.models.ChatMembersRequest;
import com.melronix.backend.models.CheckEmailResponse;
import com.melronix.backend.models.ContactSyncResponse;
import com.melronix.backend.models.CreateChatRequest;
import com.melronix.backend.models.ForcePasswordChangeRequest;
import com.melronix.backend.models.GetCallAuthInfo;
import com.melronix.backend.models.GetCallsResponse;
import com.melronix.backend.models.GroupCreateRequest;
import com.melronix.backend.models.GroupMembersRequest;
import com.melronix.backend.models.GroupResponse;
import com.melronix.backend.models.InitialChatsResponse;
import com.melronix.backend.models.LiveLocationStatusResponse;
import com.melronix.backend.models.LiveLocationsResponse;
import com.melronix.backend.models.MarkChatsAsReadRequest;
import com.melronix.backend.models.MessageResponse;
import com.melronix.backend.models.MessageSendRequest;
import com.melronix.backend.models.MessageSendResponse;
import com.melronix.backend.models.ModifyChatSettingsRequest;
import com.melronix.backend.models.NotificationsConfigRequest;
import com.melronix.backend.models.NotificationsInfoRequest;
import com.melronix.backend.models.NotificationsRegisterRequest;
import com.melronix.backend.models.NotifyCalleesResponse;
import com.melronix.backend.models.PermissionsResponse;
import com.melronix.backend.models.PictureUploadResponse;
import com.melronix.backend.models.PollCreateRequest;
import com.melronix.backend.models.PollEndData;
import com.melronix.backend.models.PollResponse;
import com.melronix.backend.models.PollVoteData;
import com.melronix.backend.models.PreferencesResponse;
import com.melronix.backend.models.ProgressRequestBody;
import com.melronix.backend.models.ReactionListResponse;
import com.melronix.backend.models.ReactionPayload;
import com.melronix.backend.models.ReactionResponse;
import com.melronix.backend.models.ReadersRequest;
import com.melronix.backend.models.ReadersResponse;
import com.melronix.backend.models.ResendPinRequest;
import com.melronix.backend.models.ResendPinResponse;
import com.melronix.backend.models.SessionCreationRequest;
import com.melronix.backend.models.SessionCreationResponse;
import com.melronix.backend.models.SetPasswordParams;
import com.melronix.backend.models.SetupCallRequest;
import com.melronix.backend.models.SetupCallResponse;
import com.melronix.backend.models.SigninRequest;
import com.melronix.backend.models.SubscriptionsRequest;
import com.melronix.backend.models.SubscriptionsResponse;
import com.melronix.backend.models.SyncContactsRequest;
import com.melronix.backend.models.SyncFeedResponse;
import com.melronix.backend.models.UnreadChatsRequest;
import com.melronix.backend.models.UpdateLiveLocationRequest;
import com.melronix.backend.models.UpdateLiveLocationResponse;
import com.melronix.backend.models.UpdateMapOverlayRequest;
import com.melronix.backend.models.UpdateUnreadCountRequest;
import com.melronix.backend.models.UserBody;
import com.melronix.backend.models.UserLoginRequest;
import com.melronix.backend.models.UserLoginResponse;
import com.melronix.backend.models.UserLogoutRequest;
import com.melronix.backend.models.UserProfileResponse;
import com.melronix.backend.models.UserRegisterError;
import com.melronix.backend.models.UserRegisterRequest;
import com.melronix.backend.models.UserRegisterResponse;
import com.melronix.backend.models.UserSessionResponse;
import com.melronix.backend.models.UserSettings;
import com.melronix.backend.models.UserSigninResponse;
import com.melronix.backend.models.UserSignupData;
import com.melronix.backend.models.UsersSearchRequest;
import com.melronix.backend.models.UsersSearchResponse;
import com.melronix.backend.retrofit.EncryptionConverterFactory;
import com.melronix.backend.utils.ETagHelper;
import com.melronix.core.backend.AttachmentData;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGroupResponse;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.backend.INotification;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.core.backend.IUserSignupData;
import com.melronix.core.backend.RegistrationData;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IChatInfo;
import com.melronix.core.entities.IPollResponse;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import unnamed.ExceptionMessages;
import unnamed.StringFormat;

/**
 * Class to interact with the backend.
 * <p>
 * This class contains a public access to all the methods on this Backend.
 * <p>
 * Implements IBackend on top of TWBackend and direct OkHttp calls. Each method turns transport
 * failures and HTTP status codes into the failure-reason enum that its callback expects.
 * Every call is sent asynchronously, and callbacks run on the HTTP client's callback thread, not
 * the caller's. Requests are scoped by mPublicId, so setPublicId must be called before any call
 * that uses it.
 */
@SuppressWarnings("WeakerAccess")
public class Backend implements IBackend {
    /**
     * Time in seconds, used for both timeout arguments whenever a client is built through the one-
     * or three-argument createHttpClient. The only caller here that asks for longer timeouts is
     * uploadAsset, which passes 270 for each.
     */
    public static final int DEFAULT_TIMEOUT = 90;

    /**
     * Log tag shared by every log call in this class. The anonymous callbacks reach it through
     * getTag(), which simply returns it.
     */
    private static final String TAG = "Backend";

    private static String getTag() {
        return TAG;
    }

    private static final int ASSET_UPLOAD_READ_TIMEOUT = 270;
    private static final int ASSET_UPLOAD_WRITE_TIMEOUT = 270;

    /**
     * HTTP 451 makes handlesSpecialResponseCode, and the inline checks in the call, reaction and
     * map-overlay methods, notify the app-wipe listener.
     */
    private static final int APP_WIPE_RESPONSE_CODE = 451;
    /**
     * Status 423 is shared by two conditions, told apart by searching the HTTP reason phrase
     * (Response.message()) for the two strings below. The organisation string is tested first, so
     * a phrase holding both strings counts as organisation disabled.
     */
    private static final int ORGANISATION_DISABLED_RESPONSE_CODE = 423;
    private static final String ORGANISATION_DISABLED_MESSAGE = "Organisation disabled";
    private static final String UNFEDERATED_MESSAGE = "Locked";

    /**
     * Status 419 is the one handlesSpecialResponseCode turns into the reset-password listener
     * call. The inline 451/423 checks in the call, reaction and map-overlay methods do not look
     * for it, so there a 419 falls into their default branch.
     */
    private static final int SHOULD_RESET_PASSWORD_RESPONSE_CODE = 419;

    /**
     * Retrofit proxy for TWBackend that carries nearly every call in this class. initHttpClient
     * replaces it, and the constructor already runs initHttpClient through setBaseURL, so the
     * field is non-null once construction finishes.
     */
    private TWBackend mMelronixBackend;
    /**
     * Further Retrofit proxies, built next to the main one in initHttpClient. In this class only
     * the chat proxy is called directly, by getChatsInfo; the others are handed out by their
     * getters.
     */
    private ApiChat mChatTWBackend;
    private ApiUser mUserTWBackend;
    private ApiVoip mApiCallsTWBackend;
    private ApiEmojiReactions mApiEmojiReactions;

    /**
     * Listeners for server-reported account states. Each stays null until its setter runs, and
     * each notify method skips a null listener, so an unset listener simply drops the event.
     */
    private IUnfederatedListener mUnfederatedListener;

    /**
     * Builds every OkHttpClient. It receives mPublicId at build time, so a client reflects the id
     * that was current when it was made, not a later one.
     */
    private final IHttpClientBuilder mHttpClientBuilder;
    /**
     * AES helper shared by the Retrofit encryption converter and decryptDownloadedImage. Both use
     * this one instance, so the key set by setAccessData applies to encrypted bodies and to file
     * decryption alike.
     */
    private final AESEncryptDecrypt mEncryptDecrypt;
    private IForceAppWipeListener mAppWipeListener;
    private IOrganisationDisabledListener mOrganisationDisabledListener;
    private IShouldResetPasswordListener mShouldResetPasswordListener;
    /**
     * Platform helpers, used for file decryption, for base64 encoding during registration, and
     * handed to the client builder on every build.
     */
    private final IPlatformUtils mUtils;

    /**
     * Static, so every Backend instance shares it, and each constructor call overwrites it with
     * its own argument. getJsonMapper and parseUserSignupData read it for error bodies, upload
     * replies and signup data, and sendMessage hands it to MessageSendRequest.
     */
    private static ObjectMapper mObjectMapper;

    private String mBackendUrl;
    /**
     * This id is passed as the first argument of every API call. It stays null until
     * setAccessData or setPublicId runs; requests made before then send a null public id.
     */
    private String mPublicId = null;
    /**
     * Base URL with the "v20/" API segment appended. It is the Retrofit base URL and the prefix
     * for the hand-built download, upload and avatar URLs.
     */
    private String mBaseUrl;


    // Auth/No Auth

    public OkHttpClient createHttpClient(String backendUrl) {
        // Builds a client for the given endpoint with the builder flag false, no file and the
        // default 90-second timeouts. createRetrofit and checkHealth use this form.
        return createHttpClient(backendUrl, false, null);
    }

    /**
     * The boolean and the file are forwarded as the builder's followRedirects and sslCert
     * arguments, with DEFAULT_TIMEOUT in both timeout slots.
     */
    public OkHttpClient createHttpClient(String backendUrl, boolean hasAuthentication, File cacheDir) {
        return createHttpClient(backendUrl, hasAuthentication, cacheDir, DEFAULT_TIMEOUT, DEFAULT_TIMEOUT);
    }

    /**
     * Returns null while no public id is set, so every caller has to check for null; uploadAsset
     * does and reports SERVER_PROBLEM. Otherwise the read and write values become the builder's
     * connection and read/write timeout arguments, in that order.
     */
    private OkHttpClient getAuthenticatedHttpClient(int readTimeout, int writeTimeout) {
        if (isNotAuthenticated()) {
            return null;
        }
        return createHttpClient(mBackendUrl, true, null, readTimeout, writeTimeout);
    }

    /**
     * Each call makes a new Retrofit instance and therefore a new OkHttpClient, so every proxy
     * owns its client, built with the public id and URLs current at that moment.
     */
    public <T> T initHttpClient(Class<T> service) {
        Retrofit rt = createRetrofit();
        return rt.create(service);
    }

    /*Instantiate a new Backend instance that can be used to connect to the backend.
     */
    public Backend(String backendUrl, IHttpClientBuilder httpClientBuilder, IPlatformUtils utils,
                   ObjectMapper objectMapper) {
        // Fields are assigned before setBaseURL because setBaseURL rebuilds the proxies, and
        // createRetrofit needs the builder, the utils and the AES helper. Calling setBaseURL
        // earlier would build clients with null fields.
        mHttpClientBuilder = httpClientBuilder;
        mUtils = utils;
        mEncryptDecrypt = new AESEncryptDecrypt(utils);
        // Writes the shared static mapper, so the most recently constructed Backend decides which
        // mapper all instances use for error bodies, uploads and signup data.
        mObjectMapper = objectMapper;
        // Computes both URL fields and builds all proxies. mPublicId is still null at this point,
        // so these first clients are made without an id.
        setBaseURL(backendUrl);
    }

    /**
     * Returns the static mapper from the most recently constructed instance, or null if no Backend
     * has been built yet.
     */
    public static ObjectMapper getObjectMapper() {
        return mObjectMapper;
    }

    /**
     * A new formatter per call keeps SimpleDateFormat, which is not thread-safe, from being shared
     * between the OkHttp callback threads that parse and format HTTP dates.
     */
    private DateFormat getHttpDateFormat() {
        // e.g. Sun, 06 Nov 1994 08:49:37 GMT
        DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.UK);
        // The UTC time zone and the UK locale give English day and month names with a fixed zone,
        // which the HTTP date layout needs both when parsing Last-Modified and when formatting
        // If-Modified-Since.
        dateFormat.setTimeZone(Util.UTC);
        return dateFormat;
    }

    /**
     * Turns a Last-Modified header into a Date with three outcomes: the parsed date on success,
     * the current time when the header is null or empty, and the epoch (Date(0)) when parsing
     * fails.
     */
    private Date getLastModifiedDate(String date) {

        if (date != null && !"".equals(date)) {
            try {
                return getHttpDateFormat().parse(date);
            } catch (ParseException e) {
                Logger.error(TAG, "Last modified date parse exception %s", String.valueOf(e.getMessage()));
            }
        } else {
            // An absent header counts as modified now, so the revision the caller stores becomes
            // the time of this download.
            return new Date();
        }

        // Reached only after a ParseException was logged. The epoch makes the next
        // If-Modified-Since built by ifModifiedSince ask for the resource again, since anything is
        // newer than that.
        return new Date(0);
    }

    /**
     * Central check run at the start of many onResponse handlers. It returns true for 451, 423 and
     * 419 after notifying the matching listener, and false for every other status. Callers that
     * get true stop and report FORCE_PASSWORD_CHANGE for all three statuses, not only for 419.
     */
    private boolean handlesSpecialResponseCode(int responseCode, String message) {
        if (responseCode == APP_WIPE_RESPONSE_CODE) {
            notifyAppWipe();
            return true;
        } else if (responseCode == ORGANISATION_DISABLED_RESPONSE_CODE) {
            // A 423 whose phrase holds neither string notifies nobody but still returns true, so
            // the caller still skips its normal status mapping. Example: 423 with phrase "Locked"
            // fails the first test, passes the second, calls notifyUnfederated and returns true.
            if (message.contains(ORGANISATION_DISABLED_MESSAGE)) {
                notifyOrganisationDisabled();
            } else if (message.contains(UNFEDERATED_MESSAGE)) {
                notifyUnfederated();
            }
            return true;
        } else if (responseCode == SHOULD_RESET_PASSWORD_RESPONSE_CODE) {
            notifyShouldResetPassword();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Static wrappers that take the Backend explicitly; the anonymous callbacks call them with
     * Backend.this. They add no logic of their own.
     */
    private static boolean handleSpecialResponseCode(Backend backend, int responseCode, String message) {
        return backend.handlesSpecialResponseCode(responseCode, message);
    }

    private static void triggerAppWipe(Backend backend) {
        backend.notifyAppWipe();
    }

    private static void triggerOrganisationDisabled(Backend backend) {
        backend.notifyOrganisationDisabled();
    }

    private static void triggerUnfederated(Backend backend) {
        backend.notifyUnfederated();
    }

    /**
     * Static wrapper for getLastModifiedDate, used by the profile callback to turn the
     * Last-Modified header into a revision date.
     */
    private static Date lastModifiedDateOf(Backend backend, String date) {
        return backend.getLastModifiedDate(date);
    }

    /**
     * Static shortcut to the shared static mapper, used to read login and registration error
     * bodies and upload replies.
     */
    private static ObjectMapper getJsonMapper() {
        return getObjectMapper();
    }

    /**
     * Builds the If-Modified-Since value for a profile request. A null revision becomes the epoch,
     * so a first fetch formats 1 January 1970 00:00:00 and the server treats any stored profile as
     * newer.
     */
    private String ifModifiedSince(Date lastModified) {
        if (lastModified == null)
            lastModified = new Date(0);
        return getHttpDateFormat().format(lastModified);
    }

    /**
     * Rebuilds all five proxies, each with a fresh OkHttpClient made from the current mBackendUrl,
     * mBaseUrl and mPublicId. setBaseURL and setAccessData call it, which is how a URL or access
     * change reaches requests sent afterwards; calls already enqueued keep their old client.
     */
    private void initHttpClient() {
        mMelronixBackend = initHttpClient(TWBackend.class);

        mChatTWBackend = initHttpClient(ApiChat.class);
        mUserTWBackend = initHttpClient(ApiUser.class);
        mApiCallsTWBackend = initHttpClient(ApiVoip.class);
        mApiEmojiReactions = initHttpClient(ApiEmojiReactions.class);
    }

    /**
     * Each notify method calls its listener only when one is set. With no listener the event is
     * dropped, while the calling handler still goes on to its own result.
     */
    private void notifyAppWipe() {
        if (mAppWipeListener != null) {
            mAppWipeListener.shouldWipeDevice();
        }
    }

    private void notifyOrganisationDisabled() {
        if (mOrganisationDisabledListener != null) {
            mOrganisationDisabledListener.onOrganisationDisabled();
        }
    }

    private void notifyShouldResetPassword() {
        if (mShouldResetPasswordListener != null) {
            mShouldResetPasswordListener.onShouldResetPassword();
        }
    }

    private void notifyUnfederated() {
        if (mUnfederatedListener != null) {
            mUnfederatedListener.onUnfederated();
        }
    }

    /**
     * Only 200 counts as success. This method does not run handlesSpecialResponseCode, so 451, 423
     * and 419 become SERVER_PROBLEM without any listener hearing of them.
     */
    @Override
    public void addChatAdmin(String chatId, String clientId, final IAddChatAdminCallback callback) {
        ChangeChatAdminRequest request = ChangeChatAdminRequest.create(clientId);
        mMelronixBackend.addChatAdmin(mPublicId, chatId, request).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int httpStatusCode = response.raw().code();
                if (httpStatusCode == 200) {
                    callback.chatAdminAdded();
                } else {
                    callback.chatAdminAddError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                // IOException, which covers socket errors and timeouts, maps to NETWORK_ERROR; any
                // other throwable, such as a converter failure, maps to SERVER_PROBLEM. The same
                // split recurs in most onFailure handlers below.
                GenericNetFailureReason reason = (t instanceof IOException) ?
                        GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                callback.chatAdminAddError(reason);
            }
        });
    }

    /**
     * Adds admins and members to a chat. Special statuses are checked first; then 200 is success,
     * and 403, 404 and 406 map to NOT_AUTHORIZED, UNKNOWN_CHAT and UNKNOWN_USER, with every other
     * status reported as SERVER_PROBLEM.
     */
    @Override
    public void addGroupMembers(String chatId, List<String> admins, List<String> members, final IAddGroupMembersCallback callback) {
        GroupMembersRequest request = GroupMembersRequest.create(admins, members);
        mMelronixBackend.addGroupMembers(mPublicId, chatId, request).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int httpStatusCode = response.raw().code();
                Response rawResponse = response.raw();

                // Runs before the status mapping so that 451, 423 and 419 reach their listeners.
                // Without it a 419 would fall through to SERVER_PROBLEM and the reset-password
                // listener would not hear of it.
                if (handlesSpecialResponseCode(rawResponse.code(), rawResponse.message())) {
                    callback.onMembersAddError(SubscribeFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (httpStatusCode == 200) {
                    callback.onMembersAdded();
                } else {
                    SubscribeFailureReason reason = SubscribeFailureReason.SERVER_PROBLEM;
                    // Example: a 406 response fails the first two tests and sets UNKNOWN_USER; a
                    // 500 matches none of them and keeps the SERVER_PROBLEM default.
                    if (httpStatusCode == 403) {
                        reason = SubscribeFailureReason.NOT_AUTHORIZED;
                    } else if (httpStatusCode == 404) {
                        reason = SubscribeFailureReason.UNKNOWN_CHAT;
                    } else if (httpStatusCode == 406) {
                        reason = SubscribeFailureReason.UNKNOWN_USER;
                    }
                    callback.onMembersAddError(reason);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                SubscribeFailureReason reason = (t instanceof IOException) ?
                        SubscribeFailureReason.NETWORK_ERROR : SubscribeFailureReason.SERVER_PROBLEM;
                callback.onMembersAddError(reason);
            }
        });
    }

    /**
     * The block callback carries no reason, so only the log line tells a non-200 status, logged in
     * brackets, from a transport failure, logged as its message.
     */
    @Override
    public void blockContact(String clientId, final IBlockContactCallback callback) {
        BlockContactRequest request = BlockContactRequest.create(clientId);
        mMelronixBackend.blockContact(mPublicId, request).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {

                int httpStatusCode = response.raw().code();
                if (httpStatusCode == 200) {
                    callback.onSuccess();
                } else {
                    Logger.error(TAG, "Couldn't block contact [%s]", String.valueOf(httpStatusCode));
                    callback.onError();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                Logger.error(TAG, "Couldn't block contact %s", String.valueOf(t.getMessage()));
                callback.onError();
            }
        });
    }

    /**
     * Sends only the public id, with no body. Mapping: 200 success, 403 NOT_ALLOWED, 404
     * ALREADY_SENT, every other status SERVER_PROBLEM; no special-status check runs here.
     */
    @Override
    public void changePassword(final IChangePasswordCallback callback) {
        mMelronixBackend.changePassword(mPublicId).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int httpStatusCode = response.raw().code();
                if (httpStatusCode == 200) {
                    callback.onSuccess();
                } else if (httpStatusCode == 403) {
                    callback.onError(ChangePasswordFailureReason.NOT_ALLOWED);
                } else if (httpStatusCode == 404) {
                    callback.onError(ChangePasswordFailureReason.ALREADY_SENT);
                } else {
                    callback.onError(ChangePasswordFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                Logger.error(TAG, "Change password error: %s", String.valueOf(t.getMessage()));
                ChangePasswordFailureReason reason = (t instanceof IOException) ?
                        ChangePasswordFailureReason.NETWORK_ERROR : ChangePasswordFailureReason.SERVER_PROBLEM;
                callback.onError(reason);
            }
        });
    }

    /**
     * A null callback is accepted: the request is still sent, and both handlers return early, so
     * the result is discarded.
     */
    @Override
    public void changeUserName(final String userId, final String firstName, final IChangeUserNameCallback callback) {
        ChangeUserNameRequest request = ChangeUserNameRequest.create(userId, firstName);
        mMelronixBackend.changeUserName(mPublicId, request).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                if (callback == null) {
                    return;
                }

                Response rawResponse = response.raw();
                int code = rawResponse.code();

                // Any special status, including 451 and 423, is reported as FORCE_PASSWORD_CHANGE
                // once its listener has been notified.
                if (handlesSpecialResponseCode(rawResponse.code(), rawResponse.message())) {
                    callback.changeUserNameDidFail(ChangeUserNameFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (code == 200) {
                    callback.changeUserNameDidSucceed();
                } else {
                    ChangeUserNameFailureReason reason = ChangeUserNameFailureReason.SERVER_PROBLEM;
                    if (code == 403) {
                        reason = ChangeUserNameFailureReason.NOT_AUTHORIZED;
                    }
                    callback.changeUserNameDidFail(reason);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                if (callback == null) {
                    return;
                }

                ChangeUserNameFailureReason reason = (t instanceof IOException) ?
                        ChangeUserNameFailureReason.NETWORK_ERROR : ChangeUserNameFailureReason.SERVER_PROBLEM;
                callback.changeUserNameDidFail(reason);
            }
        });
    }

    /**
     * Unauthenticated call: no public id is sent, only the two given strings. A 200 reports the
     * confirmed flag; any other status reports SERVER_PROBLEM without a special-status check.
     */
    @Override
    public void checkEmail(String phoneTokenEnc, String iv, final ISignupCallback callback) {
        Logger.debug(TAG, "check email: [phoneHash=%s, userIdHash=%s]", phoneTokenEnc, iv);
        mMelronixBackend.checkEmailConfirmation(phoneTokenEnc, iv).enqueue(new retrofit2.Callback<CheckEmailResponse>() {
            @Override
            public void onResponse(retrofit2.Call<CheckEmailResponse> call, retrofit2.Response<CheckEmailResponse> response) {
                int statusCode = response.raw().code();
                Logger.debug(TAG, "check email -> [%d]", statusCode);
                if (statusCode == 200) {
                    CheckEmailResponse resp = response.body();
                    // A 200 with no body is treated as not confirmed rather than as a failure, so
                    // the caller cannot tell the two apart.
                    boolean confirmed = resp != null && resp.confirmed;
                    callback.emailCheckDidComplete(confirmed);
                } else {
                    callback.emailCheckDidFail(EmailCheckFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CheckEmailResponse> call, Throwable t) {
                Logger.error(TAG, "check email failure: %s", t.getMessage());
                EmailCheckFailureReason reason = (t instanceof IOException) ?
                        EmailCheckFailureReason.NETWORK_ERROR : EmailCheckFailureReason.SERVER_PROBLEM;
                callback.emailCheckDidFail(reason);
            }
        });
    }

    /**
     * Uses a raw OkHttp call on a client built without the authenticated flag, so it does not
     * depend on setAccessData. A 200 with a body delivers the body text; every other outcome is
     * reported as an error.
     */
    @Override
    public void checkHealth(final ICheckHealthCallback callback) {
        OkHttpClient client = createHttpClient(mBackendUrl);
        // Strips the "v20/" segment and appends "health": for a base made of scheme, host and
        // "/v20/" the request goes to scheme, host and "/health". The expression "v" + 20 + "/"
        // evaluates to the string "v20/".
        String healthString = mBaseUrl.replace("v" + 20 + "/", "") + "health";
        Request request = new Request.Builder().url(healthString).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // SSLPeerUnverifiedException means the peer's certificate was not accepted, for
                // example by a pin check, and is reported apart from other IOExceptions as
                // SSL_HANDSHAKE.
                if (e instanceof SSLPeerUnverifiedException) {
                    Logger.error(TAG, "check health failed due to ssl handshake error");
                    callback.onError(CheckHealthFailureReason.SSL_HANDSHAKE);
                    return;
                }
                callback.onError(CheckHealthFailureReason.SERVER_PROBLEM);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Logger.trace(TAG, "Check health %s", String.valueOf(response.code()));
                if (response.code() == 200 && response.body() != null) {
                    try {
                        // string() reads the whole body into memory; an IOException while reading
                        // becomes SERVER_PROBLEM.
                        callback.onSuccess(Objects.requireNonNull(response.body()).string());
                    } catch (IOException e) {
                        callback.onError(CheckHealthFailureReason.SERVER_PROBLEM);
                    }
                } else {
                    callback.onError(CheckHealthFailureReason.SERVER_PROBLEM);
                }
                // Closes the response after either branch, releasing the connection whether or not
                // the body was read.
                response.close();
            }
        });

    }

    /**
     * Convenience overload that passes null for additionalMembers and otherwise behaves like the
     * full createChat.
     */
    @Override
    public void createChat(String name, String medium, String description, boolean publicChat,
                           boolean closed, String imageURL, List<String> admins, List<String> members,
                           List<String> exceptions, IChatCreateCallback callback) {
        createChat(name, medium, description, publicChat, closed, imageURL, admins, members, exceptions, null,
                callback);
    }

    /**
     * Creates a chat and hands back the server's ChatCreatedResponse. Special statuses are checked
     * first; 200 needs a body, and 400, 403 and 409 map to INVALID_RECIPIENTS, SENDER_BLOCKED and
     * NOT_ALLOWED, with other statuses SERVER_ERROR.
     */
    @Override
    public void createChat(String name, String medium, String description, boolean publicChat,
                           boolean closed, final String imageURL, List<String> admins, final List<String> members,
                           List<String> exceptions, List<String> additionalMembers,
                           final IChatCreateCallback callback) {
        CreateChatRequest request = CreateChatRequest.create(name, description,
                medium, publicChat, closed, imageURL, admins, members, exceptions, additionalMembers);
        mMelronixBackend.createChat(mPublicId, request).enqueue(new retrofit2.Callback<ChatCreatedResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ChatCreatedResponse> call,
                                   retrofit2.Response<ChatCreatedResponse> response) {

                int httpStatusCode = response.raw().code();
                Response rawResponse = response.raw();

                if (handlesSpecialResponseCode(rawResponse.code(), rawResponse.message())) {
                    callback.chatCreateFailed(ChatCreateFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }
                if (httpStatusCode == 200) {
                    ChatCreatedResponse resp = response.body();
                    // A 200 without a body cannot give the new chat to the caller, so it is
                    // reported as SERVER_ERROR.
                    if (resp != null) {
                        callback.chatCreated(resp);
                    } else {
                        callback.chatCreateFailed(ChatCreateFailureReason.SERVER_ERROR);
                    }
                } else {
                    ChatCreateFailureReason reason = ChatCreateFailureReason.SERVER_ERROR;
                    if (httpStatusCode == 400) {
                        reason = ChatCreateFailureReason.INVALID_RECIPIENTS;
                    } else if (httpStatusCode == 403) {
                        reason = ChatCreateFailureReason.SENDER_BLOCKED;
                    } else if (httpStatusCode == 409) {
                        reason = ChatCreateFailureReason.NOT_ALLOWED;
                    }
                    callback.chatCreateFailed(reason);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ChatCreatedResponse> call, Throwable t) {
                ChatCreateFailureReason reason = (t instanceof IOException) ?
                        ChatCreateFailureReason.NETWORK_ERROR : ChatCreateFailureReason.SERVER_ERROR;
                callback.chatCreateFailed(reason);
            }
        });
    }

    /**
     * Creates a group and passes the GroupResponse body on 200, which is null if the server sent
     * none. Every other status that the special check does not claim is SERVER_PROBLEM.
     */
    @Override
    public void createGroup(final String name, final GroupType type,
                            final List<String> admins, final List<String> members, final ICreateGroupCallback callback) {
        // The group type travels as its enum constant name lowercased with the default locale.
        // This factory takes members before admins, the reverse of this method's parameter order.
        GroupCreateRequest request = GroupCreateRequest.create(type.name().toLowerCase(),
                name,
                members,
                admins);
        mMelronixBackend.createGroup(mPublicId, request).enqueue(new retrofit2.Callback<GroupResponse>() {
            @Override
            public void onResponse(retrofit2.Call<GroupResponse> call, retrofit2.Response<GroupResponse> response) {
                int httpStatusCode = response.raw().code();
                Response rawResponse = response.raw();

                if (handlesSpecialResponseCode(rawResponse.code(), rawResponse.message())) {
                    callback.onCreateGroupError(CreateGroupFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (httpStatusCode == 200) {
                    GroupResponse resp = response.body();
                    callback.onGroupCreated(resp);
                } else {
                    CreateGroupFailureReason reason = CreateGroupFailureReason.SERVER_PROBLEM;
                    callback.onCreateGroupError(reason);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<GroupResponse> call, Throwable t) {
                CreateGroupFailureReason reason = (t instanceof IOException) ?
                        CreateGroupFailureReason.NETWORK_ERROR : CreateGroupFailureReason.SERVER_PROBLEM;
                callback.onCreateGroupError(reason);
            }
        });
    }

    /**
     * Creates a poll in a chat given by an int id. The 200 body is passed as it is, so it can be
     * null; other statuses map to SERVER_PROBLEM after the special-status check.
     */
    @Override
    public void createPoll(final String question, final int chatId, final List<String> options,
                           final ICreatePollCallback callback) {

        final PollCreateRequest pollRequest = PollCreateRequest.create(question, chatId, options);

        final retrofit2.Call<PollResponse> job = mMelronixBackend.createPoll(mPublicId, pollRequest);
        job.enqueue(new retrofit2.Callback<PollResponse>() {
            @Override
            public void onFailure(final retrofit2.Call<PollResponse> cancellableJob, final Throwable throwable) {
                Logger.error(getTag(), "create poll error: %s", String.valueOf(throwable.getMessage()));

                GenericNetFailureReason reason = GenericNetFailureReason.SERVER_PROBLEM;
                if (throwable instanceof IOException) {
                    reason = GenericNetFailureReason.NETWORK_ERROR;
                }

                callback.onPollCreateError(reason);
            }

            @Override
            public void onResponse(final retrofit2.Call<PollResponse> cancellableJob,
                                   final retrofit2.Response<PollResponse> apiResponse) {

                int statusCode = apiResponse.raw().code();
                Logger.trace(getTag(), "create poll -> [%s]", String.valueOf(statusCode));

                if (handleSpecialResponseCode(Backend.this, apiResponse.raw().code(),
                        apiResponse.raw().message())) {
                    callback.onPollCreateError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (statusCode == 200) {
                    callback.onPollCreated(apiResponse.body());
                } else {
                    callback.onPollCreateError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Adds a reaction to a message. Unlike most methods it handles special statuses inline in the
     * switch, so 419 is not among them and falls to SERVER_PROBLEM.
     */
    @Override
    public void createReaction(final String messageId, final String chatId, final String reaction,
                               final ICreateReactionCallback callback) {

        final ReactionPayload reactionPayload = new ReactionPayload();
        reactionPayload.setReaction(reaction);

        final retrofit2.Call<ReactionResponse> job = mMelronixBackend.createReaction(mPublicId, messageId, chatId, reactionPayload);
        job.enqueue(new retrofit2.Callback<ReactionResponse>() {
            @Override
            public void onFailure(final retrofit2.Call<ReactionResponse> cancellableJob, final Throwable throwable) {
                Logger.error(getTag(), "Cannot create reaction %s", String.valueOf(throwable.getMessage()));

                ReactionFailureReason reason = ReactionFailureReason.SERVER_PROBLEM;

                if (throwable instanceof IOException) {
                    reason = ReactionFailureReason.NETWORK_ERROR;
                }

                callback.onFailure(reason);
            }

            @Override
            public void onResponse(final retrofit2.Call<ReactionResponse> cancellableJob, final retrofit2.Response<ReactionResponse> apiResponse) {
                int statusCode = apiResponse.raw().code();
                Logger.trace(getTag(), "create reaction -> [%s]", String.valueOf(statusCode));
                // Mapping: 200 success with the body, 400 REACTION_NOT_SET, 403 FORBIDDEN, 404
                // NOT_FOUND, 423 listener plus SERVER_PROBLEM, 451 wipe listener only, anything
                // else SERVER_PROBLEM.
                switch (statusCode) {
                    case 200:
                        callback.onSuccess(apiResponse.body());
                        break;
                    case 400:
                        callback.onFailure(ReactionFailureReason.REACTION_NOT_SET);
                        break;
                    case 403:
                        callback.onFailure(ReactionFailureReason.FORBIDDEN);
                        break;
                    case 404:
                        callback.onFailure(ReactionFailureReason.NOT_FOUND);
                        break;
                    case 423:
                        if (apiResponse.raw().message().contains("Organisation disabled")) {
                            triggerOrganisationDisabled(Backend.this);
                        } else if (apiResponse.raw().message().contains("Locked")) {
                            triggerUnfederated(Backend.this);
                        }
                        callback.onFailure(ReactionFailureReason.SERVER_PROBLEM);
                        break;
                    // For 451 the callback is not called; only the app-wipe listener hears of this
                    // response.
                    case 451:
                        triggerAppWipe(Backend.this);
                        break;
                    default:
                        callback.onFailure(ReactionFailureReason.SERVER_PROBLEM);
                        break;
                }
            }
        });

    }


    /**
     * Deletes every session of the current user. After the special-status check, 200 is success
     * and 403 is FORBIDDEN.
     */
    @Override
    public void deleteAllUserSessions(final IDeleteAllSessionsCallback callback) {

        final retrofit2.Call<Void> job = mMelronixBackend.deleteAllUserSessions(mPublicId);
        job.enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                Logger.error(getTag(), "All user sessions delete error: %s", String.valueOf(t.getMessage()));
                DeleteSessionFailureReason reason = DeleteSessionFailureReason.SERVER_PROBLEM;
                if (t instanceof IOException) {
                    reason = DeleteSessionFailureReason.NETWORK_ERROR;
                }
                callback.allUserSessionsDeleteError(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int statusCode = response.raw().code();

                if (handleSpecialResponseCode(Backend.this, response.raw().code(),
                        response.raw().message())) {
                    callback.allUserSessionsDeleteError(DeleteSessionFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                switch (statusCode) {
                    case 200:
                        callback.allUserSessionsDeleted();
                        break;
                    case 403:
                        callback.allUserSessionsDeleteError(DeleteSessionFailureReason.FORBIDDEN);
                        break;
                    // Any other status, including 5xx, is reported as NETWORK_ERROR here, whereas
                    // most methods use a server-problem value for unexpected statuses.
                    default:
                        callback.allUserSessionsDeleteError(DeleteSessionFailureReason.NETWORK_ERROR);
                }
            }
        });
    }

    /**
     * The avatar callbacks carry no reason: 200 is success, and any other status or any transport
     * failure is an error. No special-status check runs.
     */
    @Override
    public void deleteChatAvatar(final String chatId, final IDeleteChatAvatarCallback callback) {

        final retrofit2.Call<Void> job = mMelronixBackend.deleteChatAvatar(mPublicId, chatId);
        job.enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(final retrofit2.Call<Void> call, final Throwable t) {
                Logger.error(getTag(), "Chat avatar delete error %s", String.valueOf(t.getMessage()));
                callback.chatAvatarDeletionError();
            }

            @Override
            public void onResponse(final retrofit2.Call<Void> call, final retrofit2.Response<Void> response) {
                int statusCode = response.raw().code();
                switch (statusCode) {
                    case 200:
                        callback.chatAvatarDeleted();
                        break;
                    default:
                        callback.chatAvatarDeletionError();
                }
            }
        });
    }

    /**
     * Deletes a group. Transport failures split into NETWORK_ERROR for IOException and
     * SERVER_PROBLEM otherwise.
     */
    @Override
    public void deleteGroup(String chatId, final IDeleteGroupCallback callback) {
        final retrofit2.Call<Void> job = mMelronixBackend.deleteGroup(mPublicId, chatId);
        job.enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable throwable) {
                GenericNetFailureReason reason = GenericNetFailureReason.SERVER_PROBLEM;

                if (throwable instanceof IOException) {
                    reason = GenericNetFailureReason.NETWORK_ERROR;
                }

                callback.onGroupDeleteError(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                final int statusCode = response.raw().code();

                if (handleSpecialResponseCode(Backend.this, response.raw().code(), response.raw().message())) {
                    callback.onGroupDeleteError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                // Only 200 is success. Any other code that the special handler does not claim is
                // reported as SERVER_PROBLEM.
                switch (statusCode) {
                    case 200:
                        callback.onGroupDeleted();
                        break;
                    default:
                        callback.onGroupDeleteError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Deletes a map overlay of a chat. Special statuses are handled inline: 451 only notifies the
     * wipe listener, and 423 notifies the matching listener and also fails with SERVER_PROBLEM.
     */
    @Override
    public void deleteMapOverlay(final String chatId, final String mapId, final IDeleteMapOverlayCallback callback) {

        final retrofit2.Call<Void> job = mMelronixBackend.deleteMapOverlay(mPublicId, chatId, mapId);
        job.enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(final retrofit2.Call<Void> call, final Throwable t) {
                Logger.error(getTag(), "Cannot delete map overlay id %s", String.valueOf(t.getMessage()));

                GenericNetFailureReason reason = GenericNetFailureReason.SERVER_PROBLEM;
                if (t instanceof IOException) {
                    reason = GenericNetFailureReason.NETWORK_ERROR;
                }

                callback.onFailure(reason);
            }

            @Override
            public void onResponse(final retrofit2.Call<Void> call, final retrofit2.Response<Void> response) {
                final int statusCode = response.raw().code();
                Logger.trace(getTag(), "Delete map overlay id -> [%s]", String.valueOf(statusCode));
                switch (statusCode) {
                    case 200: // same success code 200/201
                    case 201:
                        callback.onSuccess();
                        break;
                    case 451:
                        triggerAppWipe(Backend.this);
                        break;
                    case 423:
                        if (response.raw().message().contains("Organisation disabled")) {
                            triggerOrganisationDisabled(Backend.this);
                        } else if (response.raw().message().contains("Locked")) {
                            triggerUnfederated(Backend.this);
                        }
                        callback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                        break;
                    default:
                        Logger.error(getTag(), "Delete map overlay id unknown server problem");
                        callback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Every transport failure, whatever its type, is reported as NETWORK_ERROR, and every non-200
     * status as SERVER_PROBLEM; no special-status check runs.
     */
    @Override
    public void deleteMessage(final String messageId, final String chatId, final IDeleteMessageCallback callback) {

        final retrofit2.Call<Void> job = mMelronixBackend.deleteMessage(mPublicId, messageId, chatId);
        job.enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(final retrofit2.Call<Void> call, final Throwable t) {
                Logger.error(getTag(), "Cannot delete message %s", String.valueOf(t.getMessage()));
                callback.onFailure(GenericNetFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(final retrofit2.Call<Void> call, final retrofit2.Response<Void> response) {
                final int statusCode = response.raw().code();
                switch (statusCode) {
                    case 200:
                        callback.onSuccess();
                        break;
                    default:
                        callback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Removes a reaction with the same inline status mapping as createReaction, except that
     * success carries no body.
     */
    @Override
    public void deleteReaction(String reactionId, String chatId, final IDeleteReactionCallback callback) {
        final retrofit2.Call<Void> job = mMelronixBackend.deleteReaction(mPublicId, reactionId, chatId);
        job.enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> cancellableJob, Throwable throwable) {
                Logger.error(getTag(), "Cannot delete reaction %s", String.valueOf(throwable.getMessage()));

                ReactionFailureReason reason = ReactionFailureReason.SERVER_PROBLEM;
                if (throwable instanceof IOException) {
                    reason = ReactionFailureReason.NETWORK_ERROR;
                }

                callback.onFailure(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<Void> cancellableJob, retrofit2.Response<Void> response) {
                int statusCode = response.raw().code();
                Logger.trace(getTag(), "delete reaction -> [%s]", String.valueOf(statusCode));
                switch (statusCode) {
                    case 200:
                        callback.onSuccess();
                        break;
                    case 400:
                        callback.onFailure(ReactionFailureReason.REACTION_NOT_SET);
                        break;
                    case 403:
                        callback.onFailure(ReactionFailureReason.FORBIDDEN);
                        break;
                    case 404:
                        callback.onFailure(ReactionFailureReason.NOT_FOUND);
                        break;
                    case 423:
                        if (response.raw().message().contains("Organisation disabled")) {
                            triggerOrganisationDisabled(Backend.this);
                        } else if (response.raw().message().contains("Locked")) {
                            triggerUnfederated(Backend.this);
                        }
                        callback.onFailure(ReactionFailureReason.SERVER_PROBLEM);
                        break;
                    case 451:
                        triggerAppWipe(Backend.this);
                        break;
                    default:
                        callback.onFailure(ReactionFailureReason.SERVER_PROBLEM);
                        break;
                }
            }
        });
    }



    /**
     * Deletes one session by id with the same mapping as deleteAllUserSessions: 403 FORBIDDEN,
     * other non-200 statuses NETWORK_ERROR.
     */
    @Override
    public void deleteUserSession(final String sessionId, final IDeleteUserSessionCallback callback) {

        final retrofit2.Call<Void> job = mMelronixBackend.deleteUserSession(mPublicId, sessionId);
        job.enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                Logger.error(getTag(), "User sessions delete error: %s", String.valueOf(t.getMessage()));
                DeleteSessionFailureReason reason = DeleteSessionFailureReason.SERVER_PROBLEM;
                if (t instanceof IOException) {
                    reason = DeleteSessionFailureReason.NETWORK_ERROR;
                }

                callback.userSessionDeleteError(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int statusCode = response.raw().code();

                if (handleSpecialResponseCode(Backend.this, response.raw().code(),
                        response.raw().message())) {
                    callback.userSessionDeleteError(DeleteSessionFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                switch (statusCode) {
                    case 200:
                        callback.userSessionDeleted();
                        break;
                    case 403:
                        callback.userSessionDeleteError(DeleteSessionFailureReason.FORBIDDEN);
                        break;
                    default:
                        callback.userSessionDeleteError(DeleteSessionFailureReason.NETWORK_ERROR);
                }
            }
        });
    }

    /**
     * Downloads an asset with a raw OkHttp call and streams it into target. The client comes from
     * getAuthenticatedHttpClient, so the public id must already be set.
     */
    @Override
    public void downloadAsset(final String url, final File target, final IDownloadAssetCallback callback) {

        // Asset paths are served under the API base: mBaseUrl + "serve/" + url. For example, url
        // "a/b" gives the base followed by "serve/a/b".
        final Request request = new Request.Builder().url(mBaseUrl + "serve/" + url).build();

        // null resolves to the File overload, the only one-argument getAuthenticatedHttpClient; it
        // builds with the authenticated flag and the default timeouts.
        final Call call = getAuthenticatedHttpClient(null).newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                callback.assetDownloadDidFail(AssetDownloadFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(final Call call, final Response response)
                    throws IOException {
                final int statusCode = response.code();

                // The response is closed before reporting because this path never reads the body.
                if (handleSpecialResponseCode(Backend.this, response.code(), response.message())) {
                    response.close();
                    callback.assetDownloadDidFail(AssetDownloadFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (statusCode == 200) {
                    final ResponseBody body = response.body();
                    if (body != null) {
                        // Okio.sink opens the target for writing, which replaces any existing
                        // content. If writing fails, the sink and response are closed and the
                        // failure is reported through the callback.
                        final Sink sink = Okio.sink(target);
                        final BufferedSink bufferedSink = Okio.buffer(sink);
                        try {
                            bufferedSink.writeAll(body.source());
                            bufferedSink.close();
                        } catch (IOException e) {
                            Util.closeQuietly(bufferedSink);
                            response.close();
                            callback.assetDownloadDidFail(AssetDownloadFailureReason.NETWORK_ERROR);
                            return;
                        }
                        // Reached only after the sink closed without error, so target holds the
                        // whole body when the callback sees it.
                        callback.assetDownloadDidSucceed(url, target);
                    } else {
                        // A 200 without a body is reported as SERVER_PROBLEM.
                        callback.assetDownloadDidFail(AssetDownloadFailureReason.SERVER_PROBLEM);
                    }
                } else {
                    // Mapping for non-200 statuses: 404 gives UNKNOWN_ASSET, 500 and above give
                    // SERVER_PROBLEM, and any other status such as 403 keeps the NETWORK_ERROR
                    // default.
                    AssetDownloadFailureReason reason = AssetDownloadFailureReason.NETWORK_ERROR;
                    if (statusCode == 404) {
                        reason = AssetDownloadFailureReason.UNKNOWN_ASSET;
                    } else if (statusCode >= 500) {
                        reason = AssetDownloadFailureReason.SERVER_PROBLEM;
                    }
                    response.close();
                    callback.assetDownloadDidFail(reason);
                }
            }
        });
    }

    /**
     * Same flow as downloadAsset, with the URL built by getChatAvatarUrl and 404 meaning
     * UNKNOWN_CHAT.
     */
    @Override
    public void downloadChatAvatar(final String chatId, final int size, final File target,
                                   final IDownloadChatAvatarCallback callback) {

        final Request request = new Request.Builder().url(getChatAvatarUrl(chatId, size)).build();

        final Call call = getAuthenticatedHttpClient(null).newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                Logger.error(getTag(), "Cannot download chat avatar %s", String.valueOf(e.getMessage()));
                callback.chatAvatarDownloadError(ChatAvatarDownloadFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(final Call call, final Response response)
                    throws IOException {
                final int statusCode = response.code();

                if (handleSpecialResponseCode(Backend.this, response.code(), response.message())) {
                    response.close();
                    callback.chatAvatarDownloadError(ChatAvatarDownloadFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (statusCode == 200) {
                    final ResponseBody body = response.body();
                    if (body != null) {
                        final Sink sink = Okio.sink(target);
                        final BufferedSink bufferedSink = Okio.buffer(sink);
                        try {
                            bufferedSink.writeAll(body.source());
                            bufferedSink.close();
                        } catch (IOException e) {
                            Util.closeQuietly(bufferedSink);
                            response.close();
                            callback.chatAvatarDownloadError(ChatAvatarDownloadFailureReason.NETWORK_ERROR);
                            return;
                        }
                        callback.chatAvatarDownloaded(chatId, target);
                    } else {
                        callback.chatAvatarDownloadError(ChatAvatarDownloadFailureReason.SERVER_PROBLEM);
                    }
                } else {
                    ChatAvatarDownloadFailureReason reason = ChatAvatarDownloadFailureReason.NETWORK_ERROR;
                    if (statusCode == 404) {
                        reason = ChatAvatarDownloadFailureReason.UNKNOWN_CHAT;
                    } else if (statusCode >= 500) {
                        reason = ChatAvatarDownloadFailureReason.SERVER_PROBLEM;
                    }
                    response.close();
                    callback.chatAvatarDownloadError(reason);
                }
            }
        });
    }

    /**
     * Decrypts a downloaded file with the current AES key, so setAccessData must have run first.
     * Encryption errors reach the caller as EncryptionException.
     */
    public void decryptDownloadedImage(final File source, final File destination)
            throws EncryptionException {
        mUtils.decryptFile(source, destination, mEncryptDecrypt.getAesKey());
    }

    /**
     * Every client goes through mHttpClientBuilder with mUtils and the public id as it is at this
     * moment; a later setPublicId does not reach clients already built.
     */
    public OkHttpClient createHttpClient(final String endpoint,
                                         final boolean followRedirects,
                                         final File sslCert,
                                         final int clientConnectionTimeoutSeconds,
                                         final int clientReadWriteTimeoutSeconds) {
        return mHttpClientBuilder.build(endpoint, mUtils, mPublicId, followRedirects, sslCert,
                clientConnectionTimeoutSeconds, clientReadWriteTimeoutSeconds);
    }

    /**
     * This builds the Retrofit instance behind mMelronixBackend. Its bodies go through the
     * encryption converter, so requests and responses use the same AES state as mEncryptDecrypt.
     */
    public Retrofit createRetrofit() {
        // Built with the three-argument defaults: builder flag false, no file, 90-second timeouts.
        final OkHttpClient okHttpClient = createHttpClient(mBackendUrl);

        final Retrofit.Builder builder = new Retrofit.Builder();
        // Relative endpoint paths declared on the proxies resolve against mBaseUrl, so they land
        // under the "v20/" segment.
        builder.baseUrl(mBaseUrl);

        // A fresh mapper, not the injected one, so settings on the constructor's ObjectMapper do
        // not affect Retrofit request and response bodies.
        final ObjectMapper objectMapper = new ObjectMapper();
        final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
        final JacksonConverterFactory converterConfig = JacksonConverterFactory.create(objectMapper, mediaType);

        // Wraps the Jackson converter in the encryption converter, so each body passes through
        // mEncryptDecrypt; whatever key setAccessData last set is the one in use.
        final EncryptionConverterFactory factory =
                EncryptionConverterFactory.create(converterConfig, mEncryptDecrypt);
        // Fails fast with a named message if the factory or the client is null, instead of failing
        // later inside Retrofit.
        Objects.requireNonNull(factory, "factory == null");
        builder.addConverterFactory(factory);
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.client(okHttpClient);
        return builder.build();
    }

    /**
     * Delegates to ETagHelper. dateToETag and eTagToDate are the two directions that getFixedEtag
     * and getChatsInfo use.
     */
    @Override
    public String dateToETag(final Date date) {
        return ETagHelper.getETagHexStringFromDate(date);
    }

    /**
     * Downloads from an absolute URL, sent as given rather than under mBaseUrl, and streams the
     * body into outFile. Error mapping matches the other downloads, with 404 meaning UNKNOWN_URL.
     */
    @Override
    public void downloadImageFromUrl(String url, int desiredSize, final File outFile,
            final IDownloadImageFromUrlCallback callback) {
    Request request = new Request.Builder().url(url).build();
    getAuthenticatedHttpClient(null).newCall(request).enqueue(new Callback() {
      @Override public void onFailure(Call call, IOException e) {
        Logger.error(getTag(), "Cannot download image from url %s", String.valueOf(e.getMessage()));
        callback.imageDownloadError(ImageDownloadFailureReason.NETWORK_ERROR);
      }

      @Override public void onResponse(Call call, Response response) throws IOException {
        int code = response.code();
        // Special statuses are checked first and close the response, since its body is not used on
        // that path.
        if (handleSpecialResponseCode(Backend.this, response.code(), response.message())) {
          response.close();
          callback.imageDownloadError(ImageDownloadFailureReason.FORCE_PASSWORD_CHANGE);
          return;
        }

        if (code == 200) {
          ResponseBody body = response.body();
          if (body != null) {
            // The whole body is streamed into outFile, overwriting it. If writeAll throws, the
            // sink and response are closed and the failure is reported through the callback.
            BufferedSink sink = Okio.buffer(Okio.sink(outFile));
            try {
              sink.writeAll(body.source());
              sink.close();
            } catch (IOException e) {
              Util.closeQuietly(sink);
              response.close();
              callback.imageDownloadError(ImageDownloadFailureReason.NETWORK_ERROR);
              return;
            }
            callback.imageDownloaded(url, outFile);
          } else {
            callback.imageDownloadError(ImageDownloadFailureReason.SERVER_PROBLEM);
          }

        } else {
          ImageDownloadFailureReason reason = ImageDownloadFailureReason.NETWORK_ERROR;
          if (code == 404) {
            reason = ImageDownloadFailureReason.UNKNOWN_URL;
          } else if (code >= 500) {
            reason = ImageDownloadFailureReason.SERVER_PROBLEM;
          }
          response.close();
          callback.imageDownloadError(reason);
        }
      }
    });
  }

  /**
   * Downloads a user's avatar from the URL built by getUserImageUrl. 404 means UNKNOWN_USER, and
   * the rest of the mapping matches downloadAsset.
   */
  @Override
    public void downloadUserAvatar(final String userId, int desiredSize,
                                   final File outFile,
                                   final IDownloadUserAvatarCallback callback) {
        Request request = new Request.Builder()
                .url(getUserImageUrl(userId, desiredSize))
                .build();
        getAuthenticatedHttpClient(null).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.error(getTag(), "Cannot download user avatar %s", String.valueOf(e.getMessage()));
                callback.userAvatarDownloadError(UserAvatarDownloadFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
        if (handleSpecialResponseCode(Backend.this, response.code(), response.message())) {
          response.close();
          callback.userAvatarDownloadError(UserAvatarDownloadFailureReason.FORCE_PASSWORD_CHANGE);
          return;
        }

                if (code == 200) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // Same streaming as the image download: the file is overwritten, and a
                        // write error closes the sink and response and is reported.
                        BufferedSink sink = Okio.buffer(Okio.sink(outFile));
                        try {
                            sink.writeAll(body.source());
                            sink.close();
                        } catch (IOException e) {
                            Util.closeQuietly(sink);
                            response.close();
                            callback.userAvatarDownloadError(UserAvatarDownloadFailureReason.NETWORK_ERROR);
                            return;
                        }
                        callback.userAvatarDownloaded(userId, outFile);
                    } else {
                        callback.userAvatarDownloadError(UserAvatarDownloadFailureReason.SERVER_PROBLEM);
                    }

                } else {
                    UserAvatarDownloadFailureReason reason = UserAvatarDownloadFailureReason.NETWORK_ERROR;
                    if (code == 404) {
                        reason = UserAvatarDownloadFailureReason.UNKNOWN_USER;
                    } else if (code >= 500) {
                        reason = UserAvatarDownloadFailureReason.SERVER_PROBLEM;
                    }
                    response.close();
                    callback.userAvatarDownloadError(reason);
                }
            }
        });
  }

  /**
   * Inverse of dateToETag, delegated to ETagHelper.
   */
  @Override public Date eTagToDate(String eTag) {

    return ETagHelper.getDateFromETag(eTag);
  }

  /**
   * Ends a call. 451 only notifies the wipe listener and returns; 423 notifies and fails with
   * SERVER_PROBLEM. Any other status outside 200/201 maps 403 to FORBIDDEN, 404 to NOT_FOUND and
   * the rest to SERVER_PROBLEM.
   */
  @Override public void endCall(String callId, IBackend.IEndCallCallback callback) {
    mMelronixBackend.endCall(mPublicId, callId).enqueue(new retrofit2.Callback<NotifyCalleesResponse>() {
      @Override public void onFailure(retrofit2.Call<NotifyCalleesResponse> call, Throwable t) {
        Logger.error(getTag(), "Cannot end call %s", String.valueOf(t.getMessage()));
        NotifyCalleesFailureReason reason = NotifyCalleesFailureReason.SERVER_PROBLEM;
        if (t instanceof IOException) {
          reason = NotifyCalleesFailureReason.NETWORK_ERROR;
        }
        callback.onFailure(reason);
      }

      @Override public void onResponse(retrofit2.Call<NotifyCalleesResponse> call,
          retrofit2.Response<NotifyCalleesResponse> response) {
        int code = response.raw().code();
        Logger.trace(getTag(), "End call -> [%s]", String.valueOf(code));

        // Status 423 has several meanings, told apart by the response message.
        if (code == 451) {
          triggerAppWipe(Backend.this);
          return;
        } else if (code == 423) {
          if (response.raw().message().contains("Organisation disabled")) {
            triggerOrganisationDisabled(Backend.this);
          } else if (response.raw().message().contains("Locked")) {
            triggerUnfederated(Backend.this);
          }

          callback.onFailure(NotifyCalleesFailureReason.SERVER_PROBLEM);
          return;
        } else if (code != 200 && code != 201) {
          if (code == 403) {
            Logger.error(getTag(), "End call server forbidden");
            callback.onFailure(NotifyCalleesFailureReason.FORBIDDEN);
          } else if (code == 404) {
            Logger.error(getTag(), "End call server not found");
            callback.onFailure(NotifyCalleesFailureReason.NOT_FOUND);
          } else {
            Logger.error(getTag(), "End call unknown server problem");
            callback.onFailure(NotifyCalleesFailureReason.SERVER_PROBLEM);
          }

          return;
        }

        // A 200 or 201 with a body reports the call uuid and latest status; without a body there
        // is nothing to report, so it fails with SERVER_PROBLEM.
        NotifyCalleesResponse resp = response.body();
        if (resp != null) {
          callback.onSuccess(resp.getUuid(), resp.getLatestStatus());
        } else {
          Logger.error(getTag(), "End call server problem");
          callback.onFailure(NotifyCalleesFailureReason.SERVER_PROBLEM);
        }
      }
    });
  }

  /**
   * Ends a poll, reusing the vote failure enum: 400 INVALID_CHOICE, 403 FORBIDDEN, 404 NOT_FOUND,
   * 410 POLL_ENDED, others SERVER_PROBLEM. The 200 body is passed even if it is null.
   */
  @Override public void endPoll(String pollId, IPollEndCallback callback) {
    PollEndData endData = PollEndData.create(pollId);

    mMelronixBackend.endPoll(mPublicId, endData).enqueue(new retrofit2.Callback<PollResponse>() {
      @Override public void onFailure(retrofit2.Call<PollResponse> call, Throwable t) {
        Logger.error(getTag(), "Poll end error %s", String.valueOf(t.getMessage()));
        PollVoteFailureReason reason = PollVoteFailureReason.SERVER_PROBLEM;
        if (t instanceof IOException) {
          reason = PollVoteFailureReason.NETWORK_ERROR;
        }
        callback.pollEndError(reason);
      }

      @Override public void onResponse(retrofit2.Call<PollResponse> call,
          retrofit2.Response<PollResponse> response) {
        int code = response.raw().code();
        if (handleSpecialResponseCode(Backend.this, response.raw().code(), response.raw().message())) {
          callback.pollEndError(PollVoteFailureReason.FORCE_PASSWORD_CHANGE);
          return;
        }

        if (code == 200) {
          callback.pollEnded(response.body());
        } else if (code == 400) {
          Logger.error(getTag(), "Poll end error: INVALID_CHOICE");
          callback.pollEndError(PollVoteFailureReason.INVALID_CHOICE);
        } else if (code == 403) {
          Logger.error(getTag(), "Poll end error: FORBIDDEN");
          callback.pollEndError(PollVoteFailureReason.FORBIDDEN);
        } else if (code == 404) {
          Logger.error(getTag(), "Poll end error: NOT_FOUND");
          callback.pollEndError(PollVoteFailureReason.NOT_FOUND);
        } else if (code == 410) {
          Logger.error(getTag(), "Poll end error: POLL_ENDED");
          callback.pollEndError(PollVoteFailureReason.POLL_ENDED);
        } else {
          callback.pollEndError(PollVoteFailureReason.SERVER_PROBLEM);
        }
      }
    });
  }

  /**
   * Replaces the password using the old and new values. 200 is success, 403 NOT_ALLOWED, others
   * SERVER_PROBLEM; there is no special-status check here.
   */
  @Override
  public void forcePasswordChange(String oldPassword, String newPassword,
      final IChangePasswordCallback callback) {
    // ForcePasswordChangeRequest exposes its factory on a Kotlin companion object, which Java
    // reaches through the Companion field.
    ForcePasswordChangeRequest.Companion creator =
        ForcePasswordChangeRequest.Companion;
    ForcePasswordChangeRequest data = creator.create(oldPassword, newPassword);
    mMelronixBackend.forcePasswordChange(mPublicId, data).enqueue(new retrofit2.Callback<Void>() {
      @Override public void onFailure(retrofit2.Call<Void> call, Throwable t) {
        Logger.error(getTag(), "Change password error: %s", String.valueOf(t.getMessage()));
        ChangePasswordFailureReason reason = ChangePasswordFailureReason.SERVER_PROBLEM;
        if (t instanceof IOException) {
          reason = ChangePasswordFailureReason.NETWORK_ERROR;
        }

        callback.onError(reason);
      }

      @Override public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
        int code = response.raw().code();
        if (code == 200) {
          callback.onSuccess();
        } else if (code == 403) {
          callback.onError(ChangePasswordFailureReason.NOT_ALLOWED);
        } else {
          callback.onError(ChangePasswordFailureReason.SERVER_PROBLEM);
        }
      }
    });
  }

  /**
   * Getter for the reactions proxy that initHttpClient rebuilds. A caller keeping the returned
   * reference keeps the client built before any later setAccessData or setBaseURL.
   */
  public ApiEmojiReactions getApiEmojiReactions() {
    return mApiEmojiReactions;
  }

  /**
   * Used to get the API versions.
   * @param callback will notify about operation result
   */
  @Override
  public void getApiVersions(IGetApiVersionsCallback callback) {
    // No public id is sent, so this can run before login. Only a 200 with a body reaches
    // onSuccess; any other response or transport failure calls the argument-less onFailure.
    mMelronixBackend.getApiVersions().enqueue(new retrofit2.Callback<ApiVersionsResponse>() {
      @Override public void onFailure(retrofit2.Call<ApiVersionsResponse> call, Throwable t) {
        callback.onFailure();
        Logger.error(getTag(), "Cannot get api versions %s", String.valueOf(t.getMessage()));
      }

      @Override public void onResponse(retrofit2.Call<ApiVersionsResponse> call,
          retrofit2.Response<ApiVersionsResponse> response) {
        ApiVersionsResponse versionsResponse = response.body();
        // A non-200 status or empty body is reported through onFailure.
        if (response.raw().code() == 200 && versionsResponse != null) {
          callback.onSuccess(versionsResponse.getVersions());
        } else {
          callback.onFailure();
        }
      }
    });
  }

  /**
   * Public variant: logs and returns null while no public id is set, otherwise builds a client
   * with the flag true, the given file and default timeouts. The downloads and avatar uploads call
   * it with null.
   */
  public OkHttpClient getAuthenticatedHttpClient(File cacheDir) {
    if (isNotAuthenticated()) {
      Logger.error(TAG, "Cannot get authenticated http client.");
      return null;
    }
    return createHttpClient(mBackendUrl, true, cacheDir);
  }

  /**
   * Returns the base including the "v20/" segment, not the exact value passed to setBaseURL.
   */
  @Override
  public String getBaseURL() {
    return mBaseUrl;
  }

  /**
   * The status is not checked: any HTTP response reports success, with an empty list when the body
   * is null. Only a transport failure calls onError.
   */
  @Override public void getBlockedContacts(IBlockedContactsCallback callback) {
    mMelronixBackend.getBlockedContacts(mPublicId).enqueue(new retrofit2.Callback<List<UserBody>>() {
      @Override public void onFailure(retrofit2.Call<List<UserBody>> call, Throwable t) {
        callback.onError();
      }

      @Override public void onResponse(retrofit2.Call<List<UserBody>> call,
          retrofit2.Response<List<UserBody>> response) {
        List<UserBody> blockedContacts = response.body();

        if (blockedContacts == null) {
          blockedContacts = new ArrayList<>();
        }
        // Copies into a new ArrayList so the callback gets a list of its own.
        callback.onSuccess(new ArrayList<>(blockedContacts));
      }
    });
  }

  /**
   * Fetches call credentials for a conversation. 451 only notifies the wipe listener; 423 also
   * fails with SERVER_PROBLEM; other statuses outside 200/201 give FORBIDDEN for 403 and
   * SERVER_PROBLEM otherwise.
   */
  @Override
  public void getCallAuthInfo(String conversationId, IGetCallAuthInfoCallback callback) {
    mMelronixBackend.getCallAuthInfo(mPublicId, conversationId).enqueue(new retrofit2.Callback<GetCallAuthInfo>() {
      @Override
      public void onFailure(retrofit2.Call<GetCallAuthInfo> call, Throwable t) {
        Logger.error(getTag(), "Cannot get call auth info %s", String.valueOf(t.getMessage()));
        GetCallAuthInfoFailureReason reason = GetCallAuthInfoFailureReason.SERVER_PROBLEM;
        if (t instanceof IOException) {
          reason = GetCallAuthInfoFailureReason.NETWORK_ERROR;
        }
        callback.onFailure(reason);
      }

      @Override
      public void onResponse(retrofit2.Call<GetCallAuthInfo> call, retrofit2.Response<GetCallAuthInfo> response) {
        int code = response.raw().code();
        Logger.trace(getTag(), "Get call auth info -> [%s]", String.valueOf(code));

        // Status 423 has several meanings, told apart by the response message.
        if (code == 451) {
          triggerAppWipe(Backend.this);
          return;
        } else if (code == 423) {
          if (response.raw().message().contains("Organisation disabled")) {
            triggerOrganisationDisabled(Backend.this);
          } else if (response.raw().message().contains("Locked")) {
            triggerUnfederated(Backend.this);
          }
          callback.onFailure(GetCallAuthInfoFailureReason.SERVER_PROBLEM);
          return;
        } else if (code != 200 && code != 201) {
          if (code == 403) {
            Logger.error(getTag(), "Get calls server forbidden");
            callback.onFailure(GetCallAuthInfoFailureReason.FORBIDDEN);
          } else {
            Logger.error(getTag(), "Get calls unknown server problem");
            callback.onFailure(GetCallAuthInfoFailureReason.SERVER_PROBLEM);
          }
          return;
        }

        GetCallAuthInfo getCallAuthInfo = response.body();
        if (getCallAuthInfo != null) {
          callback.onSuccess(getCallAuthInfo);
        } else {
          Logger.error(getTag(), "Get calls server problem");
          callback.onFailure(GetCallAuthInfoFailureReason.SERVER_PROBLEM);
        }
      }
    });
  }

  /**
   * Lists calls with the same status handling as getCallAuthInfo. On success the results are
   * copied into a new raw ArrayList for the callback.
   */
  @Override
  public void getCalls(IGetCallsCallback callback) {
    mMelronixBackend.getCalls(mPublicId).enqueue(new retrofit2.Callback<GetCallsResponse>() {
      @Override
      public void onFailure(retrofit2.Call<GetCallsResponse> call, Throwable t) {
        Logger.error(getTag(), "Cannot get calls %s", String.valueOf(t.getMessage()));
        GetCallsFailureReason reason = GetCallsFailureReason.SERVER_PROBLEM;
        if (t instanceof IOException) {
          reason = GetCallsFailureReason.NETWORK_ERROR;
        }
        callback.onFailure(reason);
      }

      @Override
      public void onResponse(retrofit2.Call<GetCallsResponse> call, retrofit2.Response<GetCallsResponse> response) {
        Response rawResponse = response.raw();
        GetCallsResponse callsResponse = response.body();

        int code = rawResponse.code();
        Logger.trace(getTag(), "Get calls -> [%s]", String.valueOf(code));

        // Status 423 has several meanings, told apart by the response message.
        if (code == 451) {
          triggerAppWipe(Backend.this);
          return;
        } else if (code == 423) {
          if (rawResponse.message().contains("Organisation disabled")) {
            triggerOrganisationDisabled(Backend.this);
          } else if (rawResponse.message().contains("Locked")) {
            triggerUnfederated(Backend.this);
          }
          callback.onFailure(GetCallsFailureReason.SERVER_PROBLEM);
          return;
        } else if (code != 200 && code != 201) {
          if (code == 403) {
            Logger.error(getTag(), "Get calls server forbidden");
            callback.onFailure(GetCallsFailureReason.FORBIDDEN);
          } else {
            Logger.error(getTag(), "Get calls unknown server problem");
            callback.onFailure(GetCallsFailureReason.SERVER_PROBLEM);
          }
          return;
        }

        if (callsResponse != null) {
          // getResults() is copied into a new list so the callback does not hold the response's
          // own list.
          ArrayList calls = new ArrayList<>(callsResponse.getResults());
          callback.onSuccess(calls);
        } else {
          Logger.error(getTag(), "Get calls server problem");
          callback.onFailure(GetCallsFailureReason.SERVER_PROBLEM);
        }
      }
    });
  }

  public ApiVoip getCallsTWBackend() {
    return mApiCallsTWBackend;
  }

  /**
   * Builds the avatar URL locally: with base B, id "abc" and size 64 the result is B +
   * "t/abc/avatar?s=64&c". The size goes through %d, so any int value is accepted.
   */
  @Override
  public String getChatAvatarUrl(String chatUniqueIdentifier, int desiredSize) {
    return String.format("%st/%s/avatar?s=%d&c", mBaseUrl, chatUniqueIdentifier, desiredSize);
  }

  /**
   * Fetches messages of a chat after the given marker; the proxy takes the marker before the chat
   * id. A 200 with no body yields an empty list rather than an error.
   */
  @Override
  public void getChatMessages(String chatId, String after, IGetChatMessagesCallback callback) {
    mMelronixBackend.getChatMessages(mPublicId, after, chatId).enqueue(
        new retrofit2.Callback<List<MessageResponse>>() {
          @Override
          public void onFailure(retrofit2.Call<List<MessageResponse>> call, Throwable t) {
            Logger.error(getTag(), "Chat messages fetch error: %s", String.valueOf(t.getMessage()));
            GenericNetFailureReason reason = GenericNetFailureReason.SERVER_PROBLEM;
            if (t instanceof IOException) {
              reason = GenericNetFailureReason.NETWORK_ERROR;
            }
            callback.chatMessagesFetchError(reason);
          }

          @Override
          public void onResponse(retrofit2.Call<List<MessageResponse>> call,
              retrofit2.Response<List<MessageResponse>> response) {
            Response responseObject = response.raw();
            List<MessageResponse> messageResponses = response.body();

            int code = responseObject.code();

            if (handleSpecialResponseCode(Backend.this, response.raw().code(),
                response.raw().message())) {
              callback.chatMessagesFetchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
              return;
            }

            if (code == 200) {
              if (messageResponses != null) {
                callback.chatMessagesFetched(new ArrayList<>(messageResponses));
              } else {
                callback.chatMessagesFetched(new ArrayList<>());
              }
            } else {
              callback.chatMessagesFetchError(GenericNetFailureReason.SERVER_PROBLEM);
            }
          }
        });
  }

    /**
     * Fetches who read a chat between from and to. 200 and 304 both count as success, with an
     * empty ReadersResponse when there is no body; every transport failure is SERVER_PROBLEM.
     */
    @Override
    public void getChatReaders(String chatId, String from, String to, IChatReadersCallback callback) {
        ReadersRequest readersRequest = ReadersRequest.create(from, to);
        retrofit2.Call<ReadersResponse> call = this.mMelronixBackend.getChatReaders(mPublicId, readersRequest, chatId);
        call.enqueue(new retrofit2.Callback<ReadersResponse>() {
            @Override
            public void onFailure(retrofit2.Call<ReadersResponse> call, Throwable t) {
                callback.onReadersPullError(GenericNetFailureReason.SERVER_PROBLEM);
            }

            @Override
            public void onResponse(retrofit2.Call<ReadersResponse> call, retrofit2.Response<ReadersResponse> apiResponse) {
                int responseCode = apiResponse.raw().code();

                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw().code(), apiResponse.raw().message())) {
                    callback.onReadersPullError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                // 304 is accepted as success, and since such a reply usually has no body, the
                // empty ReadersResponse below stands for no readers to report.
                if (responseCode == 200 || responseCode == 304) {
                    ReadersResponse readersResponse = apiResponse.body();

                    if (readersResponse == null) {
                        readersResponse = new ReadersResponse();
                    }

                    callback.onReadersPullSuccess(readersResponse);
                } else {
                    callback.onReadersPullError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Returns the chat API backend.
     *
     * @return the chat backend.
     */
    public ApiChat getChatTWBackend() {
        return mChatTWBackend;
    }

    /**
     * Incremental chat fetch keyed by an ETag; the log line shows the ETag's date form for
     * debugging only.
     */
    @Override
    public void getChatUpdates(String eTag, ISubscribedChatsCallback callback) {
        Logger.debug(TAG, "get chat updates : if-modified-since=%s",
                String.valueOf(ETagHelper.getDateStringFromETag(eTag)));

        retrofit2.Call<InitialChatsResponse> call = this.mMelronixBackend.getChatUpdates(mPublicId, eTag);
        call.enqueue(new retrofit2.Callback<InitialChatsResponse>() {
            @Override
            public void onFailure(retrofit2.Call<InitialChatsResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "getSubscribedChats onFailure %s", String.valueOf(t.getMessage()));
                GenericNetFailureReason reason = (t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM);
                callback.onChatsPullError(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<InitialChatsResponse> call,
                                   retrofit2.Response<InitialChatsResponse> apiResponse) {
                int responseCode = apiResponse.raw().code();

                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw().code(), apiResponse.raw().message())) {
                    callback.onChatsPullError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                // Both 200 and 304 report success. The new ETag comes from the response header and
                // may be null; a 304 usually has no body, which becomes an empty list.
                if (responseCode == 200 || responseCode == 304) {
                    String newETag = apiResponse.raw().headers().get("ETag");

                    InitialChatsResponse subscribedChats = apiResponse.body();

                    if (subscribedChats == null) {
                        subscribedChats = new InitialChatsResponse();
                    }

                    // InitialChatsResponse is itself a collection, which is why it can be copied
                    // straight into an ArrayList.
                    callback.onChatsPulled(new ArrayList<>(subscribedChats), newETag);

                } else {
                    callback.onChatsPullError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Fetches full info for specific chats through the chat proxy. The server sends no ETag here,
     * so one is made from the current time with dateToETag.
     */
    @Override
    public void getChatsInfo(List<String> chatIds, ISubscribedChatsCallback callback) {
        SubscriptionsRequest request = new SubscriptionsRequest(chatIds);
        retrofit2.Call<SubscriptionsResponse> call = mChatTWBackend.getChatsInfo(mPublicId, request);
        call.enqueue(new retrofit2.Callback<SubscriptionsResponse>() {
            @Override
            public void onFailure(retrofit2.Call<SubscriptionsResponse> call, Throwable t) {
                // Every transport failure here is SERVER_PROBLEM, and no special-status check
                // runs.
                Logger.error(Backend.getTag(), "Error getting chats info: " + t.getMessage());
                callback.onChatsPullError(GenericNetFailureReason.SERVER_PROBLEM);
            }

            @Override
            public void onResponse(retrofit2.Call<SubscriptionsResponse> call,
                                   retrofit2.Response<SubscriptionsResponse> apiResponse) {
                if (apiResponse.raw().code() == 200 && apiResponse.body() != null) {
                    SubscriptionsResponse res = apiResponse.body();
                    // res is non-null here because the same body was checked in the condition
                    // above.
                    callback.onChatsPulled(new ArrayList<>(res.getSubscriptions()), dateToETag(new Date()));
                } else {
                    Logger.error(Backend.getTag(), "Failed to get chats info: " + apiResponse.raw().code());
                    callback.onChatsPullError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Incremental contact sync keyed by an ETag. After the special-status check, 200 with a body
     * reports the contact lists and the new ETag header, 304 reports not modified, 400
     * TOO_MANY_CONTACTS, others SERVER_PROBLEM.
     */
    @Override
    public void getContacts(String eTag, IGetContactsCallback callback) {
        Logger.debug(TAG, "Incremental contacts sync: if-modified-since=%s",
                String.valueOf(ETagHelper.getDateStringFromETag(eTag)));

        retrofit2.Call<ContactSyncResponse> contactSyncResponseCall = mMelronixBackend.getContacts(mPublicId, eTag);
        contactSyncResponseCall.enqueue(new retrofit2.Callback<ContactSyncResponse>() {
            @Override
            public void onFailure(retrofit2.Call<ContactSyncResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "Incremental contacts sync failure: %s", t.getMessage());
                ContactsSyncFailureReason failureReason = (t instanceof IOException
                        ? ContactsSyncFailureReason.NETWORK_ERROR : ContactsSyncFailureReason.SERVER_PROBLEM);
                callback.contactsSyncDidFail(failureReason);
            }

            @Override
            public void onResponse(retrofit2.Call<ContactSyncResponse> call,
                                   retrofit2.Response<ContactSyncResponse> apiResponse) {
                Logger.debug(Backend.getTag(), "Incremental contact sync -> [%d]", apiResponse.raw().code());

                int responseCode = apiResponse.raw().code();

                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw().code(), apiResponse.raw().message())) {
                    callback.contactsSyncDidFail(ContactsSyncFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200) {
                    ContactSyncResponse contactSyncResponse = apiResponse.body();
                    String newETag = apiResponse.raw().headers().get("ETag");

                    if (contactSyncResponse != null) {
                        // Arguments follow the callback's order: force-resync flag, organisations,
                        // deleted users, users, deleted groups, deleted lists, groups, then the
                        // ETag read from the header.
                        callback.contactsSynced(contactSyncResponse.getForceResync(),
                                contactSyncResponse.getOrganisations(),
                                contactSyncResponse.getDeletedUsers(), contactSyncResponse.getUsers(),
                                contactSyncResponse.getDeletedGroups(), contactSyncResponse.getDeletedLists(),
                                contactSyncResponse.getGroups(), newETag);
                        return;
                    } else {
                        callback.contactsSyncDidFail(ContactsSyncFailureReason.SERVER_PROBLEM);
                        return;
                    }

                } else if (responseCode == 304) {
                    callback.contactsNotModified();
                    return;
                }

                ContactsSyncFailureReason failureReason = ContactsSyncFailureReason.SERVER_PROBLEM;

                if (responseCode == 400) {
                    failureReason = ContactsSyncFailureReason.TOO_MANY_CONTACTS;
                }

                callback.contactsSyncDidFail(failureReason);
            }
        });
    }

    /**
     * Moves an ETag forward by one millisecond: decode it to a Date, add 1 to its time, encode it
     * again. Example: an ETag for time 1,000 ms becomes one for 1,001 ms, so a later
     * If-Modified-Since built from it starts just after the last returned change.
     */
    public String getFixedEtag(String eTag) {
        Date date = eTagToDate(eTag);
        long timeRect = date.getTime();
        timeRect += 1; // +1 ms
        Date newDate = new Date(timeRect);
        String newETag = dateToETag(newDate);
        return newETag;
    }

    /**
     * Fetches one group. A 404 is reported as a successful fetch with null, so callers must read
     * null as not found; other non-200 statuses are SERVER_PROBLEM.
     */
    @Override
    public void getGroup(String id, IGetGroupCallback callback) {
        retrofit2.Call<GroupResponse> call = mMelronixBackend.getGroup(mPublicId, id);
        call.enqueue(new retrofit2.Callback<GroupResponse>() {
            @Override
            public void onFailure(retrofit2.Call<GroupResponse> call, Throwable t) {
                GenericNetFailureReason reason = (t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM);
                callback.onGroupFetchError(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<GroupResponse> call,
                                   retrofit2.Response<GroupResponse> apiResponse) {
                int responseCode = apiResponse.raw().code();

                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw().code(), apiResponse.raw().message())) {
                    callback.onGroupFetchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200) {
                    IGroupResponse groupResponse = apiResponse.body();
                    callback.onGroupFetched(groupResponse);
                } else if (responseCode == 404) {
                    callback.onGroupFetched(null);
                } else {
                    callback.onGroupFetchError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Fetches live locations of a chat. Success needs 200 and a body, and passes the chat id, the
     * active locations and all locations; every transport failure is NETWORK_ERROR.
     */
    @Override
    public void getLiveLocations(String chatId, ILiveLocationsCallback callback) {
        retrofit2.Call<LiveLocationsResponse> call = this.mMelronixBackend.getLiveLocations(mPublicId, chatId);
        call.enqueue(new retrofit2.Callback<LiveLocationsResponse>() {
            @Override
            public void onFailure(retrofit2.Call<LiveLocationsResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "Cannot get live locations %s", String.valueOf(t.getMessage()));
                callback.onFailure(GenericNetFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(retrofit2.Call<LiveLocationsResponse> call,
                                   retrofit2.Response<LiveLocationsResponse> response) {
                if (response.body() != null && response.raw().code() == 200) {
                    callback.onSuccess(response.body().getChatId(), response.body().getActiveLiveLocations(),
                            response.body().getLiveLocations());
                } else {
                    Logger.error(Backend.getTag(), "Cannot get live locations SERVER_PROBLEM");
                    callback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Asks for a new session by sending the client's public key; no public id is sent. Success
     * needs 200 and a body.
     */
    @Override
    public void getNewSession(String mPubKey, ICreateNewSessionCallback callback) {
        SessionCreationRequest request = new SessionCreationRequest();
        request.setClientPubKey(mPubKey);
        retrofit2.Call<SessionCreationResponse> call = this.mMelronixBackend.getNewSession(request);
        call.enqueue(new retrofit2.Callback<SessionCreationResponse>() {
            @Override
            public void onFailure(retrofit2.Call<SessionCreationResponse> call, Throwable t) {
                GenericNetFailureReason reason = (t instanceof IOException? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM);
                callback.newSessionsFetchError(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<SessionCreationResponse> call,
                                   retrofit2.Response<SessionCreationResponse> response) {

                if (response.raw().code() == 200 && response.body() != null) {
                    callback.newSessionFetched(response.body());
                } else {
                    callback.newSessionsFetchError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Fetches permissions. On 200 the same body object fills both callback parameters, so
     * PermissionsResponse has to fit both parameter types.
     */
    @Override
    public void getPermissions(IGetPermissionsCallback callback) {
        retrofit2.Call<PermissionsResponse> call = mMelronixBackend.getPermissions(mPublicId);
        call.enqueue(new retrofit2.Callback<PermissionsResponse>() {
            @Override
            public void onFailure(retrofit2.Call<PermissionsResponse> call, Throwable t) {
                GenericNetFailureReason reason = t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM;
                callback.getPermissionsDidFail(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<PermissionsResponse> call,
                                   retrofit2.Response<PermissionsResponse> apiResponse) {
                int responseCode = apiResponse.raw().code();

                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw().code(), apiResponse.raw().message())) {
                    callback.getPermissionsDidFail(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200) {
                    callback.getPermissionsDidSucceed(apiResponse.body(), apiResponse.body());
                } else {
                    callback.getPermissionsDidFail(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Fetches the poll of a chat. After the special-status check, 200 passes the body, possibly
     * null, and anything else is SERVER_PROBLEM.
     */
    @Override
    public void getPoll(String chatId, IGetPollCallback callback) {
        retrofit2.Call<PollResponse> call = this.mMelronixBackend.getPoll(mPublicId, chatId);
        call.enqueue(new retrofit2.Callback<PollResponse>() {
            @Override
            public void onFailure(retrofit2.Call<PollResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "get poll error: %s", String.valueOf(t.getMessage()));
                GenericNetFailureReason error = (t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM);
                callback.onPollFetchError(error);
            }

            @Override
            public void onResponse(retrofit2.Call<PollResponse> call,
                                   retrofit2.Response<PollResponse> response) {
                Logger.trace(Backend.getTag(), "get poll -> [%s]", String.valueOf(response.raw().code()));

                if (Backend.handleSpecialResponseCode(Backend.this, response.raw().code(), response.raw().message())) {
                    callback.onPollFetchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (response.raw().code() == 200) {
                    IPollResponse pollResponse = response.body();
                    callback.onPollFetched(pollResponse);
                } else {
                    callback.onPollFetchError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Fetches preferences; the 200 body is passed even when null, and no special-status check
     * runs.
     */
    @Override
    public void getPreferences(final IGetPreferencesCallback apiCallback) {
        retrofit2.Call<PreferencesResponse> call = mMelronixBackend.getPreferences(mPublicId);
        call.enqueue(new retrofit2.Callback<PreferencesResponse>() {
            @Override
            public void onFailure(retrofit2.Call<PreferencesResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "Cannot get preferences %s", String.valueOf(t.getMessage()));
                GenericNetFailureReason reason = t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM;
                apiCallback.onFailure(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<PreferencesResponse> call,
                                   retrofit2.Response<PreferencesResponse> response) {
                int statusCode = response.raw().code();
                if (statusCode == 200) {
                    apiCallback.onSuccess(response.body());
                } else {
                    apiCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Fetches all reactions of a message. Special statuses are handled inline: 451 only notifies
     * the wipe listener, and 423 also fails with SERVER_PROBLEM. A 200 with no body is a failure.
     */
    @Override
    public void getReactions(String chatId, String messageId, IGetReactionsCallback callback) {
        retrofit2.Call<ReactionListResponse> call = mMelronixBackend.getAllReactionsForMessage(mPublicId
                , chatId, messageId);
        call.enqueue(new retrofit2.Callback<ReactionListResponse>() {
            @Override
            public void onFailure(retrofit2.Call<ReactionListResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "Cannot get reactions %s", String.valueOf(t.getMessage()));
                ReactionFailureReason reason = t instanceof IOException ?
                        ReactionFailureReason.NETWORK_ERROR : ReactionFailureReason.SERVER_PROBLEM;

                callback.onFailure(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<ReactionListResponse> call,
                                   retrofit2.Response<ReactionListResponse> response) {
                Logger.trace(Backend.getTag(), "get reactions -> [%s]", String.valueOf(response.raw().code()));

                final int responseCode = response.raw().code();
                if (responseCode == 451) {
                    Backend.triggerAppWipe(Backend.this);
                } else if (responseCode == 423) {
                    if (response.raw().message().contains("Organisation disabled")) {
                        Backend.triggerOrganisationDisabled(Backend.this);
                    } else if (response.raw().message().contains("Locked")) {
                        Backend.triggerUnfederated(Backend.this);
                    }

                    callback.onFailure(ReactionFailureReason.SERVER_PROBLEM);
                } else if (responseCode == 200) {
                    ReactionListResponse result = response.body();
                    if (result != null) {
                        List<IReactionResponse> reactions = response.body().getReactions();
                        callback.onSuccess(reactions);
                    } else {
                        callback.onFailure(ReactionFailureReason.SERVER_PROBLEM);
                    }
                } else if (responseCode == 400) {
                    callback.onFailure(ReactionFailureReason.REACTION_NOT_SET);
                } else if (responseCode == 403) {
                    callback.onFailure(ReactionFailureReason.FORBIDDEN);
                } else if (responseCode == 404) {
                    callback.onFailure(ReactionFailureReason.NOT_FOUND);
                } else {
                    callback.onFailure(ReactionFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Full or incremental subscription list keyed by an ETag, with the same 200/304 handling as
     * getChatUpdates but a different endpoint.
     */
    @Override
    public void getSubscribedChats(String eTag, ISubscribedChatsCallback callback) {
        Logger.debug(TAG, "get chat subscriptions: if-modified-since=%s",
                String.valueOf(ETagHelper.getDateStringFromETag(eTag)));

        retrofit2.Call<InitialChatsResponse> call = mMelronixBackend.getSubscribedChats(mPublicId, eTag);
        call.enqueue(new retrofit2.Callback<InitialChatsResponse>() {
            @Override
            public void onFailure(retrofit2.Call<InitialChatsResponse> call, Throwable t) {
                t.printStackTrace();
                Logger.error(Backend.getTag(), "get chat subscriptions failure %s", String.valueOf(t.getMessage()));
                GenericNetFailureReason reason = (t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM);
                callback.onChatsPullError(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<InitialChatsResponse> call,
                                   retrofit2.Response<InitialChatsResponse> apiResponse) {
                int responseCode = apiResponse.raw().code();

                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw().code(), apiResponse.raw().message())) {
                    callback.onChatsPullError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200 || responseCode == 304) {
                    String newETag = apiResponse.raw().headers().get("ETag");

                    InitialChatsResponse subscribedChats = apiResponse.body();
                    if (subscribedChats == null) {
                        subscribedChats = new InitialChatsResponse();
                    }
                    callback.onChatsPulled(new ArrayList<>(subscribedChats), newETag);

                } else {
                    callback.onChatsPullError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Builds the profile image URL locally: base B, uuid "u1" and dimension 128 give B +
     * "u/profile/u1/image?s=128&c".
     */
    @Override
    public String getUserImageUrl(String userUuid, int dimension) {
        return String.format("%su/profile/%s/image?s=%d&c", mBaseUrl, userUuid, dimension);
    }

    /**
     * Fetches a user. A 404 is reported as a successful fetch with null; other non-200 statuses
     * after the special check are SERVER_PROBLEM.
     */
    @Override
    public void getUserInfo(String uuid, final IUserInfoCallback canKillCallback) {
        retrofit2.Callback<UserBody> onUserInfoResponse = new retrofit2.Callback<UserBody>() {
            @Override
            public void onFailure(retrofit2.Call<UserBody> call, Throwable t) {
                GenericNetFailureReason failureReason;
                if (t instanceof IOException) {
                    failureReason = GenericNetFailureReason.NETWORK_ERROR;
                } else {
                    failureReason = GenericNetFailureReason.SERVER_PROBLEM;
                }
                canKillCallback.userFetchError(failureReason);
            }

            @Override
            public void onResponse(retrofit2.Call<UserBody> call, retrofit2.Response<UserBody> response) {
                int code = response.raw().code();
                Response raw = response.raw();
                if (handleSpecialResponseCode(Backend.this, raw.code(), raw.message())) {
                    canKillCallback.userFetchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (code == 200) {
                    UserBody userBody = response.body();
                    canKillCallback.userFetched(userBody);
                } else if (code == 404) {
                    canKillCallback.userFetched(null);
                } else {
                    canKillCallback.userFetchError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

        };

        mMelronixBackend.getUserInfo(mPublicId, uuid).enqueue(onUserInfoResponse);
    }

    /**
     * Conditional profile download. lastRevision becomes If-Modified-Since; 200 delivers the
     * profile with its Last-Modified revision, 304 means unchanged, 403 NOT_AUTHORIZED, 404
     * USER_NOT_FOUND, others SERVER_PROBLEM.
     */
    @Override
    public void getUserProfile(final IUser originalUser, Date lastRevision, final IGetProfileCallback callback) {
        String onlyIfModifiedSince = ifModifiedSince(lastRevision);

        retrofit2.Callback<UserProfileResponse> onUserProfileResponse = new retrofit2.Callback<UserProfileResponse>() {
            @Override
            public void onFailure(retrofit2.Call<UserProfileResponse> call, Throwable t) {
                Logger.error(getTag(), "get profile failure: %s", t.getMessage());

                if (callback == null) {
                    return;
                }

                GetProfileFailureReason failureReason;

                if (t instanceof IOException) {
                    failureReason = GetProfileFailureReason.NETWORK_ERROR;
                } else {
                    failureReason = GetProfileFailureReason.SERVER_PROBLEM;
                }
                callback.profileDownloadDidFail(failureReason);
            }

            @Override
            public void onResponse(retrofit2.Call<UserProfileResponse> call, retrofit2.Response<UserProfileResponse> response) {
                if (callback == null) {
                    return;
                }

                Response raw = response.raw();
                int code = raw.code();
                if (handleSpecialResponseCode(Backend.this, raw.code(), raw.message())) {
                    callback.profileDownloadDidFail(GetProfileFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }
                GetProfileFailureReason failureReason;

                if (code == 200) {
                    UserProfileResponse profileResponse = response.body();
                    if (profileResponse != null) {
                        // Overwrites the id in the reply with the requested user's id, so the
                        // profile is keyed by the id the caller asked for.
                        profileResponse.setUserId(originalUser.getUserId());
                        String lastModified = raw.headers().get("Last-Modified");
                        // A missing header gives now and an unparseable one the epoch (see
                        // getLastModifiedDate); the caller can pass this revision to the next
                        // request.
                        Date revision = lastModifiedDateOf(Backend.this, lastModified);
                        callback.profileDownloadDidSucceed(profileResponse, revision);
                    } else {
                        callback.profileDownloadDidFail(GetProfileFailureReason.SERVER_PROBLEM);
                    }
                } else if (code == 304) {
                    callback.profileNotModified();
                } else {
                    failureReason = GetProfileFailureReason.SERVER_PROBLEM;
                    if (code == 403) {
                        failureReason = GetProfileFailureReason.NOT_AUTHORIZED;
                    } else if (code == 404) {
                        failureReason = GetProfileFailureReason.USER_NOT_FOUND;
                    }
                    callback.profileDownloadDidFail(failureReason);
                }
            }
        };
        // originalUser is read here for the path and again in the callback, so it must be
        // non-null.
        mMelronixBackend.getProfile(mPublicId, onlyIfModifiedSince, originalUser.getUserId()).enqueue(onUserProfileResponse);
    }

    /**
     * Lists the user's sessions. Success needs 200 and a body; a 200 with a null body is
     * SERVER_PROBLEM.
     */
    @Override
    public void getUserSessions(final IGetUserSessionsCallback callback) {
        retrofit2.Callback<List<UserSessionResponse>> onUserSessionsResponse = new retrofit2.Callback<List<UserSessionResponse>>() {
            @Override
            public void onFailure(retrofit2.Call<List<UserSessionResponse>> call, Throwable t) {
                Logger.error(getTag(), "User sessions fetch error: %s", String.valueOf(t.getMessage()));
                GenericNetFailureReason failureReason;
                if (t instanceof IOException) {
                    failureReason = GenericNetFailureReason.NETWORK_ERROR;
                } else {
                    failureReason = GenericNetFailureReason.SERVER_PROBLEM;
                }
                callback.userSessionsFetchError(failureReason);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(retrofit2.Call<List<UserSessionResponse>> call, retrofit2.Response<List<UserSessionResponse>> response) {
                Response raw = response.raw();
                List<UserSessionResponse> sessionResponse = response.body();
                int code = raw.code();
                if (handleSpecialResponseCode(Backend.this, raw.code(), raw.message())) {
                    callback.userSessionsFetchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                } else if (code == 200 && sessionResponse != null) {
                    // The raw Collection cast lets the list be copied into whatever element type
                    // the callback expects; the method suppresses the unchecked warning this
                    // causes.
                    callback.userSessionsFetched(new ArrayList<>((Collection) sessionResponse));
                } else {
                    callback.userSessionsFetchError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

        };

        mMelronixBackend.getUserSessions(mPublicId).enqueue(onUserSessionsResponse);
    }

    /**
     * Fetches user settings. Any transport failure is NETWORK_ERROR, any non-200 status
     * SERVER_PROBLEM, and the 200 body is passed even if it is null.
     */
    @Override
    public void getUserSettings(final IGetUserSettingsCallback callback) {
        retrofit2.Callback<UserSettings> onUserSettingsResponse = new retrofit2.Callback<UserSettings>() {
            @Override
            public void onFailure(retrofit2.Call<UserSettings> call, Throwable t) {
                Logger.error(getTag(), "Cannot get user settings %s", String.valueOf(t.getMessage()));
                callback.onFailure(GenericNetFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(retrofit2.Call<UserSettings> call, retrofit2.Response<UserSettings> response) {
                int code = response.raw().code();
                if (code == 200) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        };

        // get the latest user settings
        mMelronixBackend.getUserSettings(mPublicId, null).enqueue(onUserSettingsResponse);
    }

    public ApiUser getUserTWBackend() {
        return mUserTWBackend;
    }

    /**
     * True while mPublicId is null, that is, until setAccessData or setPublicId supplies an id.
     */
    public boolean isNotAuthenticated() {
        return mPublicId == null;
    }

    /**
     * Leaves the chat given by taskId. Success here is 204 only, so a 200 falls to SERVER_PROBLEM;
     * 403 and 404 map to NOT_AUTHORIZED and UNKNOWN_CHAT_OR_USER, and every transport failure is
     * SERVER_PROBLEM.
     */
    @Override
    public void leaveChat(String taskId, final IRemoveGroupMembersCallback callback) {
        retrofit2.Callback<Void> leaveChatCloudCallback = new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                callback.onMembersRemoveError(UnsubscribeFailureReason.SERVER_PROBLEM);
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                UnsubscribeFailureReason failureReason = UnsubscribeFailureReason.SERVER_PROBLEM;
                int code = response.raw().code();
                Response raw = response.raw();
                if (handleSpecialResponseCode(Backend.this, raw.code(), raw.message())) {
                    callback.onMembersRemoveError(UnsubscribeFailureReason.FORCE_PASSWORD_CHANGE);
                } else if (code == 204) {
                    callback.onMembersRemoved();
                } else if (code == 403) {
                    failureReason = UnsubscribeFailureReason.NOT_AUTHORIZED;
                    callback.onMembersRemoveError(failureReason);
                } else if (code == 404) {
                    failureReason = UnsubscribeFailureReason.UNKNOWN_CHAT_OR_USER;
                    callback.onMembersRemoveError(failureReason);
                } else {
                    callback.onMembersRemoveError(failureReason);
                }
            }
        };

        mMelronixBackend.leaveChat(mPublicId, taskId).enqueue(leaveChatCloudCallback);
    }

    /**
     * Password login, sent without a public id, with the pin as a separate argument. 200 with a
     * body succeeds; 401 is FORBIDDEN; 403 is examined further; 502 BAD_GATEWAY; 503
     * GATEWAY_TIMEOUT; others SERVER_PROBLEM.
     */
    @Override
    public void logIn(String email, String password, String confirmPassword, String language, String pin, final ILoginCallback callback) {
        // The factory takes confirmPassword and language before email and password; the order
        // follows UserLoginRequest.create, not this method's parameters.
        UserLoginRequest userLoginRequest = UserLoginRequest.create(confirmPassword, language, email, password);

        retrofit2.Callback<UserLoginResponse> loginCallback = new retrofit2.Callback<UserLoginResponse>() {
            @Override
            public void onFailure(retrofit2.Call<UserLoginResponse> call, Throwable t) {
                LoginFailureReason failureReason;
                // Checked before IOException because SSLPeerUnverifiedException is itself an
                // IOException; swapping the tests would report a rejected certificate as
                // NETWORK_ERROR.
                if (t instanceof SSLPeerUnverifiedException) {
                    failureReason = LoginFailureReason.SSL_HANDSHAKE;
                    Logger.error(getTag(), "login failure due to invalid pinned certificate hash");
                } else if (t instanceof IOException) {
                    Logger.error(getTag(), "login failed %s", String.valueOf(t));
                    failureReason = LoginFailureReason.NETWORK_ERROR;
                } else {
                    Logger.error(getTag(), "login failed %s", String.valueOf(t));
                    failureReason = LoginFailureReason.SERVER_PROBLEM;
                }
                callback.loginFailed(failureReason);
            }

            @Override
            public void onResponse(retrofit2.Call<UserLoginResponse> call, retrofit2.Response<UserLoginResponse> response) {
                int code = response.raw().code();
                if (code == 200) {
                    UserLoginResponse loginResponse = response.body();
                    if (loginResponse != null) {
                        callback.loginSucceeded(loginResponse);
                    } else {
                        callback.loginFailed(LoginFailureReason.SERVER_PROBLEM);
                    }
                } else if (code == 401) {
                    Logger.error(getTag(), "login failed: login forbidden");
                    callback.loginFailed(LoginFailureReason.FORBIDDEN);
                } else if (code == 403) {
                    Logger.error(getTag(), "login failed: got 403 response");
                    // A 403 body decides between two reasons. An error field equal to "Password
                    // login disabled" gives LOGIN_DISABLED; any other value, including null, gives
                    // WRONG_PASSWORD; a missing body gives SERVER_PROBLEM.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody == null) {
                        callback.loginFailed(LoginFailureReason.SERVER_PROBLEM);
                    } else {
                        boolean isLoginForbidden;
                        try {
                            // string() consumes the body, so it can be read only once; any read or
                            // JSON parse failure ends in SERVER_PROBLEM.
                            String body = errorBody.string();
                            UserRegisterError error = getJsonMapper().readerFor(UserRegisterError.class).readValue(body);
                            isLoginForbidden = "Password login disabled".equals(error.error);
                        } catch (Exception e) {
                            Logger.error(getTag(), "login failed: %s", String.valueOf(e.getMessage()));
                            callback.loginFailed(LoginFailureReason.SERVER_PROBLEM);
                            return;
                        }

                        // An exception thrown while the callback handles the reason is logged and
                        // followed by a SERVER_PROBLEM report.
                        try {
                            if (isLoginForbidden) {
                                callback.loginFailed(LoginFailureReason.LOGIN_DISABLED);
                            } else {
                                callback.loginFailed(LoginFailureReason.WRONG_PASSWORD);
                            }
                        } catch (Exception ex) {
                            Logger.error(getTag(), "login failed: %s", String.valueOf(ex.getMessage()));
                            callback.loginFailed(LoginFailureReason.SERVER_PROBLEM);
                        }
                    }
                } else if (code == 502) {
                    Logger.error(getTag(), "login failed: Bad Gateway");
                    callback.loginFailed(LoginFailureReason.BAD_GATEWAY);
                } else if (code == 503) {
                    Logger.error(getTag(), "login failed: Gateway timeout");
                    callback.loginFailed(LoginFailureReason.GATEWAY_TIMEOUT);
                } else {
                    Logger.error(getTag(), "login failed: server problem %s", String.valueOf(code));
                    callback.loginFailed(LoginFailureReason.SERVER_PROBLEM);
                }
            }
        };
        mMelronixBackend.loginUser(userLoginRequest, pin).enqueue(loginCallback);
    }

    /**
     * Logs out, sending the locale in the body. Only 200 succeeds; other statuses are logged and
     * reported as SERVER_PROBLEM.
     */
    @Override
    public void logOut(String locale, final ILogoutCallback callback) {
        UserLogoutRequest logoutRequest = UserLogoutRequest.create(locale);

        retrofit2.Callback<Void> onLogoutResponse = new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                GenericNetFailureReason failureReason;
                if (t instanceof IOException) {
                    failureReason = GenericNetFailureReason.NETWORK_ERROR;
                } else {
                    failureReason = GenericNetFailureReason.SERVER_PROBLEM;
                }
                Logger.error(getTag(), "logout on failure: %s", String.valueOf(failureReason));
                callback.logoutFailed(failureReason);
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int code = response.raw().code();
                if (code == 200) {
                    callback.logoutSucceeded();
                } else {
                    Logger.error(getTag(), "logout failed: %s", String.valueOf(code));
                    callback.logoutFailed(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        };
        mMelronixBackend.logoutUser(mPublicId, logoutRequest).enqueue(onLogoutResponse);
    }

    /**
     * Marks one chat as read. Every transport failure and every non-200 status is SERVER_PROBLEM.
     */
    @Override
    public void markChatAsRead(String chatId, final IMarkChatAsReadCallback callback) {
        retrofit2.Callback<Void> onMarkChatAsReadResponse = new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                GenericNetFailureReason failureReason;
                failureReason = GenericNetFailureReason.SERVER_PROBLEM;
                callback.onMarkChatAsReadError(failureReason);
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int code = response.raw().code();
                if (code == 200) {
                    callback.onMarkChatAsReadSuccess();
                } else {
                    callback.onMarkChatAsReadError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        };
        mMelronixBackend.markChatAsRead(mPublicId, chatId).enqueue(onMarkChatAsReadResponse);
    }

    /**
     * Marks one chat as unread. The chat id travels as the request's tid field, and 200 or 201
     * count as success.
     */
    @Override
    public void markChatAsUnread(String chatId, final IMarkChatAsUnreadCallback callback) {
        retrofit2.Callback<Void> onMarkChatAsUnreadResponse = new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                GenericNetFailureReason failureReason;
                failureReason = GenericNetFailureReason.SERVER_PROBLEM;
                callback.onMarkChatAsUnreadError(failureReason);
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int code = response.raw().code();
                if (code == 200 || code == 201) {
                    callback.onMarkChatAsUnreadSuccess();
                } else {
                    callback.onMarkChatAsUnreadError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        };
        UnreadChatsRequest unreadChatsRequest = new UnreadChatsRequest();
        unreadChatsRequest.setTid(chatId);
        mMelronixBackend.markChatAsUnread(mPublicId, unreadChatsRequest).enqueue(onMarkChatAsUnreadResponse);
    }

    /**
     * Copies the public, closed, allow-sending and title values from info into the request; only
     * 200 counts as success.
     */
    @Override
    public void modifyChatSettings(String chatId, IChatInfo info, final IModifyChatSettingsCallback callback) {
        ModifyChatSettingsRequest request = ModifyChatSettingsRequest.create(
                info.isPublic(), info.isClosed(),
                info.allowSending(), info.getTitle()
        );

        retrofit2.Callback<Void> onChatSettingsUpdateResponse = new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                ModifyChatSettingsFailureReason failureReason;
                if (t instanceof IOException) {
                    failureReason = ModifyChatSettingsFailureReason.NETWORK_ERROR;
                } else {
                    failureReason = ModifyChatSettingsFailureReason.SERVER_PROBLEM;
                }
                callback.chatSettingsChangeError(failureReason);
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int code = response.raw().code();
                if (code == 200) {
                    callback.chatSettingsChanged();
                } else {
                    callback.chatSettingsChangeError(ModifyChatSettingsFailureReason.SERVER_PROBLEM);
                }
            }
        };

        mMelronixBackend.modifyChatSettings(mPublicId, chatId, request).enqueue(onChatSettingsUpdateResponse);
    }

    /**
     * Notifies callees of a call. 451 only notifies the wipe listener; 423 also fails; 200/201
     * with a body gives the uuid, latest status and whether the call can proceed; 403 FORBIDDEN,
     * 404 NOT_FOUND, others SERVER_PROBLEM.
     */
    @Override
    public void notifyCallees(final String invitationCode, final INotifyCalleesCallback callback) {
        retrofit2.Callback<NotifyCalleesResponse> onNotifyCalleesResponse = new retrofit2.Callback<NotifyCalleesResponse>() {
            @Override
            public void onFailure(retrofit2.Call<NotifyCalleesResponse> call, Throwable t) {
                Logger.error(getTag(), "Cannot notify callees %s", String.valueOf(t.getMessage()));
                NotifyCalleesFailureReason failureReason;
                if (t instanceof IOException) {
                    failureReason = NotifyCalleesFailureReason.NETWORK_ERROR;
                } else {
                    failureReason = NotifyCalleesFailureReason.SERVER_PROBLEM;
                }
                callback.onFailure(failureReason);
            }

            @Override
            public void onResponse(retrofit2.Call<NotifyCalleesResponse> call, retrofit2.Response<NotifyCalleesResponse> response) {
                Response raw = response.raw();
                int code = raw.code();
                Logger.trace(getTag(), "Notify callees -> [%s]", String.valueOf(code));
                if (code == 451) {
                    triggerAppWipe(Backend.this);
                } else if (code == 423) {
                    if (raw.message().contains("Organisation disabled")) {
                        triggerOrganisationDisabled(Backend.this);
                    } else if (raw.message().contains("Locked")) {
                        triggerUnfederated(Backend.this);
                    }
                    callback.onFailure(NotifyCalleesFailureReason.SERVER_PROBLEM);
                } else if (code == 200 || code == 201) {
                    NotifyCalleesResponse notifyCalleesResponse = response.body();
                    if (notifyCalleesResponse != null) {
                        callback.onSuccess(
                                notifyCalleesResponse.getUuid(),
                                notifyCalleesResponse.getLatestStatus(),
                                notifyCalleesResponse.getCanProceed()
                        );
                    } else {
                        Logger.error(getTag(), "Notify callees server problem");
                        callback.onFailure(NotifyCalleesFailureReason.SERVER_PROBLEM);
                    }
                } else if (code == 403) {
                    Logger.error(getTag(), "Notify callees forbidden");
                    callback.onFailure(NotifyCalleesFailureReason.FORBIDDEN);
                } else if (code == 404) {
                    Logger.error(getTag(), "Notify callees not found");
                    callback.onFailure(NotifyCalleesFailureReason.NOT_FOUND);
                } else {
                    Logger.error(getTag(), "Notify callees unknown server problem");
                    callback.onFailure(NotifyCalleesFailureReason.SERVER_PROBLEM);
                }
            }
        };

        mMelronixBackend.notifyCallees(mPublicId, invitationCode).enqueue(onNotifyCalleesResponse);
    }

    /**
     * Parses signup JSON with the shared static mapper; a malformed string is logged and gives
     * null, so callers must handle null.
     */
    @Override
    public IUserSignupData parseUserSignupData(String json) {
        try {
            return mObjectMapper.readerFor(UserSignupData.class).readValue(json);
        } catch (IOException e) {
            Logger.error(TAG, "Cannot read user signup data %s", String.valueOf(e.getMessage()));
            return null;
        }
    }

    /**
     * Uploads a profile converted by UserProfileResponse.fromProfile, addressed by the profile's
     * user id. A null callback is allowed; 403 maps to NOT_AUTHORIZED and other non-200 statuses
     * to SERVER_PROBLEM.
     */
    @Override
    public void postUserProfile(IUserProfile profile, final IPostProfileCallback callback) {
        UserProfileResponse body = UserProfileResponse.fromProfile(profile);
        mMelronixBackend.postProfile(mPublicId, profile.getUserId(), body)
                .enqueue(new retrofit2.Callback<Void>() {
                    @Override
                    public void onResponse(retrofit2.Call<Void> call,
                            retrofit2.Response<Void> apiResponse) {
                        if (callback == null) return;
                        Response rawResponse = apiResponse.raw();
                        int responseCode = rawResponse.code();
                        if(handleSpecialResponseCode(Backend.this, rawResponse.code(), rawResponse.message())) {
                            callback.profilePostDidFail(PostProfileFailureReason.FORCE_PASSWORD_CHANGE);
                            return;
                        }
                        if (responseCode == 200) {
                            callback.profilePostDidSucceed();
                        } else {
                            PostProfileFailureReason reason =
                                    PostProfileFailureReason.SERVER_PROBLEM;
                            if (responseCode == 403) {
                                reason = PostProfileFailureReason.NOT_AUTHORIZED;
                            }
                            callback.profilePostDidFail(reason);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                        if (callback == null) return;
                        callback.profilePostDidFail(t instanceof IOException
                                ? IBackend.PostProfileFailureReason.NETWORK_ERROR
                                : IBackend.PostProfileFailureReason.SERVER_PROBLEM);
                    }
                });
    }

    /**
     * Registers a push token together with device info. Special statuses are checked first; 200
     * succeeds, 403 is CLOSED_CONNECTOR, others SERVER_PROBLEM, and a null callback discards the
     * result.
     */
    @Override
    public void registerDeviceForNotifications(final String pnsRegid, final String pnsToken,
                                               final String pnsType, final String displayName,
                                               final String osName, final String osVersion,
                                               final String wireVersion, final String locale,
                                               final String timezone,
                                               final String language,
                                               final boolean disableSilentNotifications,
                                               final boolean enableReactions,
                                               final INotificationsRegisterCallback callback) {
        NotificationsInfoRequest info = NotificationsInfoRequest.create(
                displayName,
                osName, osVersion,
                wireVersion,
                locale, timezone, language
        );
        NotificationsConfigRequest notificationsConfig = new NotificationsConfigRequest();
        // This flag is set to true on every registration; the other two follow the parameters.
        notificationsConfig.setEnableV18Notifications(true);
        notificationsConfig.setDisableSilentPush(disableSilentNotifications);
        notificationsConfig.setEnableV19Reactions(enableReactions);

        // The fourth argument is the fixed string "gcm", whatever pnsType holds.
        NotificationsRegisterRequest body = NotificationsRegisterRequest.create(
                pnsRegid,
                pnsToken,
                pnsType,
                "gcm",
                info,
                notificationsConfig
        );

        mMelronixBackend.registerDeviceForNotifications(mPublicId, body).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                if (callback == null) {
                    return;
                }
                int responseCode = response.raw().code();
                if(handleSpecialResponseCode(Backend.this, responseCode, response.raw().message())) {
                    callback.registrationDidFail(RegisterForNotificationFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200) {
                    callback.registrationDidSucceed();
                } else {
                    if (responseCode == 403) {
                        callback.registrationDidFail(RegisterForNotificationFailureReason.CLOSED_CONNECTOR);
                    } else {
                        callback.registrationDidFail(RegisterForNotificationFailureReason.SERVER_PROBLEM);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                Logger.error(getTag(), "Could not register pns: %s", t.getMessage());
                if (callback == null) {
                    return;
                }
                callback.registrationDidFail(t instanceof IOException
                        ? RegisterForNotificationFailureReason.NETWORK_ERROR
                        : RegisterForNotificationFailureReason.SERVER_PROBLEM);
            }
        });
    }

    /**
     * Registers a user. Email and phone are base64-encoded with mUtils before sending, and
     * phoneHash goes as a separate argument. A switch on the status picks a
     * RegistrationFailureReason; only 200 completes.
     */
    @Override
    public void registerUser(RegistrationData data, String teamId, String phoneHash,
                             String useridHash, boolean importContacts, boolean teamCreated,
                             final ISignupCallback callback) {
        final UserRegisterRequest request =
                UserRegisterRequest.create(
                        data.getFirstName(),
                        data.getLastName(),
                        mUtils.base64Encode(data.getEmail()),
                        mUtils.base64Encode(data.getPhone()),
                        teamId,
                        useridHash,
                        importContacts,
                        teamCreated
                );
        Logger.debug(TAG, "Registration data: %s", request.toString());

        mMelronixBackend.registerUser(request, phoneHash)
                .enqueue(new retrofit2.Callback<UserRegisterResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<UserRegisterResponse> call,
                                           retrofit2.Response<UserRegisterResponse> response) {
                        Logger.debug(getTag(), "Registration response code -> [%d]",
                                response.raw().code());

                        final UserRegisterResponse responseBody = response.body();
                        final ResponseBody errorBody = response.errorBody();

                        RegistrationFailureReason failureReason = RegistrationFailureReason.UNKNOWN;

                        switch (response.raw().code()) {
                            case 200: {
                                // The pin may appear under "pin" in the extra properties as an
                                // Integer or as a list whose first element is an Integer. Example:
                                // [1234] gives "1234"; a string value or an empty list leaves pin
                                // null, which is still passed to registrationDidComplete.
                                String pin = null;
                                if (responseBody != null) {
                                    Map<String, Object> addProps =
                                            responseBody.getAdditionalProperties();
                                    if (addProps.containsKey("pin")) {
                                        Object pinObject = addProps.get("pin");
                                        if (pinObject instanceof List<?>) {
                                            List<?> l = (List<?>) pinObject;
                                            if (l.size() > 0) {
                                                Object a = l.get(0);
                                                if (a instanceof Integer) {
                                                    pin = String.valueOf(a);
                                                }
                                            }
                                        } else if (pinObject instanceof Integer) {
                                            pin = String.valueOf(pinObject);
                                        }
                                    }
                                }

                                callback.registrationDidComplete(pin);
                                return;
                            }
                            // A 409 body's error text picks the reason: "number mismatch", "device
                            // in use", "nmbr in use" or "invalid email address". Any other text
                            // leaves UNKNOWN, and a missing or unparseable body gives
                            // SERVER_FAILURE.
                            case 409: {
                                // conflict -> analyze
                                if (errorBody != null) {
                                    UserRegisterError error;
                                    try {
                                        final String errorString = errorBody.string();
                                        error = getJsonMapper().readerFor(UserRegisterError.class)
                                                .readValue(errorString);
                                    }
                                    catch (Exception e) {
                                        failureReason = RegistrationFailureReason.SERVER_FAILURE;
                                        // This break leaves the switch, not only the catch, so
                                        // control goes straight to registrationDidFail.
                                        break;
                                    }
                                    if ("number mismatch".equals(error.error)) {
                                        failureReason = RegistrationFailureReason.NUMBER_MISMATCH;
                                    }
                                    else if ("device in use".equals(error.error)) {
                                        failureReason = RegistrationFailureReason.DEVICE_IN_USE;
                                    }
                                    else if ("nmbr in use".equals(error.error)) {
                                        failureReason = RegistrationFailureReason.NUMBER_IN_USE;
                                    }
                                    else if ("invalid email address".equals(error.error)) {
                                        failureReason = RegistrationFailureReason.INVALID_EMAIL;
                                    }
                                } else {
                                    failureReason = RegistrationFailureReason.SERVER_FAILURE;
                                }
                                break;
                            }
                            case 400: {
                                failureReason = RegistrationFailureReason.SERVER_400;
                                break;
                            }
                            case 401: {
                                // contentLength() is -1 when the length is unknown, so such a body
                                // skips parsing and gives SERVER_401. A parsed error containing
                                // "User is not allowed to register" gives FORBIDDEN; other text
                                // leaves UNKNOWN.
                                if (errorBody != null && errorBody.contentLength() > 0) {
                                    UserRegisterError error;

                                    try {
                                        final String errorString = errorBody.string();
                                        error = getJsonMapper()
                                                .readerFor(UserRegisterError.class)
                                                .readValue(errorString);
                                    } catch (Exception e) {
                                        failureReason = RegistrationFailureReason.SERVER_FAILURE;
                                        break;
                                    }
                                    if (error.error != null
                                            && error.error.contains(
                                                    "User is not allowed to register")) {
                                        failureReason = RegistrationFailureReason.FORBIDDEN;
                                    }
                                    break;
                                }
                                failureReason = RegistrationFailureReason.SERVER_401;
                                break;
                            }
                            case 403: {
                                failureReason = RegistrationFailureReason.UNAUTHORIZED;
                                break;
                            }
                            case 500: {
                                failureReason = RegistrationFailureReason.SERVER_FAILURE;
                                break;
                            }
                            case 402: {
                                failureReason = RegistrationFailureReason.OUT_OF_LICENCES;
                                break;
                            }
                        }

                        // Statuses without a case, such as 404 or 502, arrive here with the
                        // UNKNOWN default.
                        callback.registrationDidFail(failureReason);
                    }

                    @Override
                    public void onFailure(retrofit2.Call<UserRegisterResponse> call,
                                          Throwable t) {
                        RegistrationFailureReason failureReason;

                        // As in logIn, SSLPeerUnverifiedException is an IOException, so it must be
                        // tested first to get SSL_HANDSHAKE.
                        if (t instanceof SSLPeerUnverifiedException) {
                            Logger.error(getTag(), "Registration failure due to invalid pinned certificate hash");
                            failureReason = RegistrationFailureReason.SSL_HANDSHAKE;
                        } else if (t instanceof IOException) {
                            Logger.error(getTag(), "Registration failure: %s", t.getMessage());
                            failureReason = RegistrationFailureReason.NETWORK_ERROR;
                        } else {
                            Logger.error(getTag(), "Registration failure: %s", t.getMessage());
                            failureReason = RegistrationFailureReason.SERVER_FAILURE;
                        }

                        callback.registrationDidFail(failureReason);
                    }
                });
    }

    /**
     * Rejects a call synchronously with the action "reject": execute() blocks the calling thread
     * until a reply arrives. The status and body are not examined; only an IOException is logged.
     */
    public void rejectCall(String chatId) {
        CallActionRequest action = new CallActionRequest("reject");
        retrofit2.Call<Void> request
                = mMelronixBackend.rejectCall(mPublicId, chatId, action);
        try {
            request.execute();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error(TAG, e.getMessage());
        }
    }

    /**
     * Only 200 succeeds. No special-status check runs, so 451, 423 and 419 become SERVER_PROBLEM.
     */
    @Override
    public void removeChatAdmin(String chatId, String userId, final IRemoveChatAdminCallback callback) {
        ChangeChatAdminRequest delBody = ChangeChatAdminRequest.create(userId);
        mMelronixBackend.removeChatAdmin(mPublicId, chatId, delBody).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int responseCode = response.raw().code();
                if (responseCode == 200) {
                    callback.chatAdminRemoved();
                } else {
                    callback.chatAdminRemoveError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                GenericNetFailureReason reason = t instanceof IOException
                        ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM;
                callback.chatAdminRemoveError(reason);
            }
        });
    }

    /**
     * Removes members from a chat. After the special check, 200 succeeds, 404 is
     * UNKNOWN_CHAT_OR_USER and 403 NOT_AUTHORIZED; every transport failure is SERVER_PROBLEM.
     */
    @Override
    public void removeGroupMembers(String chatId, List<String> usersToRemove, List<String> usersToDelegate,
                                           final IRemoveGroupMembersCallback callback) {

        GroupMembersRequest request = GroupMembersRequest.create(usersToRemove, usersToDelegate);

        mMelronixBackend.removeGroupMembers(mPublicId, chatId, request).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int responseCode = response.raw().code();
                if (handleSpecialResponseCode(Backend.this, response.raw().code(), response.raw().message())) {
                    callback.onMembersRemoveError(UnsubscribeFailureReason.FORCE_PASSWORD_CHANGE);
                } else
                    switch (responseCode) {
                        case 200:
                            callback.onMembersRemoved();
                            break;
                        case 404:
                            callback.onMembersRemoveError(UnsubscribeFailureReason.UNKNOWN_CHAT_OR_USER);
                            break;
                        case 403:
                            callback.onMembersRemoveError(UnsubscribeFailureReason.NOT_AUTHORIZED);
                            break;
                        default:
                            callback.onMembersRemoveError(UnsubscribeFailureReason.SERVER_PROBLEM);
                    }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                callback.onMembersRemoveError(UnsubscribeFailureReason.SERVER_PROBLEM);
            }
        });
    }

    /**
     * Any HTTP response, whatever its status, calls onSuccess; onError is reached only on a
     * transport failure.
     */
    @Override
    public void removeProfilePicture(String chatId, final IRemoveProfilePictureCallback callback) {
        mMelronixBackend.removeProfilePicture(mPublicId, chatId).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                callback.onError();
            }
        });
    }

    /**
     * Resends the signup pin without a public id. A 200 must carry the retry count; 403 means
     * TOO_MANY_TRIES; others SERVER_PROBLEM.
     */
    @Override
    public void resendPin(String phoneNum, String phoneHash, String useridHash,
                          final ISignupCallback callback) {
        final ResendPinRequest body = ResendPinRequest.create(phoneNum);
        Logger.debug(TAG, "resend pin: phone_hash=%s, userid_hash=%s, phone_num=%s",
                phoneHash, useridHash, phoneNum);
        mMelronixBackend.resendPin(body, phoneHash, useridHash)
                .enqueue(new retrofit2.Callback<ResendPinResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<ResendPinResponse> call,
                                           retrofit2.Response<ResendPinResponse> response) {

                        int errorCode = response.raw().code();
                        Logger.debug(getTag(), "resend pin -> [%d]", errorCode);

                        if (errorCode == 200) {
                            ResendPinResponse resp = response.body();

                            Integer triesLeft = null;
                            if (resp != null) {
                                triesLeft = resp.getRetriesLeft();
                            }

                            // A null body or a missing retry count on 200 is SERVER_PROBLEM, so
                            // resendPinDidComplete always gets a number.
                            if (triesLeft == null) {
                                callback.resendPinDidFail(ResendPinFailureReason.SERVER_PROBLEM);
                            } else {
                                callback.resendPinDidComplete(triesLeft);
                            }
                        } else if (errorCode == 403) {
                            callback.resendPinDidFail(ResendPinFailureReason.TOO_MANY_TRIES);
                        } else {
                            callback.resendPinDidFail(ResendPinFailureReason.SERVER_PROBLEM);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResendPinResponse> call, Throwable t) {
                        Logger.error(getTag(), "resend pin failure: %s", t.getMessage());
                        callback.resendPinDidFail(t instanceof IOException
                                ? ResendPinFailureReason.NETWORK_ERROR
                                : ResendPinFailureReason.SERVER_PROBLEM);
                    }
                });
    }


    /**
     * Searches users; the query map also asks for matching on department and role. 200 and 304
     * succeed, with a missing body giving an empty response.
     */
    @Override
    public void searchUsers(String query, final IUsersSearchCallback callback) {
        final UsersSearchRequest request = UsersSearchRequest.create(query);

        HashMap<String, String> map = new HashMap<>();
        map.put("match_department", "true");
        map.put("match_role", "true");

        mMelronixBackend.searchUsers(mPublicId, request, map)
                .enqueue(new retrofit2.Callback<UsersSearchResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<UsersSearchResponse> call, Throwable t) {
                        Logger.error(getTag(), "User search error %s", String.valueOf(t.getMessage()));
                        GenericNetFailureReason reason = t instanceof IOException
                                ? GenericNetFailureReason.NETWORK_ERROR
                                : GenericNetFailureReason.SERVER_PROBLEM;
                        callback.onSearchError(reason);
                    }

                    @Override
                    public void onResponse(
                            retrofit2.Call<UsersSearchResponse> call,
                            retrofit2.Response<UsersSearchResponse> response) {
                        Response rawResponse = response.raw();
                        ResponseBody rawBody = response.errorBody();
                        int errorCode = rawResponse.code();

                        if( handleSpecialResponseCode(Backend.this, rawResponse.code(), rawResponse.message()))
                        {
                            callback.onSearchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                            return;
                        }

                        if (errorCode == 200 || errorCode == 304) {
                            UsersSearchResponse respBody = response.body();
                            if (respBody == null) {
                                respBody = new UsersSearchResponse();
                            }
                            callback.onSearchSuccess(respBody.getResults());
                        } else {
                            // The error body is read only for the log; if reading fails the error
                            // is ignored and SERVER_PROBLEM is still reported.
                            if (rawBody != null) {
                                try {
                                    Logger.error(getTag(), "User search error %s", rawBody.string());
                                } catch (IOException e) {
                                    // error body could not be read; report the failure anyway
                                }
                            }
                            callback.onSearchError(GenericNetFailureReason.SERVER_PROBLEM);
                        }
                    }
                });
    }

    /**
     * Sends a message built by MessageSendRequest.create with the shared mapper. After the special
     * check, 200 needs a body with a timestamp; 404 is UNKNOWN_CHAT, 403 NOT_AUTHORIZED, others
     * SERVER_ERROR.
     */
    @Override
    public void sendMessage(IChat chat, String tempId, String message,
                            AttachmentData attachmentData, String quotedMid,
                            boolean isHighPrio, String screenshotUrl,
                            boolean isSuppressPushEnabled,
                            IMentionsList mentionsList, String parentMid,
                            INotification notification,
                            final ISendMessageCallback callback) {
        MessageSendRequest req = MessageSendRequest.create(mObjectMapper, chat.getChatId(), tempId, message,
                quotedMid, attachmentData, isHighPrio, screenshotUrl,
                isSuppressPushEnabled, mentionsList, parentMid, notification);

        mMelronixBackend.sendMessage(mPublicId, req).enqueue(new retrofit2.Callback<MessageSendResponse>() {
            @Override
            public void onFailure(retrofit2.Call<MessageSendResponse> call, Throwable t) {
                Logger.error(getTag(), "Send message failed %s", String.valueOf(t.getMessage()));

                MessageSendFailureReason reason = t instanceof IOException
                        ? MessageSendFailureReason.NETWORK_ERROR
                        : MessageSendFailureReason.SERVER_ERROR;
                callback.messageSendDidFail(reason);
            }

            @Override
            public void onResponse(retrofit2.Call<MessageSendResponse> call,
                                   retrofit2.Response<MessageSendResponse> response) {
                int statusCode = response.raw().code();
                if (handleSpecialResponseCode(Backend.this, response.raw().code(), response.raw().message())) {
                    callback.messageSendDidFail(MessageSendFailureReason.FORCE_PASSWORD_CHANGE);
                } else {
                    if (statusCode == 200) {
                        MessageSendResponse resp = response.body();
                        // A 200 without a body or a time cannot supply tid, mid and timestamp,
                        // so it is reported as SERVER_ERROR.
                        if (resp != null && resp.getTimestamp() != null) {
                            callback.messageSendDidSucceed(resp.getTid(), resp.getMid(),
                                    resp.getTimestamp());
                        } else {
                            callback.messageSendDidFail(MessageSendFailureReason.SERVER_ERROR);
                        }
                    } else {
                        MessageSendFailureReason reason =
                                MessageSendFailureReason.SERVER_ERROR;
                        if (statusCode == 404) {
                            reason = MessageSendFailureReason.UNKNOWN_CHAT;
                        } else if (statusCode == 403) {
                            reason = MessageSendFailureReason.NOT_AUTHORIZED;
                        }
                        callback.messageSendDidFail(reason);
                    }
                }
            }
        });
    }

    /**
     * Sets the id before rebuilding so the new proxies are built with it; the key goes into the
     * shared AES helper that the encryption converter uses.
     */
    @Override
    public void setAccessData(String aesKey, String publicId) {
        this.mPublicId = publicId;
        mEncryptDecrypt.setAesKey(aesKey);
        initHttpClient();
    }

    @Override
    public void setBaseURL(String baseUrl) {

        mBaseUrl = StringFormat.appendPath(baseUrl, "v20/");
        mBackendUrl = baseUrl.startsWith("https://") ? baseUrl.substring(8) : baseUrl;
        if (mBackendUrl.endsWith("/")) {
            // Runs only when a trailing slash is present; the result is what the client builder
            // gets as its endpoint.
            mBackendUrl = StringFormat.substringRange(1, 0, mBackendUrl);
        }
        initHttpClient();
    }

    /**
     * Archives a chat, sending its id wrapped in ChatIdModel; 200 or 201 count as success.
     */
    @Override
    public void setChatArchived(String threadId, final IChatModifiedCallback chatModifiedCallback) {
        ChatIdModel body = new ChatIdModel(threadId);

        mMelronixBackend.setChatArchived(mPublicId, body).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int responseCode = response.raw().code();
                if (responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_OK) {
                    chatModifiedCallback.onSuccess();
                } else {
                    chatModifiedCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable throwable) {
                Logger.error(TAG, "Cannot archive chat %s", String.valueOf(throwable.getMessage()));
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                chatModifiedCallback.onFailure(reason);
            }
        });
    }

    @Override
    public void setChatUnarchived(String threadId, final IChatModifiedCallback chatModifiedCallback) {
        // Unarchiving passes the id directly instead of in a body; the success statuses are the
        // same.
        mMelronixBackend.setChatUnarchived(mPublicId, threadId).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int code = response.raw().code();
                if (code == HttpURLConnection.HTTP_CREATED || code == HttpURLConnection.HTTP_OK) {
                    chatModifiedCallback.onSuccess();
                } else {
                    chatModifiedCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable throwable) {
                Logger.error(TAG, "Cannot unarchive chat %s", String.valueOf(throwable.getMessage()));
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                chatModifiedCallback.onFailure(reason);
            }
        });
    }

    /**
     * Mutes a chat; same request and status shape as setChatArchived.
     */
    @Override
    public void setChatMuted(String threadId, final IChatModifiedCallback muteChatsCallback) {
        ChatIdModel body = new ChatIdModel(threadId);

        mMelronixBackend.setChatMuted(mPublicId, body).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int responseCode = response.raw().code();
                if (responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_OK) {
                    muteChatsCallback.onSuccess();
                } else {
                    muteChatsCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable throwable) {
                Logger.error(TAG, "Cannot mute chat %s", String.valueOf(throwable.getMessage()));
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                muteChatsCallback.onFailure(reason);
            }
        });
    }

    /**
     * Unmutes a chat; same request and status shape as setChatUnarchived.
     */
    @Override
    public void setChatUnmuted(String threadId, final IChatModifiedCallback chatModifiedCallback) {
        mMelronixBackend.setChatUnmuted(mPublicId, threadId).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int code = response.raw().code();
                if (code == HttpURLConnection.HTTP_CREATED || code == HttpURLConnection.HTTP_OK) {
                    chatModifiedCallback.onSuccess();
                } else {
                    chatModifiedCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable throwable) {
                Logger.error(TAG, "Cannot unmute chat %s", String.valueOf(throwable.getMessage()));
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                chatModifiedCallback.onFailure(reason);
            }
        });
    }

    /**
     * Listener setters only store the reference; passing null turns the matching notification off.
     */
    @Override
    public void setForceAppWipeListener(IForceAppWipeListener appWipelistener) {
        mAppWipeListener = appWipelistener;
    }

    /**
     * Applies one action to many chats at once; only 200 counts as success.
     */
    @Override
    public void setMultipleChatsUnreadState(final String action, final List<String> threadIds, final IChatModifiedCallback multipleChatsUnreadStateCallback) {
        MarkChatsAsReadRequest body = new MarkChatsAsReadRequest();
        body.setAction(action);
        body.setThreads(threadIds);

        mMelronixBackend.setMultipleChatsUnreadState(mPublicId, body).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int responseCode = response.raw().code();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    multipleChatsUnreadStateCallback.onSuccess();
                } else {
                    multipleChatsUnreadStateCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable throwable) {
                Logger.error(TAG, "Cannot update chat unread state %s", String.valueOf(throwable.getMessage()));
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                multipleChatsUnreadStateCallback.onFailure(reason);
            }
        });
    }

    @Override
    public void setOrganisationDisabledListener(IOrganisationDisabledListener organisationDisabledListener) {
        mOrganisationDisabledListener = organisationDisabledListener;
    }

    /**
     * Changes the password. 200 success, 400 PASSWORD_NOT_VALID, 401 NOT_AUTHORIZED, others
     * SERVER_PROBLEM.
     */
    @Override
    public void setPassword(String currentPassword, String newPassword, final ISetPasswordCallback iSetPasswordCallback) {
        SetPasswordParams body = SetPasswordParams.create(currentPassword, newPassword);

        mMelronixBackend.setPassword(mPublicId, body).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int code = response.raw().code();
                if (code == HttpURLConnection.HTTP_OK) {
                    iSetPasswordCallback.onSuccess();
                } else if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
                    iSetPasswordCallback.onError(SetPasswordFailureReason.PASSWORD_NOT_VALID);
                } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    iSetPasswordCallback.onError(SetPasswordFailureReason.NOT_AUTHORIZED);
                } else {
                    iSetPasswordCallback.onError(SetPasswordFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable throwable) {
                Logger.error(TAG, "Change password error: %s", String.valueOf(throwable.getMessage()));
                SetPasswordFailureReason reason = throwable instanceof IOException ? SetPasswordFailureReason.NETWORK_ERROR : SetPasswordFailureReason.SERVER_PROBLEM;
                iSetPasswordCallback.onError(reason);
            }
        });
    }

    /**
     * Only swaps the id used in request arguments. Unlike setAccessData it does not rebuild the
     * proxies, so the OkHttp clients keep the id that was given to the builder when they were
     * made.
     */
    @Override
    public void setPublicId(String publicId) {
        mPublicId = publicId;
    }

    /**
     * Sends a UserSettings body with only readReceipts set. Only 200 succeeds, and every transport
     * failure is NETWORK_ERROR.
     */
    @Override
    public void setSendReadReceipt(boolean isReadReceipt, final IPutUserSettingsCallback readReceiptCallback) {
        UserSettings body = new UserSettings();
        body.setReadReceipts(isReadReceipt);

        mMelronixBackend.putUserSettings(mPublicId, body, null).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int code = response.raw().code();
                if (code == HttpURLConnection.HTTP_OK) {
                    readReceiptCallback.onSuccess();
                } else {
                    readReceiptCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable throwable) {
                Logger.error(TAG, "Cannot put user settings %s", String.valueOf(throwable.getMessage()));
                readReceiptCallback.onFailure(GenericNetFailureReason.NETWORK_ERROR);
            }
        });
    }

    @Override
    public void setShouldResetPasswordListener(IShouldResetPasswordListener shouldResetPasswordListener) {
        mShouldResetPasswordListener = shouldResetPasswordListener;
    }

    @Override
    public void setUnfederatedListener(IUnfederatedListener unfederateListener) {
        mUnfederatedListener = unfederateListener;
    }

    /**
     * Sets up a call for a thread, setting participants only when given. 451 only notifies the
     * wipe listener; 423 also fails; 200/201 with a body reports uuid, token and wasSetup; 400
     * BAD_REQUEST, 409 CONFLICT.
     */
    @Override
    public void setupCall(String threadId, String threadType, String[] to, final ISetupCallCallback callback) {
        SetupCallRequest request = new SetupCallRequest();
        request.setChatId(threadId);
        request.setMode(threadType);
        if (to != null) {
            request.setParticipants(to);
        }

        mMelronixBackend.setupCall(mPublicId, request).enqueue(new retrofit2.Callback<SetupCallResponse>() {
            @Override
            public void onResponse(retrofit2.Call<SetupCallResponse> call, retrofit2.Response<SetupCallResponse> response) {
                Response rawResponse = response.raw();
                int code = rawResponse.code();
                Logger.trace(TAG, "Setup call -> [%s]", String.valueOf(code));
                if (code == 451) {
                    triggerAppWipe(Backend.this);
                } else if (code == 423) {
                    if (rawResponse.message().contains("Organisation disabled")) {
                        triggerOrganisationDisabled(Backend.this);
                    } else if (rawResponse.message().contains("Locked")) {
                        triggerUnfederated(Backend.this);
                    }
                    callback.onFailure(SetupCallFailureReason.SERVER_PROBLEM);
                } else if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {
                    SetupCallResponse body = response.body();
                    if (body != null) {
                        // createdAt is parsed through ETagHelper.parseCallDate before it reaches
                        // the callback.
                        callback.onSuccess(body.getUuid(), body.getToken(), body.getWasSetup(), ETagHelper.parseCallDate(body.getCreatedAt()));
                    } else {
                        Logger.error(TAG, "Setup call server problem");
                        callback.onFailure(SetupCallFailureReason.SERVER_PROBLEM);
                    }
                } else if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
                    Logger.error(TAG, "Setup call bad request");
                    callback.onFailure(SetupCallFailureReason.BAD_REQUEST);
                } else if (code == HttpURLConnection.HTTP_CONFLICT) {
                    Logger.error(TAG, "Setup call conflict");
                    callback.onFailure(SetupCallFailureReason.CONFLICT);
                } else {
                    Logger.error(TAG, "Setup call unknown server problem");
                    callback.onFailure(SetupCallFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<SetupCallResponse> call, Throwable throwable) {
                Logger.error(TAG, "Cannot setup call %s", String.valueOf(throwable.getMessage()));
                SetupCallFailureReason reason = throwable instanceof IOException ? SetupCallFailureReason.NETWORK_ERROR : SetupCallFailureReason.SERVER_PROBLEM;
                callback.onFailure(reason);
            }
        });
    }

    /**
     * Verifies a signup with two hashes in the body plus phone and userId as extra arguments. 200
     * with a body gives token, data and type.
     */
    @Override
    public void signIn(String phoneHash, String userIdHash, String phone, final String userId, final ISignupCallback signInCallback) {
        SigninRequest body = SigninRequest.create(phoneHash, userIdHash);
        Logger.debug(TAG, "signin: phone_hash=%s, userid_hash=%s, %s", new Object[]{phone, userId, body.toString()});

        mMelronixBackend.signIn(body, phone, userId).enqueue(new retrofit2.Callback<UserSigninResponse>() {
            @Override
            public void onResponse(retrofit2.Call<UserSigninResponse> call, retrofit2.Response<UserSigninResponse> response) {
                int code = response.raw().code();
                Logger.debug(TAG, "signin -> [%d]", code);
                if (code == HttpURLConnection.HTTP_OK) {
                    UserSigninResponse r = response.body();
                    if (r != null) {
                        signInCallback.signInDidComplete(r.getToken(), r.getData(), r.getType());
                    } else {
                        signInCallback.signInDidFail(SigninFailureReason.SERVER_PROBLEM);
                    }
                } else {
                    // Only 403 is read as a wrong pin; every other non-200 status is
                    // SERVER_PROBLEM.
                    SigninFailureReason reason = code == HttpURLConnection.HTTP_FORBIDDEN ? SigninFailureReason.WRONG_PIN : SigninFailureReason.SERVER_PROBLEM;
                    signInCallback.signInDidFail(reason);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<UserSigninResponse> call, Throwable throwable) {
                Logger.error(TAG, "signin failure: %s", throwable.getMessage());
                SigninFailureReason reason = throwable instanceof IOException ? SigninFailureReason.NETWORK_ERROR : SigninFailureReason.SERVER_PROBLEM;
                signInCallback.signInDidFail(reason);
            }
        });
    }

    /**
     * Stops sharing live location. 200 with a body succeeds, and 404 also reports success after an
     * error log; transport failures are NETWORK_ERROR.
     */
    @Override
    public void stopLiveLocation(String threadId, final IStopLiveLocationCallback stopLiveLocationCallback) {
        mMelronixBackend.stopLiveLocation(mPublicId, threadId).enqueue(new retrofit2.Callback<LiveLocationStatusResponse>() {
            @Override
            public void onResponse(retrofit2.Call<LiveLocationStatusResponse> call, retrofit2.Response<LiveLocationStatusResponse> response) {
                if (response.raw().code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    stopLiveLocationCallback.onSuccess();
                } else if (response.raw().code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    Logger.error(TAG, "Active LiveLocation status was not found on backend");
                    stopLiveLocationCallback.onSuccess();
                } else {
                    Logger.error(TAG, "Cannot stop live location SERVER_PROBLEM");
                    stopLiveLocationCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<LiveLocationStatusResponse> call, Throwable throwable) {
                Logger.error(TAG, "Cannot stop live location %s", String.valueOf(throwable.getMessage()));
                stopLiveLocationCallback.onFailure(GenericNetFailureReason.NETWORK_ERROR);
            }
        });
    }

    /**
     * Uploads contacts with a leading true flag, the phones and the public ids. 200 with a body
     * reports the lists and the ETag header; 304 not modified; 400 TOO_MANY_CONTACTS.
     */
    @Override
    public void syncContacts(ArrayList<String> publicIds, ArrayList<String> phones, final IContactSyncCallback syncCallback) {
        SyncContactsRequest body = SyncContactsRequest.create(true, phones, publicIds);

        mMelronixBackend.syncContacts(mPublicId, body).enqueue(new retrofit2.Callback<ContactSyncResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ContactSyncResponse> call, retrofit2.Response<ContactSyncResponse> response) {
                Response rawResponse = response.raw();
                int code = rawResponse.code();
                Logger.debug(TAG, "sync contacts -> [%d]", code);
                if (handleSpecialResponseCode(Backend.this, rawResponse.code(), rawResponse.message())) {
                    syncCallback.contactsSyncDidFail(ContactsSyncFailureReason.FORCE_PASSWORD_CHANGE);
                } else if (code == HttpURLConnection.HTTP_OK) {
                    ContactSyncResponse r = response.body();
                    String tag = rawResponse.headers().get("ETag");
                    if (r != null) {
                        // This callback form takes fewer lists than the one in getContacts: no
                        // deleted users, groups or lists.
                        syncCallback.contactsSynced(r.getForceResync(), r.getOrganisations(), r.getUsers(), r.getGroups(), tag);
                    } else {
                        syncCallback.contactsSyncDidFail(ContactsSyncFailureReason.SERVER_PROBLEM);
                    }
                } else {
                    if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                        syncCallback.contactsNotModified();
                        return;
                    }

                    ContactsSyncFailureReason reason = code == HttpURLConnection.HTTP_BAD_REQUEST ? ContactsSyncFailureReason.TOO_MANY_CONTACTS : ContactsSyncFailureReason.SERVER_PROBLEM;
                    syncCallback.contactsSyncDidFail(reason);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ContactSyncResponse> call, Throwable throwable) {
                Logger.error(TAG, "sync contacts failure: %s", throwable.getMessage());
                ContactsSyncFailureReason reason = throwable instanceof IOException ? ContactsSyncFailureReason.NETWORK_ERROR : ContactsSyncFailureReason.SERVER_PROBLEM;
                syncCallback.contactsSyncDidFail(reason);
            }
        });
    }

    /**
     * Fetches new messages since the given ETag. On 200 the returned ETag is moved one millisecond
     * forward by getFixedEtag before it is passed on with the messages and read threads.
     */
    @Override
    public void syncFeed(String ifModifiedSince, final ISyncFeedCallback syncFeedCallback) {
        Logger.debug(TAG, "sync feed: if-modified-since=%s", String.valueOf(ETagHelper.getDateStringFromETag(ifModifiedSince)));

        mMelronixBackend.feedSync(mPublicId, ifModifiedSince).enqueue(new retrofit2.Callback<SyncFeedResponse>() {
            @Override
            public void onResponse(retrofit2.Call<SyncFeedResponse> call, retrofit2.Response<SyncFeedResponse> response) {
                int code = response.raw().code();
                Logger.debug(TAG, "sync feed -> [%d]", code);
                Response rawResponse = response.raw();
                if (handleSpecialResponseCode(Backend.this, code, rawResponse.message())) {
                    syncFeedCallback.syncFeedFail(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                } else if (code == HttpURLConnection.HTTP_OK) {
                    String eTag = rawResponse.headers().get("ETag");
                    // Example: a returned ETag for time T becomes one for T + 1 ms, so the next
                    // sync starts just after T.
                    String finalETag = getFixedEtag(eTag);
                    SyncFeedResponse r = response.body();
                    if (r != null) {
                        syncFeedCallback.syncFeedSucceed(r.getMessages(), r.getReadThreads(), finalETag);
                    } else {
                        syncFeedCallback.syncFeedFail(GenericNetFailureReason.SERVER_PROBLEM);
                    }
                } else if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    syncFeedCallback.messagesNotModified();
                } else {
                    syncFeedCallback.syncFeedFail(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<SyncFeedResponse> call, Throwable throwable) {
                Logger.error(TAG, "sync feed failure: %s", throwable.getMessage());
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                syncFeedCallback.syncFeedFail(reason);
            }
        });
    }

    /**
     * Unblocks by contact id; like blockContact, the callback carries no reason and only 200
     * succeeds.
     */
    @Override
    public void unblockContact(String contactId, final IBlockContactCallback callback) {
        mMelronixBackend.unblockContact(mPublicId, contactId).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                Logger.error(Backend.getTag(), "Couldn't unblock contact %s",
                        String.valueOf(t.getMessage()));
                callback.onError();
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int responseCode = response.raw().code();
                if (responseCode == 200) {
                    callback.onSuccess();
                } else {
                    Logger.error(Backend.getTag(), "Couldn't unblock contact [%s]",
                            String.valueOf(responseCode));
                    callback.onError();
                }
            }
        });
    }

    /**
     * Removes a user from a chat by chat id and user id; a null callback discards the result. 403
     * NOT_AUTHORIZED, 404 UNKNOWN_CHAT_OR_USER.
     */
    @Override
    public void unsubscribeUser(IChat chat, IUser user, IUnsubscribeUserCallback callback) {
        mMelronixBackend.unsubscribeUserFromChat(mPublicId, chat.getChatId(),
                user.getUserId()).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                Logger.error(Backend.getTag(), "unsubscribe user failure: %s", t.getMessage());
                if (callback == null) {
                    return;
                }
                callback.userUnsubscribeDidFail(t instanceof IOException ?
                        UnsubscribeFailureReason.NETWORK_ERROR :
                        UnsubscribeFailureReason.SERVER_PROBLEM);
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                if (callback == null) {
                    return;
                }
                Response rawResponse = response.raw();
                int responseCode = rawResponse.code();
                if (Backend.handleSpecialResponseCode(Backend.this, rawResponse.code(),
                        rawResponse.message())) {
                    callback.userUnsubscribeDidFail(
                            UnsubscribeFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }
                if (responseCode == 200) {
                    callback.userUnsubscribeDidSucceed();
                } else {
                    UnsubscribeFailureReason failureReason =
                            UnsubscribeFailureReason.SERVER_PROBLEM;
                    if (responseCode == 403) {
                        failureReason = UnsubscribeFailureReason.NOT_AUTHORIZED;
                    } else if (responseCode == 404) {
                        failureReason = UnsubscribeFailureReason.UNKNOWN_CHAT_OR_USER;
                    }
                    callback.userUnsubscribeDidFail(failureReason);
                }
            }
        });
    }

    /**
     * Adds, removes and promotes chat members in one request; 200 and 204 succeed.
     */
    @Override
    public void updateChatMembers(String chatId, List<String> add, List<String> remove,
                                  List<String> admin, final IAddGroupMembersCallback callback) {
        ChatMembersRequest addGroupMembersData = ChatMembersRequest.create(add, remove, admin);
        mMelronixBackend.updateChatMembers(mPublicId, chatId, addGroupMembersData).enqueue(
                new retrofit2.Callback<Void>() {
                    @Override
                    public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                        callback.onMembersAddError(t instanceof IOException ?
                                SubscribeFailureReason.NETWORK_ERROR :
                                SubscribeFailureReason.SERVER_PROBLEM);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                        int responseCode = response.raw().code();
                        if (responseCode == 204
                                || responseCode == 200) {
                            callback.onMembersAdded();
                        } else {
                            // The error body is read before the special check so it can be logged;
                            // an unreadable body leaves this placeholder and a null one the empty
                            // string.
                            String body = "(failed to read error body)";
                            try {
                                body = response.errorBody() != null
                                        ? response.errorBody().string() : "";
                            } catch (IOException ignored) {
                            }

                            if (Backend.handleSpecialResponseCode(
                                    Backend.this, responseCode, response.raw().message())) {
                                callback.onMembersAddError(
                                        SubscribeFailureReason.FORCE_PASSWORD_CHANGE);
                                return;
                            }
                            SubscribeFailureReason reason =
                                    SubscribeFailureReason.SERVER_PROBLEM;
                            // 403 and 404 both map to NOT_AUTHORIZED here.
                            if (responseCode == 403
                                    || responseCode == 404) {
                                reason = SubscribeFailureReason.NOT_AUTHORIZED;
                            }
                            Logger.error(Backend.getTag(),
                                    "updateChatMembers failed: HTTP %d, body: %s",
                                    responseCode, body);
                            callback.onMembersAddError(reason);
                        }
                    }
                });
    }

    /**
     * Reports active and ended live locations. Success needs 200 and a body and passes the updated
     * list; every transport failure is NETWORK_ERROR.
     */
    @Override
    public void updateLiveLocation(List<String> active, List<String> ended,
                                   IUpdateLiveLocationCallback callback) {
        mMelronixBackend.updateLiveLocation(mPublicId
                , UpdateLiveLocationRequest.create(active, ended))
                .enqueue(new retrofit2.Callback<UpdateLiveLocationResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<UpdateLiveLocationResponse> call,
                                          Throwable t) {
                        Logger.error(Backend.getTag(), "Cannot update live location %s",
                                String.valueOf(t.getMessage()));

                        callback.onFailure(GenericNetFailureReason.NETWORK_ERROR);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<UpdateLiveLocationResponse> call,
                                           retrofit2.Response<UpdateLiveLocationResponse> response) {
                        int responseCode = response.raw().code();

                        if( responseCode == 200 && response.body()!=null ){
                            // getUpdated() comes from the body checked just above.
                            callback.onSuccess(response.body().getUpdated());
                            return;
                        }

                        Logger.error(Backend.getTag(),
                                "Cannot update live location SERVER_PROBLEM");

                        callback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                    }
                });

    }

    /**
     * Stores a map overlay state on a message. 451 only notifies the wipe listener; 423 also
     * fails; 200 and 201 succeed.
     */
    @Override
    public void updateMapOverlay(String chatId, String messageId, String mapOverlayMapState,
                                 IUpdateMapOverlayCallback callback) {

        UpdateMapOverlayRequest request = new UpdateMapOverlayRequest();

        request.setMapOverlay(mapOverlayMapState);

        mMelronixBackend.updateMapOverlay(mPublicId, chatId, messageId, request)
                .enqueue(new retrofit2.Callback<Void>() {
                    @Override
                    public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                        Logger.error(Backend.getTag(), "Cannot update map overlay id %s",
                                String.valueOf(t.getMessage()));

                        GenericNetFailureReason reason;

                        if (t instanceof IOException) {
                            reason = GenericNetFailureReason.NETWORK_ERROR;
                        } else {
                            reason = GenericNetFailureReason.SERVER_PROBLEM;
                        }

                        callback.onFailure(reason);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<Void> call,
                                           retrofit2.Response<Void> response) {
                        Response rawResponse = response.raw();
                        int responseCode = rawResponse.code();
                        Logger.trace(Backend.getTag(),
                                "Update map overlay id -> [%s]", String.valueOf(responseCode));
                        if (responseCode == 451) {
                            Backend.triggerAppWipe(Backend.this);
                            return;
                        }
                        if (responseCode == 423) {
                            if (rawResponse.message().contains("Organisation disabled")) {
                                Backend.triggerOrganisationDisabled(Backend.this);
                            } else if (rawResponse.message().contains("Locked")) {
                                Backend.triggerUnfederated(Backend.this);
                            }
                            callback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                            return;
                        }
                        if (responseCode == 200 || responseCode == 201) {
                            callback.onSuccess();
                        } else {
                            Logger.error(Backend.getTag(),
                                    "Update map overlay id unknown server problem");
                            callback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                        }

                    }
                });

    }

    /**
     * Changes the reaction on a message with the same status mapping as createReaction.
     */
    @Override
    public void updateReaction(String chatId, String messageId, String reaction,
                               IUpdateReactionCallback callback) {

        ReactionPayload reactionPayload = new ReactionPayload();

        reactionPayload.setReaction(reaction);

        mMelronixBackend.updateReaction(mPublicId, chatId, messageId, reactionPayload).enqueue(
                new retrofit2.Callback<ReactionResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<ReactionResponse> call, Throwable t) {

                        Logger.error(Backend.getTag(), "Cannot update reaction %s",
                                String.valueOf(t.getMessage()));

                        ReactionFailureReason reason = (t instanceof IOException) ?
                                ReactionFailureReason.NETWORK_ERROR :
                                ReactionFailureReason.SERVER_PROBLEM;


                        callback.onFailure(reason);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<ReactionResponse> call,
                                           retrofit2.Response<ReactionResponse> response) {
                        Response rawResponse = response.raw();
                        int code = rawResponse.code();

                        Logger.trace(Backend.getTag(),
                                "update reaction -> [%s]", String.valueOf(code));
                        if (code == 451) {
                            Backend.triggerAppWipe(Backend.this);
                            return;
                        }
                        if (code == 423) {
                            if (rawResponse.message().contains("Organisation disabled")) {
                                Backend.triggerOrganisationDisabled(Backend.this);
                            } else if (rawResponse.message().contains("Locked")) {
                                Backend.triggerUnfederated(Backend.this);
                            }
                            callback.onFailure(ReactionFailureReason.SERVER_PROBLEM);
                            return;
                        }
                        if (code == 200) {
                            callback.onSuccess(response.body());
                        } else if (code == 400) {
                            callback.onFailure(ReactionFailureReason.REACTION_NOT_SET);
                        } else if (code == 403) {
                            callback.onFailure(ReactionFailureReason.FORBIDDEN);
                        } else if (code == 404) {
                            callback.onFailure(ReactionFailureReason.NOT_FOUND);
                        } else {
                            callback.onFailure(ReactionFailureReason.SERVER_PROBLEM);
                        }
                    }
                });
    }

    /**
     * Fire-and-forget: there is no callback, and failures are only logged.
     */
    @Override
    public void updateUnreadCount(long unreadCount) {
        mMelronixBackend.updateUnreadCount(mPublicId
                , UpdateUnreadCountRequest.create(unreadCount)).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                Logger.error(Backend.getTag(), "Update unread count error: %s",
                        String.valueOf(t.getMessage()));
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                int responseCode = response.raw().code();
                if (responseCode != 200) {
                    Logger.error(Backend.getTag(), "Update unread count error ...");
                }
            }
        });
    }

    /**
     * Uploads a file as multipart with 270-second timeouts. A 200 body is parsed into url and id
     * with the shared mapper; 400 is BAD_REQUEST and others SERVER_PROBLEM.
     */
    @Override
    public void uploadAsset(File assetFile, final IUploadAssetCallback callback) {

        OkHttpClient httpClient = getAuthenticatedHttpClient(270, 270);
        // Without a public id no client is built, so the upload fails at once with SERVER_PROBLEM.
        if (httpClient == null) {
            callback.assetUploadDidFail(AssetUploadFailureReason.SERVER_PROBLEM);
            return;
        }

        // The file goes in form field "f" under its own name, with the multipart form type as the
        // part type.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("f", assetFile.getName(),
                        RequestBody.create(assetFile, MultipartBody.FORM))
                .build();

        // Wraps the body so that bytes written are reported through assetUploadProgress while they
        // are sent.
        RequestBody body = new ProgressRequestBody(multipartBody,
                callback::assetUploadProgress);

        Request request = new Request.Builder()
                .url(this.mBaseUrl + "upload")
                .post(body)
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.assetUploadDidFail(
                        AssetUploadFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                int responseCode = response.code();

                if (Backend.handleSpecialResponseCode(Backend.this,
                        response.code(),
                        response.message())) {
                    response.close();
                    callback.assetUploadDidFail(
                            AssetUploadFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200) {
                    ResponseBody body = response.body();
                    if (body == null) {
                        callback.assetUploadDidFail(
                                AssetUploadFailureReason.SERVER_PROBLEM);
                    } else {
                        // The JSON is read straight from the body stream with the shared static
                        // mapper.
                        AssetUploadResponse uploadResponse =
                                Backend.getJsonMapper().readerFor(AssetUploadResponse.class)
                                        .readValue(body.byteStream());
                        callback.assetUploadDidSucceed(uploadResponse.getUrl(),
                                uploadResponse.getId());
                    }
                } else {
                    AssetUploadFailureReason reason = (responseCode == 400) ?
                            AssetUploadFailureReason.BAD_REQUEST :
                            AssetUploadFailureReason.SERVER_PROBLEM;
                    response.close();
                    callback.assetUploadDidFail(reason);
                }
            }
        });
    }

    /**
     * Uploads a chat avatar for the chat id in icon, to the same t/<id>/avatar path that
     * getChatAvatarUrl reads. 400 BAD_REQUEST, 403 NOT_AUTHORIZED, others SERVER_PROBLEM.
     */
    @Override
    public void uploadChatAvatar(String icon, File avatar,
                                 final IUploadChatAvatarCallback callback) {
        OkHttpClient httpClient = getAuthenticatedHttpClient(null);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("f", avatar.getName(),
                        RequestBody.create(avatar, MultipartBody.FORM))
                .build();

        RequestBody body = new ProgressRequestBody(multipartBody,
                callback::chatAvatarUploadProgress);
        String uri = ExceptionMessages.concatParts(mBaseUrl, "t/", icon, "/avatar");
        Request request = new Request.Builder()
                .url(uri)
                .post(body)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.error(Backend.getTag(), "Chat avatar upload error %s",
                        String.valueOf(e.getMessage()));
                callback.chatAvatarUploadDidFail(
                        ChatAvatarUploadFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int responseCode = response.code();
                // Closing first does not affect what follows: code and message come from the
                // status line, not from the body.
                response.close();

                if (Backend.handleSpecialResponseCode(Backend.this,
                        response.code(),
                        response.message())) {
                    callback.chatAvatarUploadDidFail(
                            ChatAvatarUploadFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200) {
                    callback.chatAvatarUploadDidSucceed();
                } else {
                    ChatAvatarUploadFailureReason reason =
                            ChatAvatarUploadFailureReason.SERVER_PROBLEM;
                    if (responseCode == 400) {
                        reason = ChatAvatarUploadFailureReason.BAD_REQUEST;
                    } else if (responseCode == 403) {
                        reason = ChatAvatarUploadFailureReason.NOT_AUTHORIZED;
                    }

                    callback.chatAvatarUploadDidFail(reason);
                }
            }
        });
    }

    /**
     * Uploads a profile picture for a user and returns the picture URL parsed from the 200 body;
     * 400 BAD_REQUEST, 403 NOT_AUTHORIZED.
     */
    @Override
    public void uploadProfilePicture(String user, File picture,
                                     final IUploadProfilePictureCallback callback) {
        OkHttpClient httpClient = getAuthenticatedHttpClient(null);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("f", picture.getName(),
                        RequestBody.create(picture, MultipartBody.FORM))
                .build();

        RequestBody body = new ProgressRequestBody(multipartBody,
                callback::profilePictureUploadProgress);
        String uri = ExceptionMessages.concatParts(mBaseUrl, "u/profile/", user, "/image/upload");
        Request request = new Request.Builder()
                .url(uri)
                .post(body)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.profilePictureUploadDidFail(
                        PictureUploadFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int responseCode = response.code();

                if (Backend.handleSpecialResponseCode(Backend.this,
                        response.code(),
                        response.message())) {
                    response.close();
                    callback.profilePictureUploadDidFail(
                            PictureUploadFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200) {
                    ResponseBody body = response.body();
                    if (body == null) {
                        callback.profilePictureUploadDidFail(
                                PictureUploadFailureReason.SERVER_PROBLEM);
                    } else {
                        PictureUploadResponse uploadResponse =
                                Backend.getJsonMapper().readerFor(PictureUploadResponse.class)
                                        .readValue(body.byteStream());
                        callback.profilePictureUploadDidSucceed(uploadResponse.getUrl());
                    }
                } else {
                    PictureUploadFailureReason reason = PictureUploadFailureReason.SERVER_PROBLEM;
                    if (responseCode == 400) {
                        reason = PictureUploadFailureReason.BAD_REQUEST;
                    } else if (responseCode == 403) {
                        reason = PictureUploadFailureReason.NOT_AUTHORIZED;
                    }
                    response.close();
                    callback.profilePictureUploadDidFail(reason);
                }
            }
        });
    }

    /**
     * Votes for a choice in a poll. The mapping matches endPoll, and the 200 body is passed even
     * if it is null.
     */
    @Override
    public void votePoll(String pollId, int choiceId, final IVotePollCallback callback) {
        mMelronixBackend.votePoll(mPublicId, PollVoteData.create(pollId, choiceId))
                .enqueue(new retrofit2.Callback<PollResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<PollResponse> call, Throwable t) {
                        Logger.error(Backend.getTag(), "vote poll error: %s",
                                String.valueOf(t.getMessage()));
                        PollVoteFailureReason reason = t instanceof IOException ?
                                PollVoteFailureReason.NETWORK_ERROR :
                                PollVoteFailureReason.SERVER_PROBLEM;
                        callback.pollVoteError(reason);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<PollResponse> call,
                                           retrofit2.Response<PollResponse> response) {
                        int responseCode = response.raw().code();
                        Logger.trace(Backend.getTag(),
                                "Vote poll: %s", String.valueOf(responseCode));

                        if (Backend.handleSpecialResponseCode(Backend.this,
                                response.raw().code(),
                                response.raw().message())) {
                            callback.pollVoteError(
                                    PollVoteFailureReason.FORCE_PASSWORD_CHANGE);
                            return;
                        }

                        if (responseCode == 200) {
                            callback.pollVoted(response.body());
                        } else if (responseCode == 400) {
                            callback.pollVoteError(PollVoteFailureReason.INVALID_CHOICE);
                        } else if (responseCode == 403) {
                            callback.pollVoteError(PollVoteFailureReason.FORBIDDEN);
                        } else if (responseCode == 404) {
                            callback.pollVoteError(PollVoteFailureReason.NOT_FOUND);
                        } else if (responseCode == 410) {
                            callback.pollVoteError(PollVoteFailureReason.POLL_ENDED);
                        } else {
                            callback.pollVoteError(PollVoteFailureReason.SERVER_PROBLEM);
                        }
                    }
                });
    }
}
