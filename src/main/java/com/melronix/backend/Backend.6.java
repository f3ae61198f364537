package com.melronix.backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.backend.models.CallActionRequest;
import com.melronix.backend.models.ChangeChatAdminRequest;
import com.melronix.backend.models.GroupMembersRequest;
import com.melronix.backend.models.MessageSendRequest;
import com.melronix.backend.models.MessageSendResponse;
import com.melronix.backend.models.NotificationsConfigRequest;
import com.melronix.backend.models.NotificationsInfoRequest;
import com.melronix.backend.models.NotificationsRegisterRequest;
import com.melronix.backend.models.ResendPinRequest;
import com.melronix.backend.models.ResendPinResponse;
import com.melronix.backend.models.UserProfileResponse;
import com.melronix.backend.models.UserRegisterError;
import com.melronix.backend.models.UserRegisterRequest;
import com.melronix.backend.models.UserRegisterResponse;
import com.melronix.backend.models.UsersSearchRequest;
import com.melronix.backend.models.UsersSearchResponse;
import com.melronix.core.backend.AttachmentData;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.backend.INotification;
import com.melronix.core.backend.RegistrationData;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.ResponseCallback;

/**
 * An implementation of the {@link IBackend} interface backed by the server API.
 */
public class Backend implements IBackend {

    private static final String TAG;

    private final IPlatformUtils mUtils;
    private final AESEncryptDecrypt mEncryptDecrypt;

    private static ObjectMapper mObjectMapper;

    private TWBackend mMelronixBackend;
    /**
     * Stays null until setAccessData runs. Requests made before then send a null public id.
     */
    private String mPublicId = null;

