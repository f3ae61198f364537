/*
 * Declares the client's HTTP contract with a messaging backend as Retrofit method signatures.
 * Retrofit generates the implementation at runtime, and each method returns an unexecuted Call
 * that the caller runs with execute or enqueue. Most calls pass a caller-supplied From header and
 * address chats, messages, groups, calls or users through path segments, with bodies serialized by
 * the Retrofit instance's converter. Many methods also carry the custom markers EncryptedRequest,
 * EncryptedResponse or CustomTimeout, which Retrofit itself takes no action on. Relative paths
 * resolve against the base URL of the Retrofit instance that builds the service.
 */
package com.melronix.backend;

import com.melronix.backend.annotations.CustomTimeout;
import com.melronix.backend.annotations.EncryptedRequest;
import com.melronix.backend.annotations.EncryptedResponse;
import com.melronix.backend.models.ApiVersionsResponse;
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
import com.melronix.backend.models.GetCallResponse;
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
import com.melronix.backend.models.NotificationsRegisterRequest;
import com.melronix.backend.models.NotifyCalleesResponse;
import com.melronix.backend.models.PermissionsResponse;
import com.melronix.backend.models.PollCreateRequest;
import com.melronix.backend.models.PollEndData;
import com.melronix.backend.models.PollResponse;
import com.melronix.backend.models.PollVoteData;
import com.melronix.backend.models.PreferencesResponse;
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
import com.melronix.backend.models.UserRegisterRequest;
import com.melronix.backend.models.UserRegisterResponse;
import com.melronix.backend.models.UserSessionResponse;
import com.melronix.backend.models.UserSettings;
import com.melronix.backend.models.UserSigninResponse;
import com.melronix.backend.models.UsersSearchRequest;
import com.melronix.backend.models.UsersSearchResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * No method has a default body, so each one describes exactly one HTTP request whose verb, path,
 * headers, query and body come only from its annotations and arguments.
 */
public interface TWBackend {

    /**
     * The uid argument replaces the {uid} segment. Retrofit URL-encodes path values by default, so
     * a uid containing a slash is sent as %2F rather than adding a segment.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("u/{uid}/info")
    Call<UserBody> getUserInfo(@Header("From") String userInfo,
                                         @Path("uid") String uid);

    /**
     * syncContacts and getContacts share the contacts path and the ContactSyncResponse type. The
     * PUT uploads a SyncContactsRequest body, while the GET sends none.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("contacts")
    Call<ContactSyncResponse> syncContacts(@Header("From") String fromHeader,
                                                     @Body SyncContactsRequest request);

    /**
     * The etag value goes out as a request header literally named ETag. Retrofit skips a header
     * whose argument is null, so passing null sends the request without that header.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("contacts")
    Call<ContactSyncResponse> getContacts(@Header("From") String fromHeader,
                                                    @Header("ETag") String etag);

    /**
     * sendMessage PUTs to the bare t path, so any target chat must travel inside
     * MessageSendRequest rather than in the URL.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("t")
    Call<MessageSendResponse> sendMessage(@Header("From") String fromHeader,
                                                    @Body MessageSendRequest request);

    /**
     * Call<Void> makes Retrofit discard any response body, so success can only be judged from the
     * response status.
     */
    @EncryptedRequest
    @EncryptedResponse
    @DELETE("t/{tid}/m/{mid}")
    Call<Void> deleteMessage(@Header("From") String fromHeader,
                                       @Path("tid") String tid,
                                       @Path("mid") String mid);

