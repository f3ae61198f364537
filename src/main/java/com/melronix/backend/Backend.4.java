package com.melronix.backend;

import com.melronix.backend.api.ApiChat;
import com.melronix.backend.models.ContactSyncResponse;
import com.melronix.backend.models.GroupResponse;
import com.melronix.backend.models.InitialChatsResponse;
import com.melronix.backend.models.LiveLocationsResponse;
import com.melronix.backend.models.PermissionsResponse;
import com.melronix.backend.models.PollResponse;
import com.melronix.backend.models.PreferencesResponse;
import com.melronix.backend.models.ReactionListResponse;
import com.melronix.backend.models.ReadersRequest;
import com.melronix.backend.models.ReadersResponse;
import com.melronix.backend.models.SessionCreationRequest;
import com.melronix.backend.models.SessionCreationResponse;
import com.melronix.backend.models.SubscriptionsRequest;
import com.melronix.backend.models.SubscriptionsResponse;
import com.melronix.backend.utils.ETagHelper;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGroupResponse;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.core.entities.IPollResponse;
import com.melronix.core.utils.Logger;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import unnamed.ApiCallback;
import unnamed.CancellableJob;
import unnamed.ApiResponse;

public class Backend implements IBackend {

    private static final String TAG;
    private ApiChat mChatTWBackend;
    private TWBackend mMelronixBackend;
    private String mPublicId = null;