    @Override
    public void postUserProfile(IUserProfile profile, final IPostProfileCallback callback) {
        UserProfileResponse body = UserProfileResponse.fromProfile(profile);
        mMelronixBackend.postProfile(mPublicId, profile.getUserId(), body)
                .enqueue(new ResponseCallback<Void>() {
                    @Override
                    public void onResponse(ApiCall<Void> call,
                            ApiResponse<Void> apiResponse) {
                        // A null callback is allowed here. The request is still sent, but no
                        // result is delivered.
                        if (callback == null) return;
                        Response rawResponse = apiResponse.rawResponse;
                        int responseCode = rawResponse.code();
                        // handleSpecialResponseCode is checked before the status code, so a
                        // response it claims is reported as FORCE_PASSWORD_CHANGE even when the
                        // code would otherwise count as success or failure.
                        if(handleSpecialResponseCode(Backend.this, rawResponse.code(), rawResponse.message())) {
                            callback.profilePostDidFail(PostProfileFailureReason.FORCE_PASSWORD_CHANGE);
                            return;
                        }
                        if (responseCode == 200) {
                            callback.profilePostDidSucceed();
                        } else {
                            PostProfileFailureReason reason =
                                    PostProfileFailureReason.SERVER_PROBLEM;
                            // Only 403 maps to NOT_AUTHORIZED. Every other non-200 code, including
                            // other 2xx codes, becomes SERVER_PROBLEM.
                            if (responseCode == 403) {
                                reason = PostProfileFailureReason.NOT_AUTHORIZED;
                            }
                            callback.profilePostDidFail(reason);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<Void> call, Throwable t) {
                        // IOException means the transport failed, so it is reported as
                        // NETWORK_ERROR. Any other throwable is treated as a server side problem.
                        if (callback == null) return;
                        callback.profilePostDidFail(t instanceof IOException
                                ? IBackend.PostProfileFailureReason.NETWORK_ERROR
                                : IBackend.PostProfileFailureReason.SERVER_PROBLEM);
                    }
                });
    }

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
        // V18 notifications are always switched on. Only silent push and V19 reactions depend on
        // the caller.
        notificationsConfig.setEnableV18Notifications(true);
        notificationsConfig.setDisableSilentPush(disableSilentNotifications);
        notificationsConfig.setEnableV19Reactions(enableReactions);

        // The fourth argument is always the fixed string "gcm", whatever pnsType the caller
        // passes.
        NotificationsRegisterRequest body = NotificationsRegisterRequest.create(
                pnsRegid,
                pnsToken,
                pnsType,
                "gcm",
                info,
                notificationsConfig
        );

        mMelronixBackend.registerDeviceForNotifications(mPublicId, body).enqueue(new ResponseCallback<Void>() {
            @Override
            public void onResponse(ApiCall<Void> call, ApiResponse<Void> response) {
                if (callback == null) {
                    return;
                }
                int responseCode = response.rawResponse.code();
                if(handleSpecialResponseCode(Backend.this, responseCode, response.rawResponse.message())) {
                    callback.registrationDidFail(RegisterForNotificationFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200) {
                    callback.registrationDidSucceed();
                } else {
                    // For this call a 403 means CLOSED_CONNECTOR rather than an authorisation
                    // failure as in the other calls.
                    if (responseCode == 403) {
                        callback.registrationDidFail(RegisterForNotificationFailureReason.CLOSED_CONNECTOR);
                    } else {
                        callback.registrationDidFail(RegisterForNotificationFailureReason.SERVER_PROBLEM);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<Void> call, Throwable t) {
                // The failure is logged before the null callback check, so it is recorded even
                // when nobody is listening.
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

        // phoneHash travels beside the request body rather than inside it.
        mMelronixBackend.registerUser(request, phoneHash)
                .enqueue(new ResponseCallback<UserRegisterResponse>() {
                    @Override
                    public void onResponse(ApiCall<UserRegisterResponse> call,
                                           ApiResponse<UserRegisterResponse> response) {
                        Logger.debug(getTag(), "Registration response code -> [%d]",
                                response.rawResponse.code());

                        final UserRegisterResponse responseBody = response.body;
                        final ResponseBody errorBody = response.errorBody;

                        RegistrationFailureReason failureReason = RegistrationFailureReason.UNKNOWN;

                        // Only the status codes listed here pick a specific reason; any other
                        // code, such as 404 or 502, leaves failureReason at UNKNOWN and still ends
                        // in registrationDidFail below. A 200 is the only path that returns early
                        // with registrationDidComplete.
                        switch (response.rawResponse.code()) {
                            case 200: {
                                String pin = null;
                                if (responseBody != null) {
                                    Map<String, Object> addProps =
                                            responseBody.getAdditionalProperties();
                                    // The server may send "pin" either as a bare integer or as a
                                    // list of integers. Only the first element of a list is used.
                                    // Any other shape, an empty list or a missing key leaves pin
                                    // null, and success is still reported with a null pin.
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

                                // Success is reported even when the body is null or carries no
                                // pin, so callers must accept a null pin on a 200.
                                callback.registrationDidComplete(pin);
                                return;
                            }
                            // A 409 carries a JSON error whose "error" text picks the reason.
                            // Matching is exact and case sensitive, so an unrecognised text keeps
                            // the reason UNKNOWN rather than SERVER_FAILURE.
                            case 409: {
                                // conflict -> analyze
                                if (errorBody != null) {
                                    UserRegisterError error;
                                    try {
                                        // The error body can be read only once, so it is read into
                                        // a string before parsing.
                                        final String errorString = errorBody.string();
                                        error = getJsonMapper().readerFor(UserRegisterError.class)
                                                .readValue(errorString);
                                    }
                                    catch (Exception e) {
                                        failureReason = RegistrationFailureReason.SERVER_FAILURE;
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
                                // A 401 whose body is absent or reports a length of zero or less
                                // falls through to SERVER_401. A body of unknown length reports
                                // -1, so it also takes that path even when it has content.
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
                                    // A 401 with a parsable body only becomes FORBIDDEN when the
                                    // text contains this phrase. Otherwise the reason stays
                                    // UNKNOWN, not SERVER_401, because of the break that follows.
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

                        callback.registrationDidFail(failureReason);
                    }

                    @Override
                    public void onFailure(ApiCall<UserRegisterResponse> call,
                                          Throwable t) {
                        RegistrationFailureReason failureReason;

                        // This check must come before the IOException branch because
                        // SSLPeerUnverifiedException is itself an IOException. If the order were
                        // swapped, a pinned certificate mismatch would be reported as a plain
                        // NETWORK_ERROR.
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
     * This call is synchronous: execute blocks the calling thread until the server answers. Only
     * IOException is caught, and the HTTP status of the answer is never inspected.
     */
    public void rejectCall(String chatId) {
        CallActionRequest action = new CallActionRequest("reject");
        ApiCall<Void> request
                = mMelronixBackend.rejectCall(mPublicId, chatId, action);
        try {
            request.execute();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error(TAG, e.getMessage());
        }
    }

    @Override
    public void removeChatAdmin(String chatId, String userId, final IRemoveChatAdminCallback callback) {
        ChangeChatAdminRequest delBody = ChangeChatAdminRequest.create(userId);
        mMelronixBackend.removeChatAdmin(mPublicId, chatId, delBody).enqueue(new ResponseCallback<Void>() {
            @Override
            public void onResponse(ApiCall<Void> call, ApiResponse<Void> response) {
                // Unlike most calls here, this one skips handleSpecialResponseCode and has no null
                // check on callback. Every code other than 200 becomes SERVER_PROBLEM.
                int responseCode = response.rawResponse.code();
                if (responseCode == 200) {
                    callback.chatAdminRemoved();
                } else {
                    callback.chatAdminRemoveError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(ApiCall<Void> call, Throwable t) {
                GenericNetFailureReason reason = t instanceof IOException
                        ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM;
                callback.chatAdminRemoveError(reason);
            }
        });
    }

    @Override
    public void removeGroupMembers(String chatId, List<String> usersToRemove, List<String> usersToDelegate,
                                           final IRemoveGroupMembersCallback callback) {

        GroupMembersRequest request = GroupMembersRequest.create(usersToRemove, usersToDelegate);

        mMelronixBackend.removeGroupMembers(mPublicId, chatId, request).enqueue(new ResponseCallback<Void>() {
            @Override
            public void onResponse(ApiCall<Void> call, ApiResponse<Void> response) {
                int responseCode = response.rawResponse.code();
                // A FORCE_PASSWORD_CHANGE result takes priority over every status code handled in
                // the switch below.
                if (handleSpecialResponseCode(Backend.this, response.rawResponse.code(), response.rawResponse.message())) {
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
            public void onFailure(ApiCall<Void> call, Throwable t) {
                // Transport failures are reported as SERVER_PROBLEM too. This call never yields a
                // network error reason.
                callback.onMembersRemoveError(UnsubscribeFailureReason.SERVER_PROBLEM);
            }
        });
    }

    @Override
    public void removeProfilePicture(String chatId, final IRemoveProfilePictureCallback callback) {
        // The status code is not examined, so any HTTP response, including a 4xx or 5xx, reaches
        // onSuccess. Only a transport failure reaches onError.
        mMelronixBackend.removeProfilePicture(mPublicId, chatId).enqueue(new ResponseCallback<Void>() {
            @Override
            public void onResponse(ApiCall<Void> call, ApiResponse<Void> response) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(ApiCall<Void> call, Throwable t) {
                callback.onError();
            }
        });
    }

    @Override
    public void resendPin(String phoneNum, String phoneHash, String useridHash,
                          final ISignupCallback callback) {
        final ResendPinRequest body = ResendPinRequest.create(phoneNum);
        Logger.debug(TAG, "resend pin: phone_hash=%s, userid_hash=%s, phone_num=%s",
                phoneHash, useridHash, phoneNum);
        mMelronixBackend.resendPin(body, phoneHash, useridHash)
                .enqueue(new ResponseCallback<ResendPinResponse>() {
                    @Override
                    public void onResponse(ApiCall<ResendPinResponse> call,
                                           ApiResponse<ResendPinResponse> response) {

                        int errorCode = response.rawResponse.code();
                        Logger.debug(getTag(), "resend pin -> [%d]", errorCode);

                        // A 200 counts as success only when the body carries retriesLeft. A
                        // missing body or field is reported as SERVER_PROBLEM.
                        if (errorCode == 200) {
                            ResendPinResponse resp = response.body;

                            Integer triesLeft = null;
                            if (resp != null) {
                                triesLeft = resp.getRetriesLeft();
                            }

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
                    public void onFailure(ApiCall<ResendPinResponse> call, Throwable t) {
                        Logger.error(getTag(), "resend pin failure: %s", t.getMessage());
                        callback.resendPinDidFail(t instanceof IOException
                                ? ResendPinFailureReason.NETWORK_ERROR
                                : ResendPinFailureReason.SERVER_PROBLEM);
                    }
                });
    }


    @Override
    public void searchUsers(String query, final IUsersSearchCallback callback) {
        final UsersSearchRequest request = UsersSearchRequest.create(query);

        // Search is widened to match department and role as well, sent as extra string parameters
        // with the value "true".
        HashMap<String, String> map = new HashMap<>();
        map.put("match_department", "true");
        map.put("match_role", "true");

        mMelronixBackend.searchUsers(mPublicId, request, map)
                .enqueue(new ResponseCallback<UsersSearchResponse>() {
                    @Override
                    public void onFailure(ApiCall<UsersSearchResponse> call, Throwable t) {
                        // String.valueOf turns a null message into the text "null" for the log.
                        Logger.error(getTag(), "User search error %s", String.valueOf(t.getMessage()));
                        GenericNetFailureReason reason = t instanceof IOException
                                ? GenericNetFailureReason.NETWORK_ERROR
                                : GenericNetFailureReason.SERVER_PROBLEM;
                        callback.onSearchError(reason);
                    }

                    @Override
                    public void onResponse(
                            ApiCall<UsersSearchResponse> call,
                            ApiResponse<UsersSearchResponse> response) {
                        Response rawResponse = response.rawResponse;
                        ResponseBody rawBody = response.errorBody;
                        int errorCode = rawResponse.code();

                        if( handleSpecialResponseCode(Backend.this, rawResponse.code(), rawResponse.message()))
                        {
                            callback.onSearchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                            return;
                        }

                        // 304 is treated like 200. A missing body becomes an empty
                        // UsersSearchResponse, so results come from its defaults rather than null.
                        if (errorCode == 200 || errorCode == 304) {
                            UsersSearchResponse respBody = response.body;
                            if (respBody == null) {
                                respBody = new UsersSearchResponse();
                            }
                            callback.onSearchSuccess(respBody.getResults());
                        } else {
                            // The error body is read only to log it. A read failure is ignored,
                            // and SERVER_PROBLEM is reported either way.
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

    @Override
    public void sendMessage(IChat chat, String tempId, String message,
                            AttachmentData attachmentData, String quotedMid,
                            boolean isHighPrio, String screenshotUrl,
                            boolean isSuppressPushEnabled,
                            IMentionsList mentionsList, String parentMid,
                            INotification notification,
                            final ISendMessageCallback callback) {
        // The shared static mObjectMapper is handed to the request builder, so it must be set
        // before any message is sent.
        MessageSendRequest req = MessageSendRequest.create(mObjectMapper, chat.getChatId(), tempId, message,
                quotedMid, attachmentData, isHighPrio, screenshotUrl,
                isSuppressPushEnabled, mentionsList, parentMid, notification);

        mMelronixBackend.sendMessage(mPublicId, req).enqueue(new ResponseCallback<MessageSendResponse>() {
            @Override
            public void onFailure(ApiCall<MessageSendResponse> call, Throwable t) {
                Logger.error(getTag(), "Send message failed %s", String.valueOf(t.getMessage()));

                MessageSendFailureReason reason = t instanceof IOException
                        ? MessageSendFailureReason.NETWORK_ERROR
                        : MessageSendFailureReason.SERVER_ERROR;
                callback.messageSendDidFail(reason);
            }

            @Override
            public void onResponse(ApiCall<MessageSendResponse> call,
                                   ApiResponse<MessageSendResponse> response) {
                int statusCode = response.rawResponse.code();
                if (handleSpecialResponseCode(Backend.this, response.rawResponse.code(), response.rawResponse.message())) {
                    callback.messageSendDidFail(MessageSendFailureReason.FORCE_PASSWORD_CHANGE);
                } else {
                    if (statusCode == 200) {
                        MessageSendResponse resp = response.body;
                        // A 200 without a body cannot supply tid, mid and timestamp, so it is
                        // reported as SERVER_ERROR.
                        if (resp != null) {
                            callback.messageSendDidSucceed(resp.getTid(), resp.getMid(),
                                    resp.getTimestamp());
                        } else {
                            callback.messageSendDidFail(MessageSendFailureReason.SERVER_ERROR);
                        }
                    } else {
                        MessageSendFailureReason reason =
                                MessageSendFailureReason.SERVER_ERROR;
                        // 404 maps to UNKNOWN_CHAT and 403 to NOT_AUTHORIZED. Any other non-200
                        // code is SERVER_ERROR.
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
     * The public id and AES key must be set before the other calls, since every authenticated
     * request passes mPublicId, which starts out null.
     */
    @Override
    public void setAccessData(String aesKey, String publicId) {
        this.mPublicId = publicId;
        mEncryptDecrypt.setAesKey(aesKey);
        // The HTTP client is rebuilt after the key and id change so that later requests use the
        // new access data.
        initHttpClient();
    }
}
