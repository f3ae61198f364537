package com.melronix.backend;

import com.melronix.backend.models.ChatIdModel;
import com.melronix.backend.models.ContactSyncResponse;
import com.melronix.backend.models.LiveLocationStatusResponse;
import com.melronix.backend.models.MarkChatsAsReadRequest;
import com.melronix.backend.models.SetPasswordParams;
import com.melronix.backend.models.SetupCallRequest;
import com.melronix.backend.models.SetupCallResponse;
import com.melronix.backend.models.SigninRequest;
import com.melronix.backend.models.SyncContactsRequest;
import com.melronix.backend.models.SyncFeedResponse;
import com.melronix.backend.models.UserSettings;
import com.melronix.backend.models.UserSigninResponse;
import com.melronix.backend.utils.ETagHelper;
import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.Logger;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Response;
import unnamed.ApiResponse;
import unnamed.CancellableJob;
import unnamed.ResponseCallback;
import unnamed.StringFormat;

/**
 * IBackend implementation that adapts the TWBackend request API to callbacks. Every call is sent
 * asynchronously, and the outcome is mapped from the HTTP status to a failure reason enum.
 * Requests are scoped by mPublicId, so setPublicId must be called before any call that uses it.
 */
public class Backend implements IBackend {

    private static final String TAG;
    private String mBaseUrl;
    /**
     * This stays null until setPublicId is called, and is sent as is on each scoped request.
     */
    private String mPublicId = null;
    private String mBackendUrl;
    private TWBackend mMelronixBackend;
    private IUnfederatedListener mUnfederatedListener;
    private IShouldResetPasswordListener mShouldResetPasswordListener;
    private IForceAppWipeListener mAppWipeListener;
    private IOrganisationDisabledListener mOrganisationDisabledListener;

    @Override
    public void setBaseURL(String baseUrl) {

        // Every API path is resolved under the "v20/" segment of the base URL, so the base URL
        // must be set before any request is made.
        mBaseUrl = StringFormat.appendPath(baseUrl, "v20/");
        mBackendUrl = baseUrl.startsWith("https://") ? baseUrl.substring(8) : baseUrl;
        if (mBackendUrl.endsWith("/")) {
            mBackendUrl = StringFormat.substringRange(1, 0, mBackendUrl);
        }
        // The HTTP client is rebuilt whenever the base URL changes, so requests created earlier
        // keep pointing at the old host.
        initHttpClient();
    }

