package com.melronix.backend;

import com.melronix.backend.models.AssetUploadResponse;
import com.melronix.backend.models.ChatMembersRequest;
import com.melronix.backend.models.PictureUploadResponse;
import com.melronix.backend.models.PollResponse;
import com.melronix.backend.models.PollVoteData;
import com.melronix.backend.models.ProgressRequestBody;
import com.melronix.backend.models.ReactionPayload;
import com.melronix.backend.models.ReactionResponse;
import com.melronix.backend.models.UpdateLiveLocationRequest;
import com.melronix.backend.models.UpdateLiveLocationResponse;
import com.melronix.backend.models.UpdateMapOverlayRequest;
import com.melronix.backend.models.UpdateUnreadCountRequest;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.CancellableJob;
import unnamed.ExceptionMessages;

/**
 * Implements IBackend on top of TWBackend and direct OkHttp calls. Each method turns transport
 * failures and HTTP status codes into the failure-reason enum that its callback expects.
 */
public class Backend implements IBackend {

    private String mBaseUrl;

    private TWBackend mMelronixBackend;

    /**
     * This id is passed as the first argument of every API call. It starts out null and is not
     * assigned in the code shown here.
     */
    private String mPublicId = null;

    @Override
    public void unblockContact(String contactId, final IBlockContactCallback callback) {
        mMelronixBackend.unblockContact(mPublicId, contactId).enqueue(new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                Logger.error(Backend.getTag(), "Couldn't unblock contact %s",
                        String.valueOf(t.getMessage()));
                callback.onError();
            }

            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int responseCode = response.response.code();
                // Only a plain 200 counts as success; 204 and the other 2xx codes are reported as
                // errors. No special-code handling is done for this call.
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

    @Override
    public void unsubscribeUser(IChat chat, IUser user, IUnsubscribeUserCallback callback) {
        mMelronixBackend.unsubscribeUserFromChat(mPublicId, chat.getChatId(),
                user.getUserId()).enqueue(new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                Logger.error(Backend.getTag(), "unsubscribe user failure: %s", t.getMessage());
                if (callback == null) {
                    return;
                }
                // An IOException is treated as a transport problem (NETWORK_ERROR). Any other
                // throwable, such as a failure to parse the response, is treated as
                // SERVER_PROBLEM.
                callback.userUnsubscribeDidFail(t instanceof IOException ?
                        UnsubscribeFailureReason.NETWORK_ERROR :
                        UnsubscribeFailureReason.SERVER_PROBLEM);
            }

            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                // The callback is optional for this call. When it is null the response is ignored,
                // but failures are still logged in onFailure.
                if (callback == null) {
                    return;
                }
                Response rawResponse = response.response;
                int responseCode = rawResponse.code();
                // This check runs before the 200 test, so a code that handleSpecialResponseCode
                // claims is always reported as FORCE_PASSWORD_CHANGE, never as success or a mapped
                // failure.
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

    @Override
    public void updateChatMembers(String chatId, List<String> add, List<String> remove,
                                  List<String> admin, final IAddGroupMembersCallback callback) {
        ChatMembersRequest addGroupMembersData = ChatMembersRequest.create(add, remove, admin);
        mMelronixBackend.updateChatMembers(mPublicId, chatId, addGroupMembersData).enqueue(
                new ApiCallback<Void>() {
                    @Override
                    public void onFailure(CancellableJob<Void> call, Throwable t) {
                        callback.onMembersAddError(t instanceof IOException ?
                                SubscribeFailureReason.NETWORK_ERROR :
                                SubscribeFailureReason.SERVER_PROBLEM);
                    }

                    @Override
                    public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                        int responseCode = response.response.code();
                        // Both 200 and 204 count as success for a membership update; any other
                        // code falls through to the error path.
                        if (responseCode == 204
                                || responseCode == 200) {
                            callback.onMembersAdded();
                        } else {
                            // The placeholder stays only if reading the error body throws; a
                            // missing error body gives an empty string instead, so the log line
                            // can tell the two apart.
                            String body = "(failed to read error body)";
                            try {
                                body = response.errorBody != null
                                        ? response.errorBody.string() : "";
                            } catch (IOException ignored) {
                            }

                            // The error body is read before this check, so it is consumed even
                            // when the special-code path returns early without logging it.
                            if (Backend.handleSpecialResponseCode(
                                    Backend.this, responseCode, response.response.message())) {
                                callback.onMembersAddError(
                                        SubscribeFailureReason.FORCE_PASSWORD_CHANGE);
                                return;
                            }
                            SubscribeFailureReason reason =
                                    SubscribeFailureReason.SERVER_PROBLEM;
                            // 403 and 404 both map to NOT_AUTHORIZED here, unlike unsubscribeUser,
                            // where 404 has its own UNKNOWN_CHAT_OR_USER reason.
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

    @Override
    public void updateLiveLocation(List<String> active, List<String> ended,
                                   IUpdateLiveLocationCallback callback) {
        mMelronixBackend.updateLiveLocation(mPublicId
                , UpdateLiveLocationRequest.create(active, ended))
                .enqueue(new ApiCallback<UpdateLiveLocationResponse>() {
                    @Override
                    public void onFailure(CancellableJob<UpdateLiveLocationResponse> call,
                                          Throwable t) {
                        Logger.error(Backend.getTag(), "Cannot update live location %s",
                                String.valueOf(t.getMessage()));

                        // Every failure here is reported as NETWORK_ERROR, even a non-IO
                        // throwable, unlike the other calls, which split on IOException.
                        callback.onFailure(GenericNetFailureReason.NETWORK_ERROR);
                    }

                    @Override
                    public void onResponse(CancellableJob<UpdateLiveLocationResponse> call,
                                           ApiResponse<UpdateLiveLocationResponse> response) {
                        int responseCode = response.response.code();

                        // A 200 with an empty body is still treated as a server problem, because
                        // onSuccess needs the updated list from the body.
                        if( responseCode == 200 && response.body!=null ){
                            callback.onSuccess(response.body.getUpdated());
                            return;
                        }

                        Logger.error(Backend.getTag(),
                                "Cannot update live location SERVER_PROBLEM");

                        callback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                    }
                });

    }

    @Override
    public void updateMapOverlay(String chatId, String messageId, String mapOverlayMapState,
                                 IUpdateMapOverlayCallback callback) {

        UpdateMapOverlayRequest request = new UpdateMapOverlayRequest();

        request.setMapOverlay(mapOverlayMapState);

        mMelronixBackend.updateMapOverlay(mPublicId, chatId, messageId, request)
                .enqueue(new ApiCallback<Void>() {
                    @Override
                    public void onFailure(CancellableJob<Void> call, Throwable t) {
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
                    public void onResponse(CancellableJob<Void> call,
                                           ApiResponse<Void> response) {
                        Response rawResponse = response.response;
                        int responseCode = rawResponse.code();
                        Logger.trace(Backend.getTag(),
                                "Update map overlay id -> [%s]", String.valueOf(responseCode));
                        // Map overlay updates check status codes inline instead of calling
                        // handleSpecialResponseCode. On 451 the method returns without calling the
                        // callback, so a caller waiting on onSuccess or onFailure gets neither.
                        if (responseCode == 451) {
                            Backend.triggerAppWipe(Backend.this);
                            return;
                        }
                        // A 423 is split by its status message. "Organisation disabled" is checked
                        // first, so a message containing both phrases triggers only the
                        // organisation path. Either way the callback then gets SERVER_PROBLEM.
                        if (responseCode == 423) {
                            if (rawResponse.message().contains("Organisation disabled")) {
                                Backend.triggerOrganisationDisabled(Backend.this);
                            } else if (rawResponse.message().contains("Locked")) {
                                Backend.triggerUnfederated(Backend.this);
                            }
                            callback.onFailure(GenericNetFailureReason.SERVER_PROBLEM);
                            return;
                        }
                        // Both 200 and 201 count as success here, unlike most calls in this class,
                        // which accept only 200.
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

    @Override
    public void updateReaction(String chatId, String messageId, String reaction,
                               IUpdateReactionCallback callback) {

        ReactionPayload reactionPayload = new ReactionPayload();

        reactionPayload.setReaction(reaction);

        mMelronixBackend.updateReaction(mPublicId, chatId, messageId, reactionPayload).enqueue(
                new ApiCallback<ReactionResponse>() {
                    @Override
                    public void onFailure(CancellableJob<ReactionResponse> call, Throwable t) {

                        Logger.error(Backend.getTag(), "Cannot update reaction %s",
                                String.valueOf(t.getMessage()));

                        ReactionFailureReason reason = (t instanceof IOException) ?
                                ReactionFailureReason.NETWORK_ERROR :
                                ReactionFailureReason.SERVER_PROBLEM;


                        callback.onFailure(reason);
                    }

                    @Override
                    public void onResponse(CancellableJob<ReactionResponse> call,
                                           ApiResponse<ReactionResponse> response) {
                        Response rawResponse = response.response;
                        int code = rawResponse.code();

                        Logger.trace(Backend.getTag(),
                                "update reaction -> [%s]", String.valueOf(code));
                        // This uses the same inline 451 and 423 handling as updateMapOverlay. A
                        // 451 ends the call with no callback at all.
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
                        // On 200 the body is passed on as is, so onSuccess may receive null if the
                        // response had no body.
                        if (code == 200) {
                            callback.onSuccess(response.body);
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

    @Override
    public void updateUnreadCount(long unreadCount) {
        mMelronixBackend.updateUnreadCount(mPublicId
                , UpdateUnreadCountRequest.create(unreadCount)).enqueue(new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                Logger.error(Backend.getTag(), "Update unread count error: %s",
                        String.valueOf(t.getMessage()));
            }

            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int responseCode = response.response.code();
                // This call is fire-and-forget: it has no callback, and a failure is only logged.
                if (responseCode != 200) {
                    Logger.error(Backend.getTag(), "Update unread count error ...");
                }
            }
        });
    }

    @Override
    public void uploadAsset(File assetFile, final IUploadAssetCallback callback) {

        // Uploads get their own client with both timeout arguments set to 270, longer than the
        // default client. If no authenticated client is available, the method fails at once with
        // SERVER_PROBLEM and sends no request.
        OkHttpClient httpClient = getAuthenticatedHttpClient(270, 270);
        if (httpClient == null) {
            callback.assetUploadDidFail(AssetUploadFailureReason.SERVER_PROBLEM);
            return;
        }

        // The file goes in a multipart form part named "f", with its own file name as the part
        // file name. The other two upload methods below use the same layout.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("f", assetFile.getName(),
                        RequestBody.create(assetFile, MultipartBody.FORM))
                .build();

        // The progress wrapper sits outside the multipart body, so the progress it reports covers
        // the whole encoded request, not only the file bytes.
        RequestBody body = new ProgressRequestBody(multipartBody,
                callback::assetUploadDidChangeProgress);

        // mBaseUrl is joined directly with "upload", so the base URL must end with a slash for the
        // path to come out right.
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

                // This is the raw OkHttp callback, not ApiCallback, so the special-code check is
                // called here by hand before the status is looked at.
                if (Backend.handleSpecialResponseCode(Backend.this,
                        response.code(),
                        response.message())) {

                    callback.assetUploadDidFail(
                            AssetUploadFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (responseCode == 200) {
                    ResponseBody body = response.body();
                    // A 200 with no body is a server problem, because the URL and id can only come
                    // from the body.
                    if (body == null) {
                        callback.assetUploadDidFail(
                                AssetUploadFailureReason.SERVER_PROBLEM);
                    } else {
                        // A parse failure here throws IOException out of onResponse, and in that
                        // case neither assetUploadDidSucceed nor assetUploadDidFail is called from
                        // this method.
                        AssetUploadResponse uploadResponse =
                                Backend.getJsonMapper().readerFor(AssetUploadResponse.class)
                                        .readValue(body.byteStream());
                        callback.assetUploadDidSucceed(uploadResponse.getUrl(),
                                uploadResponse.getId());
                    }
                } else {
                    // Only 400 gets its own reason; every other non-200 code, including 403, is
                    // reported as SERVER_PROBLEM.
                    AssetUploadFailureReason reason = (responseCode == 400) ?
                            AssetUploadFailureReason.BAD_REQUEST :
                            AssetUploadFailureReason.SERVER_PROBLEM;
                    callback.assetUploadDidFail(reason);
                }
            }
        });
    }

    @Override
    public void uploadChatAvatar(String icon, File avatar,
                                 final IUploadChatAvatarCallback callback) {
        // Unlike uploadAsset, this uses the default timeouts by passing null.
        OkHttpClient httpClient = getAuthenticatedHttpClient(null);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("f", avatar.getName(),
                        RequestBody.create(avatar, MultipartBody.FORM))
                .build();

        RequestBody body = new ProgressRequestBody(multipartBody,
                callback::chatAvatarUploadDidChangeProgress);
        // The path is built as base + "t/" + icon + "/avatar". For example, icon "abc" gives
        // "<base>t/abc/avatar", so the icon value becomes a path segment as it is given.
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
                callback::profilePictureUploadDidChangeProgress);
        // The user value is placed between "u/profile/" and "/image/upload". For example, user
        // "42" gives "<base>u/profile/42/image/upload".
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
                        // As in uploadAsset, a parse error propagates as IOException and skips
                        // both callback methods.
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
                    callback.profilePictureUploadDidFail(reason);
                }
            }
        });
    }

    @Override
    public void votePoll(String pollId, int choiceId, final IVotePollCallback callback) {
        mMelronixBackend.votePoll(mPublicId, PollVoteData.create(pollId, choiceId))
                .enqueue(new ApiCallback<PollResponse>() {
                    @Override
                    public void onFailure(CancellableJob<PollResponse> call, Throwable t) {
                        Logger.error(Backend.getTag(), "vote poll error: %s",
                                String.valueOf(t.getMessage()));
                        PollVoteFailureReason reason = t instanceof IOException ?
                                PollVoteFailureReason.NETWORK_ERROR :
                                PollVoteFailureReason.SERVER_PROBLEM;
                        callback.pollVoteError(reason);
                    }

                    @Override
                    public void onResponse(CancellableJob<PollResponse> call,
                                           ApiResponse<PollResponse> response) {
                        int responseCode = response.response.code();
                        Logger.trace(Backend.getTag(),
                                "Vote poll: %s", String.valueOf(responseCode));

                        // The special-code check runs before the status mapping, so it takes
                        // priority over the 400, 403, 404 and 410 mappings below.
                        if (Backend.handleSpecialResponseCode(Backend.this,
                                response.response.code(),
                                response.response.message())) {
                            callback.pollVoteError(
                                    PollVoteFailureReason.FORCE_PASSWORD_CHANGE);
                            return;
                        }

                        if (responseCode == 200) {
                            // On 200 the body is passed on as is, so pollVoted may receive null if
                            // no body came back.
                            callback.pollVoted(response.body);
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