    /**
     * createGroup POSTs to g and returns GroupResponse, the same type getGroup returns for
     * g/{gid}.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("g")
    Call<GroupResponse> createGroup(@Header("From") String fromHeader,
                                              @Body GroupCreateRequest createRequest);

    @EncryptedRequest
    @EncryptedResponse
    @GET("g/{gid}")
    Call<GroupResponse> getGroup(@Header("From") String fromHeader,
                                           @Path("gid") String gid);

    /**
     * addGroupMembers and removeGroupMembers send the same GroupMembersRequest to the same path;
     * only the HTTP verb tells them apart.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("g/{gid}/members")
    Call<Void> addGroupMembers(@Header("From") String fromHeader,
                                         @Path("gid") String gid,
                                         @Body GroupMembersRequest groupMembers);

    /**
     * Retrofit's DELETE annotation does not permit a Body, so the generic HTTP annotation with
     * hasBody = true is what lets this DELETE carry the member list. Swapping it for DELETE makes
     * Retrofit reject the method when it is parsed.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HTTP(method = "DELETE", path = "g/{gid}/members", hasBody = true)
    Call<Void> removeGroupMembers(@Header("From") String fromHeader,
                                            @Path("gid") String gid,
                                            @Body GroupMembersRequest groupMembers);

    /**
     * This call carries neither encryption marker, unlike most chat calls. The second path segment
     * is filled from uidOfUserToRemove.
     */
    @DELETE("t/{tid}/subscribers/{uid}")
    Call<Void> unsubscribeUserFromChat(@Header("From") String fromHeader,
                                                 @Path("tid") String tid,
                                                 @Path("uid") String uidOfUserToRemove);

    /**
     * The ?legacy_circle_ids part is a valueless flag fixed in the relative URL and is sent as
     * written. Retrofit does not allow {} replacement blocks inside such a static query string.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("t?legacy_circle_ids")
    Call<ChatCreatedResponse> createChat(@Header("From") String fromHeader,
                                                   @Body CreateChatRequest createChatRequest
    );

    /**
     * The timestamp argument is sent in the ETag header, and a null value leaves that header out.
     * The response is a bare list of MessageResponse.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("t/{tid}")
    Call<List<MessageResponse>> getChatMessages(@Header("From") String fromHeader,
                                                          @Header("ETag") String timestamp,
                                                          @Path("tid") String tid);

    /**
     * getChatUpdates and getSubscribedChats both GET u/subscriptions and return
     * InitialChatsResponse. They differ only in the onlySubscriptionUpdates flag that this one
     * adds.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("u/subscriptions?onlySubscriptionUpdates&legacy_circle_ids")
    Call<InitialChatsResponse> getChatUpdates(@Header("From") String fromHeader,
                                                        @Header("ETag") String timestamp);


    /**
     * Reactions are listed and created per message under t/{tid}/reactions/m/{mid}, but deleted
     * and updated under t/{tid}/reactions/{rid}. Changing a reaction later therefore needs its
     * rid, not the message id.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("t/{tid}/reactions/m/{mid}")
    Call<ReactionListResponse> getAllReactionsForMessage(@Header("From") String fromHeader,
                                                                   @Path("tid") String tid,
                                                                   @Path("mid") String mid);

    /**
     * createReaction PUTs a ReactionPayload on the message path, while updateReaction POSTs the
     * same payload type on the reaction path.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("t/{tid}/reactions/m/{mid}")
    Call<ReactionResponse> createReaction(@Header("From") String fromHeader,
                                                    @Path("tid") String tid,
                                                    @Path("mid") String mid,
                                                    @Body ReactionPayload payload);

    @EncryptedRequest
    @EncryptedResponse
    @DELETE("t/{tid}/reactions/{rid}")
    Call<Void> deleteReaction(@Header("From") String fromHeader,
                                        @Path("tid") String tid,
                                        @Path("rid") String rid);

    @EncryptedRequest
    @EncryptedResponse
    @POST("t/{tid}/reactions/{rid}")
    Call<ReactionResponse> updateReaction(@Header("From") String fromHeader,
                                                    @Path("tid") String tid,
                                                    @Path("rid") String rid,
                                                    @Body ReactionPayload payload);

    /**
     * updateMapOverlay POSTs and deleteMapOverlay DELETEs the same t/{tid}/loc/{mid}/overlay path;
     * the delete sends no body.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("t/{tid}/loc/{mid}/overlay")
    Call<Void> updateMapOverlay(@Header("From") String fromHeader,
                                          @Path("tid") String tid,
                                          @Path("mid") String mid,
                                          @Body UpdateMapOverlayRequest updateMapOverlayRequest);

    @EncryptedRequest
    @EncryptedResponse
    @DELETE("t/{tid}/loc/{mid}/overlay")
    Call<Void> deleteMapOverlay(@Header("From") String fromHeader,
                                          @Path("tid") String tid,
                                          @Path("mid") String mid);

    /**
     * This call targets the same resource as getChatUpdates but without the
     * onlySubscriptionUpdates flag. The timestamp again travels in the ETag header.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("u/subscriptions?legacy_circle_ids")
    Call<InitialChatsResponse> getSubscribedChats(@Header("From") String fromHeader,
                                                            @Header("ETag") String timestamp);

    /**
     * Retrofit refuses a Body on GET, so sending ReadersRequest to fetch readers needs a verb such
     * as this PUT. The tid parameter may follow the body because Retrofit binds parameters by
     * annotation, not by position.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("t/{tid}/readers")
    Call<ReadersResponse> getChatReaders(@Header("From") String fromHeader,
                                                   @Body ReadersRequest readersRequest,
                                                   @Path("tid") String tid
    );

    /**
     * The From header here is filled from the parameter named timestamp.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/unread")
    Call<Void> updateUnreadCount(@Header("From") String timestamp,
                                           @Body UpdateUnreadCountRequest request);

    /**
     * registerUser, signIn, checkEmailConfirmation and resendPin take no From header and no
     * encryption marker; they are addressed by hash path segments instead.
     */
    @PUT("u/register/{phone_hash}")
    Call<UserRegisterResponse> registerUser(@Body UserRegisterRequest request, @Path("phone_hash") String value);