    @Override
    public void setChatArchived(String threadId, final IChatModifiedCallback chatModifiedCallback) {
        ChatIdModel body = new ChatIdModel(threadId);

        mMelronixBackend.setChatArchived(mPublicId, body).enqueue(new ResponseCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int responseCode = response.rawResponse.code();
                // Either 200 or 201 counts as success for archiving.
                if (responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_OK) {
                    chatModifiedCallback.onSuccess();
                } else {
                    chatModifiedCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(CancellableJob<Void> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "Cannot archive chat %s", String.valueOf(throwable.getMessage()));
                // IOException stands for a transport problem such as no connectivity or a timeout.
                // Any other throwable, for example a parse error, is reported as a server problem.
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                chatModifiedCallback.onFailure(reason);
            }
        });
    }

    @Override
    public void setChatUnarchived(String threadId, final IChatModifiedCallback chatModifiedCallback) {
        // Unarchiving sends the thread ID directly rather than wrapping it in a ChatIdModel body.
        mMelronixBackend.setChatUnarchived(mPublicId, threadId).enqueue(new ResponseCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int code = response.rawResponse.code();
                if (code == HttpURLConnection.HTTP_CREATED || code == HttpURLConnection.HTTP_OK) {
                    chatModifiedCallback.onSuccess();
                } else {
                    chatModifiedCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(CancellableJob<Void> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "Cannot unarchive chat %s", String.valueOf(throwable.getMessage()));
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                chatModifiedCallback.onFailure(reason);
            }
        });
    }

    @Override
    public void setChatMuted(String threadId, final IChatModifiedCallback muteChatsCallback) {
        ChatIdModel body = new ChatIdModel(threadId);

        mMelronixBackend.setChatMuted(mPublicId, body).enqueue(new ResponseCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int responseCode = response.rawResponse.code();
                if (responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_OK) {
                    muteChatsCallback.onSuccess();
                } else {
                    muteChatsCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(CancellableJob<Void> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "Cannot mute chat %s", String.valueOf(throwable.getMessage()));
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                muteChatsCallback.onFailure(reason);
            }
        });
    }

    @Override
    public void setChatUnmuted(String threadId, final IChatModifiedCallback chatModifiedCallback) {
        // As with unarchiving, the thread ID is passed directly rather than in a body.
        mMelronixBackend.setChatUnmuted(mPublicId, threadId).enqueue(new ResponseCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int code = response.rawResponse.code();
                if (code == HttpURLConnection.HTTP_CREATED || code == HttpURLConnection.HTTP_OK) {
                    chatModifiedCallback.onSuccess();
                } else {
                    chatModifiedCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(CancellableJob<Void> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "Cannot unmute chat %s", String.valueOf(throwable.getMessage()));
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                chatModifiedCallback.onFailure(reason);
            }
        });
    }

    @Override
    public void setForceAppWipeListener(IForceAppWipeListener appWipelistener) {
        mAppWipeListener = appWipelistener;
    }

    @Override
    public void setMultipleChatsUnreadState(final String action, final List<String> threadIds, final IChatModifiedCallback multipleChatsUnreadStateCallback) {
        MarkChatsAsReadRequest body = new MarkChatsAsReadRequest();
        body.setAction(action);
        body.setThreads(threadIds);

        mMelronixBackend.setMultipleChatsUnreadState(mPublicId, body).enqueue(new ResponseCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int responseCode = response.rawResponse.code();
                // Unlike archive and mute, only 200 counts as success here; a 201 is reported as
                // SERVER_PROBLEM.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    multipleChatsUnreadStateCallback.onSuccess();
                } else {
                    multipleChatsUnreadStateCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(CancellableJob<Void> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "Cannot update chat unread state %s", String.valueOf(throwable.getMessage()));
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                multipleChatsUnreadStateCallback.onFailure(reason);
            }
        });
    }

    @Override
    public void setOrganisationDisabledListener(IOrganisationDisabledListener organisationDisabledListener) {
        mOrganisationDisabledListener = organisationDisabledListener;
    }

    @Override
    public void setPassword(String currentPassword, String newPassword, final ISetPasswordCallback iSetPasswordCallback) {
        SetPasswordParams body = SetPasswordParams.create(currentPassword, newPassword);

        mMelronixBackend.setPassword(mPublicId, body).enqueue(new ResponseCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int code = response.rawResponse.code();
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
            public void onFailure(CancellableJob<Void> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "Change password error: %s", String.valueOf(throwable.getMessage()));
                SetPasswordFailureReason reason = throwable instanceof IOException ? SetPasswordFailureReason.NETWORK_ERROR : SetPasswordFailureReason.SERVER_PROBLEM;
                iSetPasswordCallback.onError(reason);
            }
        });
    }

    @Override
    public void setPublicId(String publicId) {
        mPublicId = publicId;
    }

    @Override
    public void setSendReadReceipt(boolean isReadReceipt, final IPutUserSettingsCallback readReceiptCallback) {
        UserSettings body = new UserSettings();
        body.setReadReceipts(isReadReceipt);

        // The body sets only the read-receipt flag. The third argument is passed as null.
        mMelronixBackend.putUserSettings(mPublicId, body, null).enqueue(new ResponseCallback<Void>() {
            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int code = response.rawResponse.code();
                if (code == HttpURLConnection.HTTP_OK) {
                    readReceiptCallback.onSuccess();
                } else {
                    readReceiptCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(CancellableJob<Void> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "Cannot put user settings %s", String.valueOf(throwable.getMessage()));
                // Every transport failure is reported as NETWORK_ERROR, unlike the other calls,
                // which separate IOException from other errors.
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

    @Override
    public void setupCall(String threadId, String threadType, String[] to, final ISetupCallCallback callback) {
        SetupCallRequest request = new SetupCallRequest();
        request.setChatId(threadId);
        request.setMode(threadType);
        // Participants are set only when a list is given, so a null array leaves the field unset
        // in the request.
        if (to != null) {
            request.setParticipants(to);
        }

        mMelronixBackend.setupCall(mPublicId, request).enqueue(new ResponseCallback<SetupCallResponse>() {
            @Override
            public void onResponse(CancellableJob<SetupCallResponse> call, ApiResponse<SetupCallResponse> response) {
                Response rawResponse = response.rawResponse;
                int code = rawResponse.code();
                Logger.trace(Backend.getLogTag(), "Setup call -> [%s]", String.valueOf(code));
                // A 451 status asks for the app to be wiped. No callback is invoked on this path,
                // so the caller gets neither success nor failure.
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
                    SetupCallResponse body = response.body;
                    // A success status without a body cannot yield the call token, so it is
                    // reported as a server problem.
                    if (body != null) {
                        // The creation time is parsed with the same helper used for ETag dates.
                        callback.onSuccess(body.getUuid(), body.getToken(), body.getWasSetup(), ETagHelper.parseCallDate(body.getCreatedAt()));
                    } else {
                        Logger.error(Backend.getLogTag(), "Setup call server problem");
                        callback.onFailure(SetupCallFailureReason.SERVER_PROBLEM);
                    }
                } else if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
                    Logger.error(Backend.getLogTag(), "Setup call bad request");
                    callback.onFailure(SetupCallFailureReason.BAD_REQUEST);
                } else if (code == HttpURLConnection.HTTP_CONFLICT) {
                    Logger.error(Backend.getLogTag(), "Setup call conflict");
                    callback.onFailure(SetupCallFailureReason.CONFLICT);
                } else {
                    Logger.error(Backend.getLogTag(), "Setup call unknown server problem");
                    callback.onFailure(SetupCallFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(CancellableJob<SetupCallResponse> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "Cannot setup call %s", String.valueOf(throwable.getMessage()));
                SetupCallFailureReason reason = throwable instanceof IOException ? SetupCallFailureReason.NETWORK_ERROR : SetupCallFailureReason.SERVER_PROBLEM;
                callback.onFailure(reason);
            }
        });
    }

    @Override
    public void signIn(String phoneHash, String userIdHash, String phone, final String userId, final ISignupCallback signInCallback) {
        SigninRequest body = SigninRequest.create(phoneHash, userIdHash);
        Logger.debug(TAG, "signin: phone_hash=%s, userid_hash=%s, %s", new Object[]{phone, userId, body.toString()});

        mMelronixBackend.signIn(body, phone, userId).enqueue(new ResponseCallback<UserSigninResponse>() {
            @Override
            public void onResponse(CancellableJob<UserSigninResponse> call, ApiResponse<UserSigninResponse> response) {
                int code = response.rawResponse.code();
                Logger.debug(Backend.getLogTag(), "signin -> [%d]", code);
                if (code == HttpURLConnection.HTTP_OK) {
                    UserSigninResponse r = response.body;
                    // A 200 without a parsable body cannot complete sign-in, so it is reported as
                    // SERVER_PROBLEM.
                    if (r != null) {
                        signInCallback.signInDidComplete(r.getToken(), r.getData(), r.getType());
                    } else {
                        signInCallback.signInDidFail(SigninFailureReason.SERVER_PROBLEM);
                    }
                } else {
                    // A 403 means the server rejected the PIN. Any other status other than 200 is
                    // treated as a server problem.
                    SigninFailureReason reason = code == HttpURLConnection.HTTP_FORBIDDEN ? SigninFailureReason.WRONG_PIN : SigninFailureReason.SERVER_PROBLEM;
                    signInCallback.signInDidFail(reason);
                }
            }

            @Override
            public void onFailure(CancellableJob<UserSigninResponse> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "signin failure: %s", throwable.getMessage());
                SigninFailureReason reason = throwable instanceof IOException ? SigninFailureReason.NETWORK_ERROR : SigninFailureReason.SERVER_PROBLEM;
                signInCallback.signInDidFail(reason);
            }
        });
    }

    @Override
    public void stopLiveLocation(String threadId, final IStopLiveLocationCallback stopLiveLocationCallback) {
        mMelronixBackend.stopLiveLocation(mPublicId, threadId).enqueue(new ResponseCallback<LiveLocationStatusResponse>() {
            @Override
            public void onResponse(CancellableJob<LiveLocationStatusResponse> call, ApiResponse<LiveLocationStatusResponse> response) {
                // A 200 counts as success only when a body is present. A 200 with an empty body
                // falls through to SERVER_PROBLEM.
                if (response.rawResponse.code() == HttpURLConnection.HTTP_OK && response.body != null) {
                    stopLiveLocationCallback.onSuccess();
                } else if (response.rawResponse.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    Logger.error(Backend.getLogTag(), "Active LiveLocation status was not found on backend");
                    stopLiveLocationCallback.onSuccess();
                } else {
                    Logger.error(Backend.getLogTag(), "Cannot stop live location SERVER_PROBLEM");
                    stopLiveLocationCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }

            @Override
            public void onFailure(CancellableJob<LiveLocationStatusResponse> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "Cannot stop live location %s", String.valueOf(throwable.getMessage()));
                // Every transport failure is reported as NETWORK_ERROR, with no check for
                // IOException.
                stopLiveLocationCallback.onFailure(GenericNetFailureReason.NETWORK_ERROR);
            }
        });
    }

    @Override
    public void syncContacts(ArrayList<String> publicIds, ArrayList<String> phones, final IContactSyncCallback syncCallback) {
        // The first argument is passed as true on every sync.
        SyncContactsRequest body = SyncContactsRequest.create(true, phones, publicIds);

        mMelronixBackend.syncContacts(mPublicId, body).enqueue(new ResponseCallback<ContactSyncResponse>() {
            @Override
            public void onResponse(CancellableJob<ContactSyncResponse> call, ApiResponse<ContactSyncResponse> response) {
                Response rawResponse = response.rawResponse;
                int code = rawResponse.code();
                Logger.debug(Backend.getLogTag(), "sync contacts -> [%d]", code);
                // Wipe, lock and password-reset statuses are checked before the normal status
                // codes. Any status this helper claims is reported as FORCE_PASSWORD_CHANGE,
                // whatever its actual cause.
                if (handleSpecialResponseCode(Backend.this, rawResponse.code(), rawResponse.message())) {
                    syncCallback.contactsSyncDidFail(ContactsSyncFailureReason.FORCE_PASSWORD_CHANGE);
                } else if (code == HttpURLConnection.HTTP_OK) {
                    ContactSyncResponse r = response.body;
                    String tag = rawResponse.headers().get("ETag");
                    syncCallback.contactsSynced(r.getForceResync(), r.getOrganisations(), r.getUsers(), r.getGroups(), tag);
                } else {
                    // A 304 means the contact list is unchanged since the last ETag. It is neither
                    // a success nor a failure, so the method returns before a failure reason is
                    // chosen.
                    if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                        syncCallback.contactsNotModified();
                        return;
                    }

                    // The server answers 400 when the request holds too many contacts, so that
                    // status maps to TOO_MANY_CONTACTS and every other status to SERVER_PROBLEM.
                    ContactsSyncFailureReason reason = code == HttpURLConnection.HTTP_BAD_REQUEST ? ContactsSyncFailureReason.TOO_MANY_CONTACTS : ContactsSyncFailureReason.SERVER_PROBLEM;
                    syncCallback.contactsSyncDidFail(reason);
                }
            }

            @Override
            public void onFailure(CancellableJob<ContactSyncResponse> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "sync contacts failure: %s", throwable.getMessage());
                ContactsSyncFailureReason reason = throwable instanceof IOException ? ContactsSyncFailureReason.NETWORK_ERROR : ContactsSyncFailureReason.SERVER_PROBLEM;
                syncCallback.contactsSyncDidFail(reason);
            }
        });
    }

    @Override
    public void syncFeed(String ifModifiedSince, final ISyncFeedCallback syncFeedCallback) {
        // Only the date part taken from the ETag is logged, not the raw value that is sent.
        Logger.debug(TAG, "sync feed: if-modified-since=%s", String.valueOf(ETagHelper.getDateStringFromETag(ifModifiedSince)));

        mMelronixBackend.feedSync(mPublicId, ifModifiedSince).enqueue(new ResponseCallback<SyncFeedResponse>() {
            @Override
            public void onResponse(CancellableJob<SyncFeedResponse> call, ApiResponse<SyncFeedResponse> response) {
                int code = response.rawResponse.code();
                Logger.debug(Backend.getLogTag(), "sync feed -> [%d]", code);
                Response rawResponse = response.rawResponse;
                // As in contact sync, a status the special-code helper handles is always reported
                // as FORCE_PASSWORD_CHANGE, before 200 or 304 are considered.
                if (handleSpecialResponseCode(Backend.this, code, rawResponse.message())) {
                    syncFeedCallback.syncFeedFail(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                } else if (code == HttpURLConnection.HTTP_OK) {
                    String eTag = rawResponse.headers().get("ETag");
                    // The raw ETag header is normalised before it is handed to the callback, and
                    // the callback stores it as the next If-Modified-Since value.
                    String finalETag = getFixedEtag(eTag);
                    SyncFeedResponse r = response.body;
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
            public void onFailure(CancellableJob<SyncFeedResponse> call, Throwable throwable) {
                Logger.error(Backend.getLogTag(), "sync feed failure: %s", throwable.getMessage());
                GenericNetFailureReason reason = throwable instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR : GenericNetFailureReason.SERVER_PROBLEM;
                syncFeedCallback.syncFeedFail(reason);
            }
        });
    }
}
