package com.melronix.backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.backend.api.ApiUser;
import com.melronix.backend.models.ModifyChatSettingsRequest;
import com.melronix.backend.models.NotifyCalleesResponse;
import com.melronix.backend.models.UnreadChatsRequest;
import com.melronix.backend.models.UserBody;
import com.melronix.backend.models.UserLoginRequest;
import com.melronix.backend.models.UserLoginResponse;
import com.melronix.backend.models.UserLogoutRequest;
import com.melronix.backend.models.UserProfileResponse;
import com.melronix.backend.models.UserRegisterError;
import com.melronix.backend.models.UserSessionResponse;
import com.melronix.backend.models.UserSettings;
import com.melronix.backend.models.UserSignupData;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IUserSignupData;
import com.melronix.core.entities.IChatInfo;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.CancellableJob;

/**
 * Class to interact with the backend.
 * <p>
 * This class contains a public access to all the methods on this Backend.
 */
public class Backend implements IBackend {

    private static final String TAG;

    private static ObjectMapper mObjectMapper;

    private String mBaseUrl;
    private String mPublicId = null;

    private TWBackend mMelronixBackend;
    private ApiUser mUserTWBackend;

    @Override
    public String getUserImageUrl(String userUuid, int dimension) {
        return String.format("%su/profile/%s/image?s=%d&c", mBaseUrl, userUuid, dimension);
    }