    @Override
    public void getChatReaders(String chatId, String from, String to, IChatReadersCallback callback) {
        ReadersRequest readersRequest = ReadersRequest.create(from, to);
        // The request is sent under mPublicId, which starts out null until something assigns it.
        CancellableJob<ReadersResponse> call = this.mMelronixBackend.getChatReaders(mPublicId, readersRequest, chatId);
        call.enqueue(new ApiCallback<ReadersResponse>() {
            @Override
            public void onFailure(CancellableJob<ReadersResponse> call, Throwable t) {
                callback.onReadersPullError(GenericNetFailureReason.SERVER_PROBLEM);
            }

            @Override
            public void onResponse(CancellableJob<ReadersResponse> call, ApiResponse<ReadersResponse> apiResponse) {
                int responseCode = apiResponse.raw.code();

                // The special-code check runs before the status test, so a code it consumes
                // reports FORCE_PASSWORD_CHANGE and never reaches the success or SERVER_PROBLEM
                // branches.
                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw.code(), apiResponse.raw.message())) {
                    callback.onReadersPullError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                // 304 counts as success: the readers callback always receives a non-null response,
                // and an empty one when the server sends no body.
                if (responseCode == 200 || responseCode == 304) {
                    ReadersResponse readersResponse = apiResponse.body;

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

    @Override
    public void getChatUpdates(String eTag, ISubscribedChatsCallback callback) {
        // The log shows the date decoded from the ETag that is sent as the if-modified-since
        // value.
        Logger.debug(TAG, "get chat updates : if-modified-since=%s",
                String.valueOf(ETagHelper.getDateStringFromETag(eTag)));

        CancellableJob<InitialChatsResponse> call = this.mMelronixBackend.getChatUpdates(mPublicId, eTag);
        call.enqueue(new ApiCallback<InitialChatsResponse>() {
            @Override
            public void onFailure(CancellableJob<InitialChatsResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "getSubscribedChats onFailure %s", String.valueOf(t.getMessage()));
                GenericNetFailureReason reason = (t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM);
                callback.onChatsPullError(reason);
            }

            @Override
            public void onResponse(CancellableJob<InitialChatsResponse> call,
                                   ApiResponse<InitialChatsResponse> apiResponse) {
                int responseCode = apiResponse.raw.code();

                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw.code(), apiResponse.raw.message())) {
                    callback.onChatsPullError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                // On 304 the body is normally absent, so an empty InitialChatsResponse stands in.
                // The caller then still receives the ETag header and a non-null list.
                if (responseCode == 200 || responseCode == 304) {
                    String newETag = apiResponse.raw.headers().get("ETag");

                    InitialChatsResponse subscribedChats = apiResponse.body;

                    if (subscribedChats == null) {
                        subscribedChats = new InitialChatsResponse();
                    }

                    // A fresh ArrayList is passed, so the callback never holds the response object
                    // itself.
                    callback.onChatsPulled(new ArrayList<>(subscribedChats), newETag);

                } else {
                    callback.onChatsPullError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    @Override
    public void getChatsInfo(List<String> chatIds, ISubscribedChatsCallback callback) {
        SubscriptionsRequest request = new SubscriptionsRequest(chatIds);
        CancellableJob<SubscriptionsResponse> call = mChatTWBackend.getChatsInfo(mPublicId, request);
        call.enqueue(new ApiCallback<SubscriptionsResponse>() {
            @Override
            public void onFailure(CancellableJob<SubscriptionsResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "Error getting chats info: " + t.getMessage());
                callback.onChatsPullError(GenericNetFailureReason.SERVER_PROBLEM);
            }

            @Override
            public void onResponse(CancellableJob<SubscriptionsResponse> call,
                                   ApiResponse<SubscriptionsResponse> apiResponse) {
                // A 200 with an empty body is treated as a failure here. Unlike the chat-update
                // calls, it is not turned into an empty list.
                if (apiResponse.raw.code() == 200 && apiResponse.body != null) {
                    SubscriptionsResponse res = apiResponse.body;
                    // The ETag handed back is built from the local clock at the moment the
                    // response arrives. It does not come from a server header, because this
                    // request has no if-modified-since of its own.
                    callback.onChatsPulled(new ArrayList<>(res.getSubscriptions()), dateToETag(new Date()));
                } else {
                    Logger.error(Backend.getTag(), "Failed to get chats info: " + apiResponse.raw.code());
                    callback.onChatsPullError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    @Override
    public void getContacts(String eTag, IGetContactsCallback callback) {
        Logger.debug(TAG, "Incremental contacts sync: if-modified-since=%s",
                String.valueOf(ETagHelper.getDateStringFromETag(eTag)));

        CancellableJob<ContactSyncResponse> contactSyncResponseCall = mMelronixBackend.getContacts(mPublicId, eTag);
        contactSyncResponseCall.enqueue(new ApiCallback<ContactSyncResponse>() {
            @Override
            public void onFailure(CancellableJob<ContactSyncResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "Incremental contacts sync failure: %s", t.getMessage());
                // Transport errors (IOException) map to NETWORK_ERROR. Any other throwable, such
                // as a parsing failure, maps to SERVER_PROBLEM. The same split is used in the
                // other calls.
                ContactsSyncFailureReason failureReason = (t instanceof IOException
                        ? ContactsSyncFailureReason.NETWORK_ERROR : ContactsSyncFailureReason.SERVER_PROBLEM);
                callback.contactsSyncDidFail(failureReason);
            }

            @Override
            public void onResponse(CancellableJob<ContactSyncResponse> call,
                                   ApiResponse<ContactSyncResponse> apiResponse) {
                Logger.debug(Backend.getTag(), "Incremental contact sync -> [%d]", apiResponse.raw.code());

                int responseCode = apiResponse.raw.code();

                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw.code(), apiResponse.raw.message())) {
                    callback.contactsSyncDidFail(ContactsSyncFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                // For contacts, 200 and 304 are handled separately: 304 calls contactsNotModified
                // rather than delivering an empty sync. A 200 without a body counts as a server
                // failure.
                if (responseCode == 200) {
                    ContactSyncResponse contactSyncResponse = apiResponse.body;
                    String newETag = apiResponse.raw.headers().get("ETag");

                    if (contactSyncResponse != null) {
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

                // A 400 on contact sync is reported as TOO_MANY_CONTACTS. Every other unhandled
                // code falls back to SERVER_PROBLEM.
                if (responseCode == 400) {
                    failureReason = ContactsSyncFailureReason.TOO_MANY_CONTACTS;
                }

                callback.contactsSyncDidFail(failureReason);
            }
        });
    }

    /**
     * Returns an ETag for the instant one millisecond after the one encoded in eTag, e.g. an ETag
     * decoding to 1000 ms yields one for 1001 ms. This lets an if-modified-since request skip the
     * record stamped exactly at the previous time. eTag must decode to a Date; a null Date here
     * would throw.
     */
    public String getFixedEtag(String eTag) {
        Date date = eTagToDate(eTag);
        long timeRect = date.getTime();
        timeRect += 1; // +1 ms
        Date newDate = new Date(timeRect);
        String newETag = dateToETag(newDate);
        return newETag;
    }

    @Override
    public void getGroup(String id, IGetGroupCallback callback) {
        CancellableJob<GroupResponse> call = mMelronixBackend.getGroup(mPublicId, id);
        call.enqueue(new ApiCallback<GroupResponse>() {
            @Override
            public void onFailure(CancellableJob<GroupResponse> call, Throwable t) {
                GenericNetFailureReason reason = (t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM);
                callback.onGroupFetchError(reason);
            }

            @Override
            public void onResponse(CancellableJob<GroupResponse> call,
                                   ApiResponse<GroupResponse> apiResponse) {
                int responseCode = apiResponse.raw.code();

                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw.code(), apiResponse.raw.message())) {
                    callback.onGroupFetchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200) {
                    IGroupResponse groupResponse = apiResponse.body;
                    // On 200 the body is passed through unchecked and may be null.
                    callback.onGroupFetched(groupResponse);
                } else if (responseCode == 404) {
                    callback.onGroupFetched(null);
                } else {
                    callback.onGroupFetchError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    @Override
    public void getLiveLocations(String chatId, ILiveLocationsCallback callback) {
        CancellableJob<LiveLocationsResponse> call = this.mMelronixBackend.getLiveLocations(mPublicId, chatId);
        call.enqueue(new ApiCallback<LiveLocationsResponse>() {
            @Override
            public void onFailure(CancellableJob<LiveLocationsResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "Cannot get live locations %s", String.valueOf(t.getMessage()));
                // Every transport failure here is reported as NETWORK_ERROR, whatever the
                // throwable type.
                callback.onFailure(GenericNetFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(CancellableJob<LiveLocationsResponse> call,
                                   ApiResponse<LiveLocationsResponse> response) {
                // A success needs both a 200 status and a body. Anything else, including special
                // codes, is reported as SERVER_PROBLEM without running the special-code handling.
                if (response.body != null && response.raw.code() == 200) {
                    callback.onSuccess(response.body.getChatId(), response.body.getActiveLiveLocations(),
                            response.body.getLiveLocations());
                } else {
                    Logger.error(Backend.getTag(), "Cannot get live locations SERVER_PROBLEM");
                    callback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    /**
     * Creating a session needs no public id, only the client public key. This call also skips the
     * special-code check.
     */
    @Override
    public void getNewSession(String mPubKey, ICreateNewSessionCallback callback) {
        SessionCreationRequest request = new SessionCreationRequest();
        request.setClientPubKey(mPubKey);
        CancellableJob<SessionCreationResponse> call = this.mMelronixBackend.getNewSession(request);
        call.enqueue(new ApiCallback<SessionCreationResponse>() {
            @Override
            public void onFailure(CancellableJob<SessionCreationResponse> call, Throwable t) {
                GenericNetFailureReason reason = (t instanceof IOException? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM);
                callback.newSessionsFetchError(reason);
            }

            @Override
            public void onResponse(CancellableJob<SessionCreationResponse> call,
                                   ApiResponse<SessionCreationResponse> response) {

                if (response.raw.code() == 200 && response.body != null) {
                    callback.newSessionFetched(response.body);
                } else {
                    callback.newSessionsFetchError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    @Override
    public void getPermissions(IGetPermissionsCallback callback) {
        CancellableJob<PermissionsResponse> call = mMelronixBackend.getPermissions(mPublicId);
        call.enqueue(new ApiCallback<PermissionsResponse>() {
            @Override
            public void onFailure(CancellableJob<PermissionsResponse> call, Throwable t) {
                GenericNetFailureReason reason = t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM;
                callback.getPermissionsDidFail(reason);
            }

            @Override
            public void onResponse(CancellableJob<PermissionsResponse> call,
                                   ApiResponse<PermissionsResponse> apiResponse) {
                int responseCode = apiResponse.raw.code();

                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw.code(), apiResponse.raw.message())) {
                    callback.getPermissionsDidFail(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200) {
                    // The same body is passed as both arguments, so one response object supplies
                    // both views the callback expects. It may be null on 200.
                    callback.getPermissionsDidSucceed(apiResponse.body, apiResponse.body);
                } else {
                    callback.getPermissionsDidFail(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    @Override
    public void getPoll(String chatId, IGetPollCallback callback) {
        CancellableJob<PollResponse> call = this.mMelronixBackend.getPoll(mPublicId, chatId);
        call.enqueue(new ApiCallback<PollResponse>() {
            @Override
            public void onFailure(CancellableJob<PollResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "get poll error: %s", String.valueOf(t.getMessage()));
                GenericNetFailureReason error = (t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM);
                callback.onPollFetchError(error);
            }

            @Override
            public void onResponse(CancellableJob<PollResponse> call,
                                   ApiResponse<PollResponse> response) {
                Logger.trace(Backend.getTag(), "get poll -> [%s]", String.valueOf(response.raw.code()));

                if (Backend.handleSpecialResponseCode(Backend.this, response.raw.code(), response.raw.message())) {
                    callback.onPollFetchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                // On 200 the poll body is forwarded even when it is null.
                if (response.raw.code() == 200) {
                    IPollResponse pollResponse = response.body;
                    callback.onPollFetched(pollResponse);
                } else {
                    callback.onPollFetchError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    @Override
    public void getPreferences(final IGetPreferencesCallback apiCallback) {
        CancellableJob<PreferencesResponse> call = mMelronixBackend.getPreferences(mPublicId);
        call.enqueue(new ApiCallback<PreferencesResponse>() {
            @Override
            public void onFailure(CancellableJob<PreferencesResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "Cannot get preferences %s", String.valueOf(t.getMessage()));
                GenericNetFailureReason reason = t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM;
                apiCallback.onFailure(reason);
            }

            @Override
            public void onResponse(CancellableJob<PreferencesResponse> call,
                                   ApiResponse<PreferencesResponse> response) {
                int statusCode = response.raw.code();
                // Preferences do not go through the special-code check, so any non-200 becomes
                // SERVER_PROBLEM.
                if (statusCode == 200) {
                    apiCallback.onSuccess(response.body);
                } else {
                    apiCallback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    @Override
    public void getReactions(String chatId, String messageId, IGetReactionsCallback callback) {
        CancellableJob<ReactionListResponse> call = mMelronixBackend.getAllReactionsForMessage(mPublicId
                , chatId, messageId);
        call.enqueue(new ApiCallback<ReactionListResponse>() {
            @Override
            public void onFailure(CancellableJob<ReactionListResponse> call, Throwable t) {
                Logger.error(Backend.getTag(), "Cannot get reactions %s", String.valueOf(t.getMessage()));
                ReactionFailureReason reason = t instanceof IOException ?
                        ReactionFailureReason.NETWORK_ERROR : ReactionFailureReason.SERVER_PROBLEM;

                callback.onFailure(reason);
            }

            @Override
            public void onResponse(CancellableJob<ReactionListResponse> call,
                                   ApiResponse<ReactionListResponse> response) {
                Logger.trace(Backend.getTag(), "get reactions -> [%s]", String.valueOf(response.raw.code()));

                final int responseCode = response.raw.code();
                // This handler checks the special codes inline instead of through
                // handleSpecialResponseCode. A 451 triggers an app wipe and then sends no callback
                // at all. A 423 triggers organisation-disabled or unfederated handling according
                // to the status message, and it always reports SERVER_PROBLEM.
                if (responseCode == 451) {
                    Backend.triggerAppWipe(Backend.this);
                } else if (responseCode == 423) {
                    // The message text decides the branch. A 423 whose message contains neither
                    // phrase triggers nothing, but it still fails below.
                    if (response.raw.message().contains("Organisation disabled")) {
                        Backend.triggerOrganisationDisabled(Backend.this);
                    } else if (response.raw.message().contains("Locked")) {
                        Backend.triggerUnfederated(Backend.this);
                    }

                    callback.onFailure(ReactionFailureReason.SERVER_PROBLEM);
                } else if (responseCode == 200) {
                    ReactionListResponse result = response.body;
                    if (result != null) {
                        List<IReactionResponse> reactions = response.body.getReactions();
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

    @Override
    public void getSubscribedChats(String eTag, ISubscribedChatsCallback callback) {
        Logger.debug(TAG, "get chat subscriptions: if-modified-since=%s",
                String.valueOf(ETagHelper.getDateStringFromETag(eTag)));

        CancellableJob<InitialChatsResponse> call = mMelronixBackend.getSubscribedChats(mPublicId, eTag);
        call.enqueue(new ApiCallback<InitialChatsResponse>() {
            @Override
            public void onFailure(CancellableJob<InitialChatsResponse> call, Throwable t) {
                t.printStackTrace();
                Logger.error(Backend.getTag(), "get chat subscriptions failure %s", String.valueOf(t.getMessage()));
                GenericNetFailureReason reason = (t instanceof IOException ? GenericNetFailureReason.NETWORK_ERROR
                        : GenericNetFailureReason.SERVER_PROBLEM);
                callback.onChatsPullError(reason);
            }

            @Override
            public void onResponse(CancellableJob<InitialChatsResponse> call,
                                   ApiResponse<InitialChatsResponse> apiResponse) {
                int responseCode = apiResponse.raw.code();

                if (Backend.handleSpecialResponseCode(Backend.this, apiResponse.raw.code(), apiResponse.raw.message())) {
                    callback.onChatsPullError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                // Same rules as getChatUpdates: 200 and 304 both succeed, with an empty list when
                // there is no body, plus the ETag from the response header.
                if (responseCode == 200 || responseCode == 304) {
                    String newETag = apiResponse.raw.headers().get("ETag");

                    InitialChatsResponse subscribedChats = apiResponse.body;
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
}
