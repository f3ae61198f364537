package com.melronix.backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.backend.api.ApiChat;
import com.melronix.backend.api.ApiEmojiReactions;
import com.melronix.backend.api.ApiUser;
import com.melronix.backend.api.ApiVoip;
import com.melronix.backend.models.BlockContactRequest;
import com.melronix.backend.models.ChangeChatAdminRequest;
import com.melronix.backend.models.ChangeUserNameRequest;
import com.melronix.backend.models.ChatCreatedResponse;
import com.melronix.backend.models.CheckEmailResponse;
import com.melronix.backend.models.CreateChatRequest;
import com.melronix.backend.models.GroupCreateRequest;
import com.melronix.backend.models.GroupMembersRequest;
import com.melronix.backend.models.GroupResponse;
import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.CancellableJob;
import unnamed.ServiceFactory;

@SuppressWarnings("WeakerAccess")
public class Backend implements IBackend {
    /**
     * Default timeout in seconds for both reading and writing.
     */
    public static final int DEFAULT_TIMEOUT = 90;

    private static final String TAG = "Backend";

    /**
     * Asset uploads get 270 second read and write timeouts, three times DEFAULT_TIMEOUT.
     */
    private static final int ASSET_UPLOAD_READ_TIMEOUT = 270;
    private static final int ASSET_UPLOAD_WRITE_TIMEOUT = 270;

    /**
     * Non-standard status codes that the server uses to signal account-wide states;
     * handlesSpecialResponseCode dispatches on them.
     */
    private static final int APP_WIPE_RESPONSE_CODE = 451;
    private static final int ORGANISATION_DISABLED_RESPONSE_CODE = 423;
    private static final String ORGANISATION_DISABLED_MESSAGE = "Organisation disabled";
    private static final String UNFEDERATED_MESSAGE = "Locked";

    private static final int SHOULD_RESET_PASSWORD_RESPONSE_CODE = 419;

    private TWBackend mMelronixBackend;
    private ApiChat mChatTWBackend;
    private ApiUser mUserTWBackend;
    private ApiVoip mApiCallsTWBackend;
    private ApiEmojiReactions mApiEmojiReactions;

    private IUnfederatedListener mUnfederatedListener;

    private final IHttpClientBuilder mHttpClientBuilder;
    private final AESEncryptDecrypt mEncryptDecrypt;
    private IForceAppWipeListener mAppWipeListener;
    private IOrganisationDisabledListener mOrganisationDisabledListener;
    private IShouldResetPasswordListener mShouldResetPasswordListener;
    private final IPlatformUtils mUtils;

    /**
     * Static, so every new Backend replaces the mapper that getObjectMapper returns for all
     * callers.
     */
    private static ObjectMapper mObjectMapper;

    private String mBackendUrl;
    private String mPublicId = null;
    private String mBaseUrl;


    // Auth/No Auth

    public OkHttpClient createHttpClient(String backendUrl) {
        return createHttpClient(backendUrl, false, null);
    }

    public OkHttpClient createHttpClient(String backendUrl, boolean hasAuthentication, File cacheDir) {
        return createHttpClient(backendUrl, hasAuthentication, cacheDir, DEFAULT_TIMEOUT, DEFAULT_TIMEOUT);
    }

    private OkHttpClient getAuthenticatedHttpClient(int readTimeout, int writeTimeout) {
        // Returns null before login, so callers must handle a missing client.
        if (isNotAuthenticated()) {
            return null;
        }
        return createHttpClient(mBackendUrl, true, null, readTimeout, writeTimeout);
    }

    /**
     * Each call builds a fresh ServiceFactory, so a service only picks up URL changes made before
     * it was created.
     */
    public <T> T initHttpClient(Class<T> service) {
        ServiceFactory rt = createRetrofit();
        return rt.create(service);
    }

    /*Instantiate a new Backend instance that can be used to connect to the backend.
     */
    public Backend(String backendUrl, IHttpClientBuilder httpClientBuilder, IPlatformUtils utils,
                   ObjectMapper objectMapper) {
        mHttpClientBuilder = httpClientBuilder;
        mUtils = utils;
        mEncryptDecrypt = new AESEncryptDecrypt(utils);
        mObjectMapper = objectMapper;
        // Runs last, after the utilities and mapper are set, because setting the URL may depend on
        // them.
        setBaseURL(backendUrl);
    }