    /**
     * Both hashes are plain String path values, so swapping phoneHash and udidHash still builds a
     * valid URL, just a different one.
     */
    @PUT("u/signin/{phone_hash}/{udid_hash}")
    Call<UserSigninResponse> signIn(@Body SigninRequest request, @Path("phone_hash") String phoneHash, @Path("udid_hash") String udidHash);

    /**
     * loginUser has no From header; its only identifier is the {session_id} path segment, and the
     * login request goes in the body.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/login/{session_id}")
    Call<UserLoginResponse> loginUser(@Body UserLoginRequest loginRequest, @Path("session_id") String value);

    /**
     * getNewSession takes just the SessionCreationRequest body, with no header or path parameter.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/sessions")
    Call<SessionCreationResponse> getNewSession(@Body SessionCreationRequest request);

    /**
     * logoutUser sends the From header together with a UserLogoutRequest body.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/logout")
    Call<Void> logoutUser(@Header("From") String sessionId, @Body UserLogoutRequest request);

    /**
     * Only the request side is marked encrypted here, and the Void response has no body to decode.
     */
    @EncryptedRequest
    @POST("notifications/token")
    Call<Void> registerDeviceForNotifications(
            @Header("From") String sessionId,
            @Body NotificationsRegisterRequest request
    );

    /**
     * getBlockedContacts is the reverse case: a bodiless GET marked only EncryptedResponse,
     * returning a bare list of UserBody.
     */
    @EncryptedResponse
    @GET("u/block")
    Call<List<UserBody>> getBlockedContacts(@Header("From") String sessionId);

    /**
     * Blocking is asymmetric. blockContact POSTs a body to u/block, while unblockContact DELETEs
     * u/block/{uid} with no marker at all.
     */
    @DELETE("u/block/{uid}")
    Call<Void> unblockContact(@Header("From") String sessionId, @Path("uid") String uid);

    @EncryptedRequest
    @POST("u/block")
    Call<Void> blockContact(@Header("From") String sessionId, @Body BlockContactRequest request);

    /**
     * Retrofit does not normalize trailing slashes, so u/preferences/ and the other slash-ended
     * paths below are sent exactly as written.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("u/preferences/")
    Call<PreferencesResponse> getPreferences(@Header("From") String sessionId);

    /**
     * getUserSessions and deleteAllUserSessions share u/sessions and differ only by verb, since
     * neither sends a body.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("u/sessions")
    Call<List<UserSessionResponse>> getUserSessions(@Header("From") String sessionId);

    @EncryptedRequest
    @EncryptedResponse
    @DELETE("u/sessions")
    Call<Void> deleteAllUserSessions(@Header("From") String sessionId);

    /**
     * The From header and the {session_id} segment take separate arguments, so the session sending
     * the request and the session addressed can differ.
     */
    @EncryptedRequest
    @EncryptedResponse
    @DELETE("u/sessions/{session_id}")
    Call<Void> deleteUserSession(@Header("From") String fromHeader, @Path("session_id") String sessionID);