    @Override
    public void getUserInfo(String uuid, final IUserInfoCallback canKillCallback) {
        ApiCallback<UserBody> onUserInfoResponse = new ApiCallback<UserBody>() {
            @Override
            public void onFailure(CancellableJob<UserBody> call, Throwable t) {
                GenericNetFailureReason failureReason;
                // IOException marks a transport failure; any other throwable is treated as a
                // server-side or parsing problem.
                if (t instanceof IOException) {
                    failureReason = GenericNetFailureReason.NETWORK_ERROR;
                } else {
                    failureReason = GenericNetFailureReason.SERVER_PROBLEM;
                }
                canKillCallback.userFetchError(failureReason);
            }

            @Override
            public void onResponse(CancellableJob<UserBody> call, ApiResponse<UserBody> response) {
                // Only 200 delivers a user; any other unhandled status is reported as
                // SERVER_PROBLEM.
                int code = response.raw.code();
                Response raw = response.raw;
                // Special status codes are checked before the normal status mapping, so a response
                // that handleSpecialResponseCode consumes is always reported as
                // FORCE_PASSWORD_CHANGE. It is never reported as found or missing.
                if (handleSpecialResponseCode(Backend.this, raw.code(), raw.message())) {
                    canKillCallback.userFetchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (code == 200) {
                    UserBody userBody = response.body;
                    canKillCallback.userFetched(userBody);
                } else if (code == 404) {
                    // A 404 means the user does not exist. It is reported as a successful fetch
                    // with a null user rather than as an error, so callers must handle a null
                    // UserBody.
                    canKillCallback.userFetched(null);
                } else {
                    canKillCallback.userFetchError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

        };

        // The request is sent asynchronously, so the callback runs later, on whatever thread the
        // call delivers on.
        mMelronixBackend.getUserInfo(mPublicId, uuid).enqueue(onUserInfoResponse);
    }

    @Override
    public void getUserProfile(final IUser originalUser, Date lastRevision, final IGetProfileCallback callback) {
        // The last known revision becomes an If-Modified-Since header, so the server can answer
        // 304 instead of sending the profile again.
        String onlyIfModifiedSince = ifModifiedSince(lastRevision);

        ApiCallback<UserProfileResponse> onUserProfileResponse = new ApiCallback<UserProfileResponse>() {
            @Override
            public void onFailure(CancellableJob<UserProfileResponse> call, Throwable t) {
                Logger.error(getTag(), "get profile failure: %s", t.getMessage());

                // The callback is optional here. A null callback only suppresses reporting; the
                // failure is still logged above.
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
            public void onResponse(CancellableJob<UserProfileResponse> call, ApiResponse<UserProfileResponse> response) {
                // Without a callback the response is dropped completely, including the special
                // status code handling below.
                if (callback == null) {
                    return;
                }

                Response raw = response.raw;
                int code = raw.code();
                if (handleSpecialResponseCode(Backend.this, raw.code(), raw.message())) {
                    callback.profileDownloadDidFail(GetProfileFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }
                GetProfileFailureReason failureReason;

                if (code == 200) {
                    UserProfileResponse profileResponse = response.body;
                    if (profileResponse != null) {
                        // The profile body does not carry the user id, so the id of the requested
                        // user is copied onto it. This requires originalUser to be non-null.
                        profileResponse.setUserId(originalUser.getUserId());
                        // The Last-Modified header becomes the revision for the next conditional
                        // request. The header may be absent, in which case lastModifiedDateOf
                        // receives null.
                        String lastModified = raw.headers().get("Last-Modified");
                        Date revision = lastModifiedDateOf(Backend.this, lastModified);
                        callback.profileDownloadDidSucceed(profileResponse, revision);
                    } else {
                        callback.profileDownloadDidFail(GetProfileFailureReason.SERVER_PROBLEM);
                    }
                } else if (code == 304) {
                    callback.profileNotModified();
                } else {
                    // Only 403 and 404 get specific reasons; every other status is reported as
                    // SERVER_PROBLEM.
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
        mMelronixBackend.getProfile(mPublicId, onlyIfModifiedSince, originalUser.getUserId()).enqueue(onUserProfileResponse);
    }

    @Override
    public void getUserSessions(final IGetUserSessionsCallback callback) {
        ApiCallback<List<UserSessionResponse>> onUserSessionsResponse = new ApiCallback<List<UserSessionResponse>>() {
            @Override
            public void onFailure(CancellableJob<List<UserSessionResponse>> call, Throwable t) {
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
            public void onResponse(CancellableJob<List<UserSessionResponse>> call, ApiResponse<List<UserSessionResponse>> response) {
                Response raw = response.raw;
                List<UserSessionResponse> sessionResponse = response.body;
                int code = raw.code();
                if (handleSpecialResponseCode(Backend.this, raw.code(), raw.message())) {
                    callback.userSessionsFetchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                } else if (code == 200 && sessionResponse != null) {
                    callback.userSessionsFetched(new ArrayList<>((Collection) sessionResponse));
                } else {
                    callback.userSessionsFetchError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

        };

        mMelronixBackend.getUserSessions(mPublicId).enqueue(onUserSessionsResponse);
    }

    @Override
    public void getUserSettings(final IGetUserSettingsCallback callback) {
        ApiCallback<UserSettings> onUserSettingsResponse = new ApiCallback<UserSettings>() {
            @Override
            public void onFailure(CancellableJob<UserSettings> call, Throwable t) {
                Logger.error(getTag(), "Cannot get user settings %s", String.valueOf(t.getMessage()));
                callback.onFailure(GenericNetFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(CancellableJob<UserSettings> call, ApiResponse<UserSettings> response) {
                int code = response.raw.code();
                // Only 200 counts as success. The body is passed on as is and may be null.
                if (code == 200) {
                    callback.onSuccess(response.body);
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
     * A null public id means no session; every request method below passes mPublicId as is, even
     * when it is null.
     */
    public boolean isNotAuthenticated() {
        return mPublicId == null;
    }

    @Override
    public void leaveChat(String taskId, final IRemoveGroupMembersCallback callback) {
        ApiCallback<Void> leaveChatCloudCallback = new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                callback.onMembersRemoveError(UnsubscribeFailureReason.SERVER_PROBLEM);
            }

            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                // SERVER_PROBLEM is the default and is kept for every status not matched below.
                UnsubscribeFailureReason failureReason = UnsubscribeFailureReason.SERVER_PROBLEM;
                int code = response.raw.code();
                Response raw = response.raw;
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

    @Override
    public void logIn(String email, String password, String confirmPassword, String language, String pin, final ILoginCallback callback) {
        // The argument order of create differs from this method's parameter order; confirmPassword
        // comes first.
        UserLoginRequest userLoginRequest = UserLoginRequest.create(confirmPassword, language, email, password);

        ApiCallback<UserLoginResponse> loginCallback = new ApiCallback<UserLoginResponse>() {
            @Override
            public void onFailure(CancellableJob<UserLoginResponse> call, Throwable t) {
                LoginFailureReason failureReason;
                // SSLPeerUnverifiedException is a subclass of IOException, so it must be checked
                // first. Otherwise a certificate pinning failure would be reported as a plain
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
            public void onResponse(CancellableJob<UserLoginResponse> call, ApiResponse<UserLoginResponse> response) {
                int code = response.raw.code();
                if (code == 200) {
                    UserLoginResponse loginResponse = response.body;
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
                    ResponseBody errorBody = response.errorBody;
                    // Without an error body the two 403 cases cannot be told apart, so the result
                    // falls back to SERVER_PROBLEM.
                    if (errorBody == null) {
                        callback.loginFailed(LoginFailureReason.SERVER_PROBLEM);
                    } else {
                        boolean isLoginForbidden;
                        try {
                            String body = errorBody.string();
                            UserRegisterError error = getJsonMapper().readerFor(UserRegisterError.class).readValue(body);
                            isLoginForbidden = "Password login disabled".equals(error.error);
                        } catch (Exception e) {
                            Logger.error(getTag(), "login failed: %s", String.valueOf(e.getMessage()));
                            callback.loginFailed(LoginFailureReason.SERVER_PROBLEM);
                            return;
                        }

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
        // The pin goes with the request, separately from the login body.
        mMelronixBackend.loginUser(userLoginRequest, pin).enqueue(loginCallback);
    }

    @Override
    public void logOut(String locale, final ILogoutCallback callback) {
        UserLogoutRequest logoutRequest = UserLogoutRequest.create(locale);

        ApiCallback<Void> onLogoutResponse = new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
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
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int code = response.raw.code();
                // Only 200 counts as a successful logout; any other status is logged and reported
                // as SERVER_PROBLEM.
                if (code == 200) {
                    callback.logoutSucceeded();
                } else {
                    Logger.error(getTag(), "logout failed: %s", String.valueOf(code));
                    callback.logoutFailed(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        };
        // The logout call sends the current public id. Nothing in this class clears it afterwards.
        mMelronixBackend.logoutUser(mPublicId, logoutRequest).enqueue(onLogoutResponse);
    }

    @Override
    public void markChatAsRead(String chatId, final IMarkChatAsReadCallback callback) {
        ApiCallback<Void> onMarkChatAsReadResponse = new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                GenericNetFailureReason failureReason;
                failureReason = GenericNetFailureReason.SERVER_PROBLEM;
                callback.onMarkChatAsReadError(failureReason);
            }

            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int code = response.raw.code();
                if (code == 200) {
                    callback.onMarkChatAsReadSuccess();
                } else {
                    callback.onMarkChatAsReadError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        };
        mMelronixBackend.markChatAsRead(mPublicId, chatId).enqueue(onMarkChatAsReadResponse);
    }

    @Override
    public void markChatAsUnread(String chatId, final IMarkChatAsUnreadCallback callback) {
        ApiCallback<Void> onMarkChatAsUnreadResponse = new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                GenericNetFailureReason failureReason;
                failureReason = GenericNetFailureReason.SERVER_PROBLEM;
                callback.onMarkChatAsUnreadError(failureReason);
            }

            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int code = response.raw.code();
                // Both 200 and 201 are accepted as success for marking a chat unread.
                if (code == 200 || code == 201) {
                    callback.onMarkChatAsUnreadSuccess();
                } else {
                    callback.onMarkChatAsUnreadError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        };
        // The chat id is sent in the request body as its tid, not in the path as in
        // markChatAsRead.
        UnreadChatsRequest unreadChatsRequest = new UnreadChatsRequest();
        unreadChatsRequest.setTid(chatId);
        mMelronixBackend.markChatAsUnread(mPublicId, unreadChatsRequest).enqueue(onMarkChatAsUnreadResponse);
    }

    @Override
    public void modifyChatSettings(String chatId, IChatInfo info, final IModifyChatSettingsCallback callback) {
        // All four settings are sent together, so a change to one field resends the current values
        // of the others from info.
        ModifyChatSettingsRequest request = ModifyChatSettingsRequest.create(
                info.isPublic(), info.isClosed(),
                info.allowSending(), info.getTitle()
        );

        ApiCallback<Void> onChatSettingsUpdateResponse = new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                ModifyChatSettingsFailureReason failureReason;
                if (t instanceof IOException) {
                    failureReason = ModifyChatSettingsFailureReason.NETWORK_ERROR;
                } else {
                    failureReason = ModifyChatSettingsFailureReason.SERVER_PROBLEM;
                }
                callback.chatSettingsChangeError(failureReason);
            }

            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int code = response.raw.code();
                // Only 200 counts as success. Special status codes are not checked for this call.
                if (code == 200) {
                    callback.chatSettingsChanged();
                } else {
                    callback.chatSettingsChangeError(ModifyChatSettingsFailureReason.SERVER_PROBLEM);
                }
            }
        };

        mMelronixBackend.modifyChatSettings(mPublicId, chatId, request).enqueue(onChatSettingsUpdateResponse);
    }

    @Override
    public void notifyCallees(final String invitationCode, final INotifyCalleesCallback callback) {
        ApiCallback<NotifyCalleesResponse> onNotifyCalleesResponse = new ApiCallback<NotifyCalleesResponse>() {
            @Override
            public void onFailure(CancellableJob<NotifyCalleesResponse> call, Throwable t) {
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
            public void onResponse(CancellableJob<NotifyCalleesResponse> call, ApiResponse<NotifyCalleesResponse> response) {
                Response raw = response.raw;
                int code = raw.code();
                Logger.trace(getTag(), "Notify callees -> [%s]", String.valueOf(code));
                // A 451 status triggers the app wipe and returns without calling the callback, so
                // the caller gets neither success nor failure for this request.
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
                    NotifyCalleesResponse notifyCalleesResponse = response.body;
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

    @Override
    public IUserSignupData parseUserSignupData(String json) {
        try {
            return mObjectMapper.readerFor(UserSignupData.class).readValue(json);
        } catch (IOException e) {
            Logger.error(TAG, "Cannot read user signup data %s", String.valueOf(e.getMessage()));
            return null;
        }
    }
}