    public static ObjectMapper getObjectMapper() {
        return mObjectMapper;
    }

    private DateFormat getHttpDateFormat() {
        // e.g. Sun, 06 Nov 1994 08:49:37 GMT
        DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.UK);
        // Dates are formatted and parsed in UTC so that the "GMT" zone text matches the instant
        // being sent.
        dateFormat.setTimeZone(Util.UTC);
        return dateFormat;
    }

    private Date getLastModifiedDate(String date) {

        // A null or empty date string is treated as "modified now", so callers never see null from
        // this method.
        if (date != null && !"".equals(date)) {
            try {
                return getHttpDateFormat().parse(date);
            } catch (ParseException e) {
                Logger.error(TAG, "Last modified date parse exception %s", String.valueOf(e.getMessage()));
            }
        } else {
            return new Date();
        }

        // Reached only when a non-empty header fails to parse: the epoch date marks the value as
        // unknown, whereas a missing or empty header yields the current time.
        return new Date(0);
    }

    /**
     * Returns true when the code was consumed by a global listener, and callers then stop normal
     * handling. A 423 is consumed even when its message matches neither known text, so no listener
     * fires for it. The message is read without a null check.
     */
    private boolean handlesSpecialResponseCode(int responseCode, String message) {
        if (responseCode == APP_WIPE_RESPONSE_CODE) {
            notifyAppWipe();
            return true;
        } else if (responseCode == ORGANISATION_DISABLED_RESPONSE_CODE) {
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
     * Builds an If-Modified-Since value. A null date becomes the epoch, "Thu, 01 Jan 1970 00:00:00
     * GMT", which asks for everything.
     */
    private String ifModifiedSince(Date lastModified) {
        if (lastModified == null)
            lastModified = new Date(0);
        return getHttpDateFormat().format(lastModified);
    }

    /**
     * All service interfaces are rebuilt together so that they share the current base URL and
     * client settings.
     */
    private void initHttpClient() {
        mMelronixBackend = initHttpClient(TWBackend.class);

        mChatTWBackend = initHttpClient(ApiChat.class);
        mUserTWBackend = initHttpClient(ApiUser.class);
        mApiCallsTWBackend = initHttpClient(ApiVoip.class);
        mApiEmojiReactions = initHttpClient(ApiEmojiReactions.class);
    }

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

    @Override
    public void addChatAdmin(String chatId, String clientId, final IAddChatAdminCallback callback) {
        ChangeChatAdminRequest request = ChangeChatAdminRequest.create(clientId);
        mMelronixBackend.addChatAdmin(mPublicId, chatId, request).enqueue(new ApiCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int httpStatusCode = response.raw.code();
                // Only 200 counts as success; any other status, including other 2xx codes, is
                // reported as a server problem.
                if (httpStatusCode == 200) {
                    callback.chatAdminAdded();
                } else {
                    callback.chatAdminAddError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                // An IOException means the transport failed and becomes NETWORK_ERROR; any other
                // throwable is counted as a server problem. The other handlers follow the same
                // rule.
                GenericNetFailureReason reason = (t instanceof IOException) ?
                        GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                callback.chatAdminAddError(reason);
            }
        });
    }

    @Override
    public void addGroupMembers(String chatId, List<String> admins, List<String> members, final IAddGroupMembersCallback callback) {
        GroupMembersRequest request = GroupMembersRequest.create(admins, members);
        mMelronixBackend.addGroupMembers(mPublicId, chatId, request).enqueue(new ApiCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int httpStatusCode = response.raw.code();
                Response rawResponse = response.raw;

                // Any special code (451, 423 or 419) is reported to the caller as
                // FORCE_PASSWORD_CHANGE, not only 419, because the listeners have already reacted
                // to the real cause.
                if (handlesSpecialResponseCode(rawResponse.code(), rawResponse.message())) {
                    callback.onMembersAddError(SubscribeFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (httpStatusCode == 200) {
                    callback.onMembersAdded();
                } else {
                    SubscribeFailureReason reason = SubscribeFailureReason.SERVER_PROBLEM;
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
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                SubscribeFailureReason reason = (t instanceof IOException) ?
                        SubscribeFailureReason.NETWORK_ERROR : SubscribeFailureReason.SERVER_PROBLEM;
                callback.onMembersAddError(reason);
            }
        });
    }

    @Override
    public void blockContact(String clientId, final IBlockContactCallback callback) {
        BlockContactRequest request = BlockContactRequest.create(clientId);
        mMelronixBackend.blockContact(mPublicId, request).enqueue(new ApiCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {

                int httpStatusCode = response.raw.code();
                if (httpStatusCode == 200) {
                    callback.onSuccess();
                } else {
                    Logger.error(TAG, "Couldn't block contact [%s]", String.valueOf(httpStatusCode));
                    callback.onError();
                }
            }

            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                Logger.error(TAG, "Couldn't block contact %s", String.valueOf(t.getMessage()));
                callback.onError();
            }
        });
    }

    @Override
    public void changePassword(final IChangePasswordCallback callback) {
        mMelronixBackend.changePassword(mPublicId).enqueue(new ApiCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int httpStatusCode = response.raw.code();
                if (httpStatusCode == 200) {
                    callback.onSuccess();
                } else if (httpStatusCode == 403) {
                    callback.onError(ChangePasswordFailureReason.NOT_ALLOWED);
                } else if (httpStatusCode == 404) {
                    // The server signals a pending reset with 404, and it is reported to the
                    // caller as ALREADY_SENT.
                    callback.onError(ChangePasswordFailureReason.ALREADY_SENT);
                } else {
                    callback.onError(ChangePasswordFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                Logger.error(TAG, "Change password error: %s", String.valueOf(t.getMessage()));
                ChangePasswordFailureReason reason = (t instanceof IOException) ?
                        ChangePasswordFailureReason.NETWORK_ERROR : ChangePasswordFailureReason.SERVER_PROBLEM;
                callback.onError(reason);
            }
        });
    }

    @Override
    public void changeUserName(final String userId, final String firstName, final IChangeUserNameCallback callback) {
        ChangeUserNameRequest request = ChangeUserNameRequest.create(userId, firstName);
        mMelronixBackend.changeUserName(mPublicId, request).enqueue(new ApiCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                // A null callback is allowed here only; the other methods call their callbacks
                // without a null check.
                if (callback == null) {
                    return;
                }

                Response rawResponse = response.raw;
                int code = rawResponse.code();

                // As in the other handlers, every consumed special code maps to
                // FORCE_PASSWORD_CHANGE, and this check runs before the 200 test.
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
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                if (callback == null) {
                    return;
                }

                ChangeUserNameFailureReason reason = (t instanceof IOException) ?
                        ChangeUserNameFailureReason.NETWORK_ERROR : ChangeUserNameFailureReason.SERVER_PROBLEM;
                callback.changeUserNameDidFail(reason);
            }
        });
    }

    @Override
    public void checkEmail(String phoneTokenEnc, String iv, final ISignupCallback callback) {
        Logger.debug(TAG, "check email: [phoneHash=%s, userIdHash=%s]", phoneTokenEnc, iv);
        mMelronixBackend.checkEmailConfirmation(phoneTokenEnc, iv).enqueue(new ApiCallback<CheckEmailResponse>() {
            @Override
            public void onResponse(CancellableJob<CheckEmailResponse> call, ApiResponse<CheckEmailResponse> response) {
                int statusCode = response.raw.code();
                Logger.debug(TAG, "check email -> [%d]", statusCode);
                if (statusCode == 200) {
                    CheckEmailResponse resp = response.body;
                    // A 200 response with a missing body counts as "not confirmed" rather than as
                    // a failure.
                    boolean confirmed = resp != null && resp.confirmed;
                    callback.emailCheckDidComplete(confirmed);
                } else {
                    callback.emailCheckDidFail(EmailCheckFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(CancellableJob<CheckEmailResponse> call, Throwable t) {
                Logger.error(TAG, "check email failure: %s", t.getMessage());
                EmailCheckFailureReason reason = (t instanceof IOException) ?
                        EmailCheckFailureReason.NETWORK_ERROR : EmailCheckFailureReason.SERVER_PROBLEM;
                callback.emailCheckDidFail(reason);
            }
        });
    }

    @Override
    public void checkHealth(final ICheckHealthCallback callback) {
        // Uses an unauthenticated client with the default 90 second timeouts.
        OkHttpClient client = createHttpClient(mBackendUrl);
        // Strips the "v20/" path segment so the health endpoint sits at the server root; a base
        // URL without that exact segment is used unchanged and "health" is simply appended to it.
        String healthString = mBaseUrl.replace("v" + 20 + "/", "") + "health";
        Request request = new Request.Builder().url(healthString).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A certificate or pin mismatch is reported as its own reason so that callers can
                // tell it apart from an ordinary outage.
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
                // The body is checked for null once here, and requireNonNull below repeats that
                // check for the compiler.
                if (response.code() == 200 && response.body() != null) {
                    try {
                        callback.onSuccess(Objects.requireNonNull(response.body()).string());
                    } catch (IOException e) {
                        callback.onError(CheckHealthFailureReason.SERVER_PROBLEM);
                    }
                } else {
                    callback.onError(CheckHealthFailureReason.SERVER_PROBLEM);
                }
                // The response is closed on every path that returns normally, releasing the
                // connection whether the result was success or error.
                response.close();
            }
        });

    }

    @Override
    public void createChat(String name, String medium, String description, boolean publicChat,
                           boolean closed, String imageURL, List<String> admins, List<String> members,
                           List<String> exceptions, IChatCreateCallback callback) {
        createChat(name, medium, description, publicChat, closed, imageURL, admins, members, exceptions, null,
                callback);
    }

    @Override
    public void createChat(String name, String medium, String description, boolean publicChat,
                           boolean closed, final String imageURL, List<String> admins, final List<String> members,
                           List<String> exceptions, List<String> additionalMembers,
                           final IChatCreateCallback callback) {
        CreateChatRequest request = CreateChatRequest.create(name, description,
                medium, publicChat, closed, imageURL, admins, members, exceptions, additionalMembers);
        mMelronixBackend.createChat(mPublicId, request).enqueue(new ApiCallback<ChatCreatedResponse>() {
            @Override
            public void onResponse(CancellableJob<ChatCreatedResponse> call,
                                   ApiResponse<ChatCreatedResponse> response) {

                int httpStatusCode = response.raw.code();
                Response rawResponse = response.raw;

                // The special-code check comes first, so a 451, 423 or 419 never reaches the
                // status mapping below.
                if (handlesSpecialResponseCode(rawResponse.code(), rawResponse.message())) {
                    callback.chatCreateFailed(ChatCreateFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }
                if (httpStatusCode == 200) {
                    ChatCreatedResponse resp = response.body;
                    // A 200 response without a body is treated as a server error, so chatCreated
                    // always receives a non-null value.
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
            public void onFailure(CancellableJob<ChatCreatedResponse> call, Throwable t) {
                ChatCreateFailureReason reason = (t instanceof IOException) ?
                        ChatCreateFailureReason.NETWORK_ERROR : ChatCreateFailureReason.SERVER_ERROR;
                callback.chatCreateFailed(reason);
            }
        });
    }

    @Override
    public void createGroup(final String name, final GroupType type,
                            final List<String> admins, final List<String> members, final ICreateGroupCallback callback) {
        // The group type is sent as the lowercase form of its enum name, so the enum constant
        // names are part of the wire format.
        GroupCreateRequest request = GroupCreateRequest.create(type.name().toLowerCase(),
                name,
                members,
                admins);
        mMelronixBackend.createGroup(mPublicId, request).enqueue(new ApiCallback<GroupResponse>() {
            @Override
            public void onResponse(CancellableJob<GroupResponse> call, ApiResponse<GroupResponse> response) {
                int httpStatusCode = response.raw.code();
                Response rawResponse = response.raw;

                // Special codes short-circuit here as well; every other non-200 status collapses
                // to SERVER_PROBLEM.
                if (handlesSpecialResponseCode(rawResponse.code(), rawResponse.message())) {
                    callback.onCreateGroupError(CreateGroupFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (httpStatusCode == 200) {
                    GroupResponse resp = response.body;
                    // Unlike createChat, the body is passed on even when it is null.
                    callback.onGroupCreated(resp);
                } else {
                    CreateGroupFailureReason reason = CreateGroupFailureReason.SERVER_PROBLEM;
                    callback.onCreateGroupError(reason);
                }
            }

            @Override
            public void onFailure(CancellableJob<GroupResponse> call, Throwable t) {
                CreateGroupFailureReason reason = (t instanceof IOException) ?
                        CreateGroupFailureReason.NETWORK_ERROR : CreateGroupFailureReason.SERVER_PROBLEM;
                callback.onCreateGroupError(reason);
            }
        });
    }

}