    /**
     * The confirmation check sends no header and no body; both hashes are path segments, as in
     * signIn.
     */
    @GET("u/confirmed/{phone_hash}/{udid_hash}")
    Call<CheckEmailResponse> checkEmailConfirmation(@Path("phone_hash") String phoneHash,
                                                              @Path("udid_hash") String udidHash);

    /**
     * feedSync passes its tag in a header named ETag, like the other sync calls.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("feed")
    Call<SyncFeedResponse> feedSync(@Header("From") String fromHeader,
                                              @Header("ETag") String etag);

    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/name")
    Call<Void> changeUserName(@Header("From") String fromHeader,
                                        @Body ChangeUserNameRequest body);

    /**
     * getApiVersions is the only method here with no parameters and no custom markers.
     */
    @GET("api_versions/")
    Call<ApiVersionsResponse> getApiVersions();

    /**
     * setupCall PUTs to calls/, and the later call methods address a single call by the {uuid}
     * segment.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("calls/")
    Call<SetupCallResponse> setupCall(
            @Header("From") String fromHeader,
            @Body SetupCallRequest callRequest
    );

    /**
     * endCall and notifyCallees share the path calls/{uuid}/ and the response type
     * NotifyCalleesResponse; only DELETE versus POST separates them.
     */
    @EncryptedRequest
    @EncryptedResponse
    @DELETE("calls/{uuid}/")
    Call<NotifyCalleesResponse> endCall(
            @Header("From") String fromHeader,
            @Path("uuid") String callUUID
    );

    @EncryptedRequest
    @EncryptedResponse
    @POST("calls/{uuid}/")
    Call<NotifyCalleesResponse> notifyCallees(
            @Header("From") String fromHeader,
            @Path("uuid") String callUUID
    );

    /**
     * The two getCalls methods are Java overloads told apart by arity. With a uuid it GETs
     * calls/{uuid}, without a trailing slash, returning GetCallResponse. Without a uuid it GETs
     * calls, returning GetCallsResponse.
     */
    @EncryptedResponse
    @EncryptedRequest
    @GET("calls/{uuid}")
    Call<GetCallResponse> getCalls(@Header("From") String fromHeader, @Path("uuid") String callUUID);

    @EncryptedResponse
    @EncryptedRequest
    @GET("calls")
    Call<GetCallsResponse> getCalls(@Header("From") String fromHeader);


    /**
     * getCallAuthInfo uses a trailing slash, unlike the single-call GET above.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("calls/{uuid}/auth_info/")
    Call<GetCallAuthInfo> getCallAuthInfo(
            @Header("From") String fromHeader,
            @Path("uuid") String callUUID
    );

    /**
     * rejectCall PATCHes calls/{uuid} with a CallActionRequest body, and only its request is
     * marked encrypted.
     */
    @EncryptedRequest
    @PATCH("calls/{uuid}")
    Call<Void> rejectCall(
            @Header("From") String fromHeader,
            @Path("uuid") String callUUID,
            @Body CallActionRequest actionRequest
    );

    /**
     * The {gid} placeholder sits under t/ here and is filled from the argument named groupId.
     */
    @EncryptedRequest
    @EncryptedResponse
    @DELETE("t/{gid}/subscription")
    Call<Void> leaveChat(
            @Header("From") String fromHeader,
            @Path("gid") String groupId
    );

    /**
     * createPoll POSTs to interactive, while votePoll and endPoll both PUT to that same path.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("interactive")
    Call<PollResponse> createPoll(@Header("From") String fromHeader,
                                            @Body PollCreateRequest body);

    /**
     * votePoll and endPoll share verb, path and header. On the wire, only the serialized body,
     * PollVoteData versus PollEndData, tells them apart.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("interactive")
    Call<PollResponse> votePoll(@Header("From") String fromHeader,
                                          @Body PollVoteData body);

    @EncryptedRequest
    @EncryptedResponse
    @PUT("interactive")
    Call<PollResponse> endPoll(@Header("From") String fromHeader,
                                         @Body PollEndData body);

    /**
     * getPoll fetches one poll by its pid segment and returns the same PollResponse type as the
     * three calls above.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("interactive/{pid}")
    Call<PollResponse> getPoll(@Header("From") String fromHeader,
                                         @Path("pid") String pid);

    /**
     * changePassword PUTs u/password with only the From header, no body and no marker, while
     * setPassword POSTs a SetPasswordParams body to the same path.
     */
    @PUT("u/password")
    Call<Void> changePassword(@Header("From") String fromHeader);

    /**
     * forcePasswordChange and setPassword mark only the request encrypted.
     */
    @EncryptedRequest
    @POST("u/password/reset")
    Call<Void> forcePasswordChange(@Header("From") String fromHeader,
                                             @Body ForcePasswordChangeRequest body);

    @EncryptedRequest
    @POST("u/password")
    Call<Void> setPassword(@Header("From") String fromHeader,
                                     @Body SetPasswordParams body);

    /**
     * The platform argument becomes a platform query parameter, and Retrofit omits a query
     * parameter whose value is null.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("u/settings")
    Call<UserSettings> getUserSettings(@Header("From") String fromHeader,
                                                 @Query("platform") String platform);

    /**
     * putUserSettings POSTs the same UserSettings type that getUserSettings returns, so a fetched
     * settings object can be sent back. The platform query is added the same way.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("u/settings")
    Call<Void> putUserSettings(@Header("From") String fromHeader, @Body UserSettings settings,
                                         @Query("platform") String platform);

    /**
     * Only the response of this GET to u/appsettings is marked encrypted.
     */
    @EncryptedResponse
    @GET("u/appsettings")
    Call<PermissionsResponse> getPermissions(@Header("From") String fromHeader);

    /**
     * addChatAdmin and removeChatAdmin share the path and the ChangeChatAdminRequest body. Removal
     * uses HTTP with hasBody = true for the same reason as removeGroupMembers.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("t/{tid}/admin")
    Call<Void> addChatAdmin(@Header("From") String fromHeader,
                                      @Path("tid") String tid,
                                      @Body ChangeChatAdminRequest request);

    @EncryptedRequest
    @EncryptedResponse
    @HTTP(method = "DELETE", path = "t/{tid}/admin", hasBody = true)
    Call<Void> removeChatAdmin(@Header("From") String fromHeader,
                                         @Path("tid") String tid,
                                         @Body ChangeChatAdminRequest request);

    /**
     * ifModifiedSince is sent as the standard If-Modified-Since header, and a null value leaves it
     * out.
     */
    @EncryptedResponse
    @GET("u/profile/{user_id}")
    Call<UserProfileResponse> getProfile(@Header("From") String fromHeader,
                                                   @Header("If-Modified-Since") String ifModifiedSince,
                                                   @Path("user_id") String userId);

    /**
     * postProfile PUTs a UserProfileResponse as its body, the same type getProfile returns.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/profile/{user_id}")
    Call<Void> postProfile(@Header("From") String fromHeader,
                                     @Path("user_id") String userId,
                                     @Body UserProfileResponse profile);

    /**
     * removeProfilePicture and deleteChatAvatar carry no encryption marker and send no body.
     */
    @DELETE("u/profile/{uid}/image")
    Call<Void> removeProfilePicture(@Header("From") String fromHeader, @Path("uid") String uid);

    @DELETE("t/{tid}/avatar")
    Call<Void> deleteChatAvatar(@Header("From") String fromHeader,
                                          @Path("tid") String tid);

    /**
     * CustomTimeout(3) carries the number 3 next to the encryption markers; Retrofit takes no
     * action on custom method annotations itself.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("t/{tid}/settings")
    @CustomTimeout(3)
    Call<Void> modifyChatSettings(@Header("From") String fromHeader,
                                 @Path("tid") String tid,
                                 @Body ModifyChatSettingsRequest chats);

    /**
     * updateChatMembers uses the same legacy_circle_ids flag as createChat.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("t/{tid}/members?legacy_circle_ids")
    Call<Void> updateChatMembers(@Header("From") String fromHeader,
                                           @Path("tid") String tid,
                                           @Body ChatMembersRequest request);

    /**
     * resendPin sends a ResendPinRequest body plus the two hash segments, with no header.
     */
    @PUT("u/resend_pin/{phone_hash}/{udid_hash}")
    Call<ResendPinResponse> resendPin(@Body ResendPinRequest body,
                                                @Path("phone_hash") String phoneHash,
                                                @Path("udid_hash") String udidHash);

    /**
     * Each entry in the QueryMap becomes a query parameter sent alongside the PUT body. Retrofit
     * throws if the map, or any key or value in it, is null.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/query")
    Call<UsersSearchResponse> searchUsers(@Header("From") String fromHeader,
                                                    @Body UsersSearchRequest request,
                                                    @QueryMap Map<String, String> encodedQueryParams);

    /**
     * deleteGroup fills {gid} from the parameter named uid and has CustomTimeout(3) but no
     * encryption marker.
     */
    @CustomTimeout(3)
    @DELETE("g/{gid}")
    Call<Void> deleteGroup(@Header("From") String fromHeader, @Path("gid") String uid);

    /**
     * markChatAsUnread PUTs to u/unreadchats/ and markChatAsRead DELETEs one chat beneath it.
     * setMultipleChatsUnreadState PATCHes the same collection with a MarkChatsAsReadRequest.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/unreadchats/")
    @CustomTimeout(3)
    Call<Void> markChatAsUnread(@Header("From") String from, @Body UnreadChatsRequest set);

    @EncryptedRequest
    @EncryptedResponse
    @DELETE("u/unreadchats/{tid}/")
    @CustomTimeout(3)
    Call<Void> markChatAsRead(@Header("From") String from, @Path("tid") String tid);

    @EncryptedRequest
    @EncryptedResponse
    @PATCH("u/unreadchats/")
    Call<Void> setMultipleChatsUnreadState(@Header("From") String from, @Body MarkChatsAsReadRequest markChatsAsRead);

    /**
     * Archiving and muting follow one pattern: PUT a ChatIdModel body to the collection, and
     * DELETE the chat id as a path segment under it. Both paths end in a slash.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/archivedchats/")
    Call<Void> setChatArchived(@Header("From") String from, @Body ChatIdModel chatIdModel);

    @EncryptedRequest
    @EncryptedResponse
    @DELETE("u/archivedchats/{chatId}/")
    Call<Void> setChatUnarchived(@Header("From") String from, @Path("chatId") String chatId);

    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/mutedchats/")
    Call<Void> setChatMuted(@Header("From") String from, @Body ChatIdModel chatId);

    @EncryptedRequest
    @EncryptedResponse
    @DELETE("u/mutedchats/{chatId}/")
    Call<Void> setChatUnmuted(@Header("From") String from, @Path("chatId") String chatId);

    /**
     * updateLiveLocation PUTs to the user-level u/loc path, while getLiveLocations and
     * stopLiveLocation address one chat under t/{tid}/loc.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/loc")
    Call<UpdateLiveLocationResponse> updateLiveLocation(@Header("From") String from, @Body UpdateLiveLocationRequest set);

    @EncryptedRequest
    @EncryptedResponse
    @GET("t/{tid}/loc")
    Call<LiveLocationsResponse> getLiveLocations(@Header("From") String from, @Path("tid") String tid);

    /**
     * stopLiveLocation is a bodiless DELETE that still returns LiveLocationStatusResponse, unlike
     * most DELETE calls here, which return Void.
     */
    @EncryptedRequest
    @EncryptedResponse
    @DELETE("t/{tid}/loc")
    Call<LiveLocationStatusResponse> stopLiveLocation(@Header("From") String from, @Path("tid") String tid);

}
