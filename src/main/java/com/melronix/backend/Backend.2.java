package com.melronix.backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.backend.models.PollCreateRequest;
import com.melronix.backend.models.PollResponse;
import com.melronix.backend.models.ReactionPayload;
import com.melronix.backend.models.ReactionResponse;
import com.melronix.backend.retrofit.EncryptionConverterFactory;
import com.melronix.backend.utils.ETagHelper;
import com.melronix.core.backend.IBackend;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.CancellableJob;
import unnamed.ConverterConfig;
import unnamed.RetrofitBuilder;
import unnamed.RetrofitInstance;

/**
 * Backend interface implementation class.
 */
public class Backend implements IBackend {

    private TWBackend mMelronixBackend;

    private String mPublicId = null;

    private String mBaseUrl;
    private String mBackendUrl;

    private final AESEncryptDecrypt mEncryptDecrypt;
    private final IPlatformUtils mUtils;
    private final IHttpClientBuilder mHttpClientBuilder;

    /**
     * The poll request is sent under mPublicId, and the result is delivered only through the
     * callback.
     */
    @Override
    public void createPoll(final String question, final int chatId, final List<String> options,
                           final ICreatePollCallback callback) {

        final PollCreateRequest pollRequest = PollCreateRequest.create(question, chatId, options);

        // enqueue runs the call asynchronously, so the callbacks below fire on whatever thread the
        // job uses and not on the caller's thread.
        final CancellableJob<PollResponse> job = mMelronixBackend.createPoll(mPublicId, pollRequest);
        job.enqueue(new ApiCallback<PollResponse>() {
            @Override
            public void onFailure(final CancellableJob<PollResponse> cancellableJob, final Throwable throwable) {
                Logger.error(getTag(), "create poll error: %s", String.valueOf(throwable.getMessage()));

                // An IOException thrown before any response counts as a network error. Any other
                // throwable, such as a body that fails to convert, counts as a server problem.
                GenericNetFailureReason reason = GenericNetFailureReason.SERVER_PROBLEM;
                if (throwable instanceof IOException) {
                    reason = GenericNetFailureReason.NETWORK_ERROR;
                }

                callback.onPollCreateError(reason);
            }

            @Override
            public void onResponse(final CancellableJob<PollResponse> cancellableJob,
                                   final ApiResponse<PollResponse> apiResponse) {

                int statusCode = apiResponse.response.code();
                Logger.trace(getTag(), "create poll -> [%s]", String.valueOf(statusCode));

                // Special codes are checked before the 200 branch. When the shared handler claims
                // the code, the caller sees FORCE_PASSWORD_CHANGE whatever the actual status was,
                // and no other callback follows.
                if (handleSpecialResponseCode(Backend.this, apiResponse.response.code(),
                        apiResponse.response.message())) {
                    callback.onPollCreateError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                // Only 200 is success here. Any other code that the special handler does not claim
                // becomes SERVER_PROBLEM.
                if (statusCode == 200) {
                    callback.onPollCreated(apiResponse.body);
                } else {
                    callback.onPollCreateError(GenericNetFailureReason.SERVER_PROBLEM);
                }
            }
        });
    }

    @Override
    public void createReaction(final String messageId, final String chatId, final String reaction,
                               final ICreateReactionCallback callback) {

        // The payload carries only the reaction. The message and chat ids travel as separate call
        // arguments.
        final ReactionPayload reactionPayload = new ReactionPayload();
        reactionPayload.setReaction(reaction);

        final CancellableJob<ReactionResponse> job = mMelronixBackend.createReaction(mPublicId, messageId, chatId, reactionPayload);
        job.enqueue(new ApiCallback<ReactionResponse>() {
            @Override
            public void onFailure(final CancellableJob<ReactionResponse> cancellableJob, final Throwable throwable) {
                Logger.error(getTag(), "Cannot create reaction %s", String.valueOf(throwable.getMessage()));

                ReactionFailureReason reason = ReactionFailureReason.SERVER_PROBLEM;

                if (throwable instanceof IOException) {
                    reason = ReactionFailureReason.NETWORK_ERROR;
                }

                callback.onFailure(reason);
            }

            @Override
            public void onResponse(final CancellableJob<ReactionResponse> cancellableJob, final ApiResponse<ReactionResponse> apiResponse) {
                int statusCode = apiResponse.response.code();
                Logger.trace(getTag(), "create reaction -> [%s]", String.valueOf(statusCode));
                // Each 4xx code maps to its own reason, so the caller can tell a bad reaction
                // (400), a denied one (403) and a missing message (404) apart.
                switch (statusCode) {
                    case 200:
                        callback.onSuccess(apiResponse.body);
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
                        // A 423 is told apart only by its status message: "Organisation disabled"
                        // is checked first, so a message holding both phrases counts as a disabled
                        // organisation and not as an unfederated one. A message with neither
                        // phrase triggers nothing, and the caller still gets SERVER_PROBLEM.
                        if (apiResponse.response.message().contains("Organisation disabled")) {
                            triggerOrganisationDisabled(Backend.this);
                        } else if (apiResponse.response.message().contains("Locked")) {
                            triggerUnfederated(Backend.this);
                        }
                        callback.onFailure(ReactionFailureReason.SERVER_PROBLEM);
                        break;
                    // A 451 starts the app wipe and does not call the reaction callback.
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


    @Override
    public void deleteAllUserSessions(final IDeleteAllSessionsCallback callback) {

        final CancellableJob<Void> job = mMelronixBackend.deleteAllUserSessions(mPublicId);
        job.enqueue(new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                Logger.error(getTag(), "All user sessions delete error: %s", String.valueOf(t.getMessage()));
                DeleteSessionFailureReason reason = DeleteSessionFailureReason.SERVER_PROBLEM;
                if (t instanceof IOException) {
                    reason = DeleteSessionFailureReason.NETWORK_ERROR;
                }
                callback.allUserSessionsDeleteError(reason);
            }

            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                // Here the special handler runs before the switch, unlike in the reaction calls,
                // where 423 and 451 are handled inline.
                int statusCode = response.response.code();

                if (handleSpecialResponseCode(Backend.this, response.response.code(),
                        response.response.message())) {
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
                    // Every status other than 200 and 403 is reported as NETWORK_ERROR, not
                    // SERVER_PROBLEM, so a 500 is shown to the caller as a network error.
                    default:
                        callback.allUserSessionsDeleteError(DeleteSessionFailureReason.NETWORK_ERROR);
                }
            }
        });
    }

    @Override
    public void deleteChatAvatar(final String chatId, final IDeleteChatAvatarCallback callback) {

        final CancellableJob<Void> job = mMelronixBackend.deleteChatAvatar(mPublicId, chatId);
        job.enqueue(new ApiCallback<Void>() {
            @Override
            public void onFailure(final CancellableJob<Void> call, final Throwable t) {
                Logger.error(getTag(), "Chat avatar delete error %s", String.valueOf(t.getMessage()));
                // Any transport failure or any code other than 200 gives the same argument-free
                // error, so the caller cannot tell network trouble from server trouble.
                callback.chatAvatarDeletionError();
            }

            @Override
            public void onResponse(final CancellableJob<Void> call, final ApiResponse<Void> response) {
                int statusCode = response.response.code();
                // No special-code handling runs here, so 423 or 451 is just another failure.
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

    @Override
    public void deleteGroup(String chatId, final IDeleteGroupCallback callback) {
        final CancellableJob<Void> job = mMelronixBackend.deleteGroup(mPublicId, chatId);
        job.enqueue(new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> call, Throwable throwable) {
                GenericNetFailureReason reason = GenericNetFailureReason.SERVER_PROBLEM;

                if (throwable instanceof IOException) {
                    reason = GenericNetFailureReason.NETWORK_ERROR;
                }

                callback.onGroupDeleteError(reason);
            }

            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                final int statusCode = response.response.code();

                if (handleSpecialResponseCode(Backend.this, response.response.code(), response.response.message())) {
                    callback.onGroupDeleteError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                // Only 200 reaches the callback. Any other code that the special handler does not
                // claim produces no callback at all.
                switch (statusCode) {
                    case 200:
                        callback.onGroupDeleted();
                        break;
                }
            }
        });
    }

    @Override
    public void deleteMapOverlay(final String chatId, final String mapId, final IDeleteMapOverlayCallback callback) {

        final CancellableJob<Void> job = mMelronixBackend.deleteMapOverlay(mPublicId, chatId, mapId);
        job.enqueue(new ApiCallback<Void>() {
            @Override
            public void onFailure(final CancellableJob<Void> call, final Throwable t) {
                Logger.error(getTag(), "Cannot delete map overlay id %s", String.valueOf(t.getMessage()));

                GenericNetFailureReason reason = GenericNetFailureReason.SERVER_PROBLEM;
                if (t instanceof IOException) {
                    reason = GenericNetFailureReason.NETWORK_ERROR;
                }

                callback.onFailure(reason);
            }

            @Override
            public void onResponse(final CancellableJob<Void> call, final ApiResponse<Void> response) {
                final int statusCode = response.response.code();
                Logger.trace(getTag(), "Delete map overlay id -> [%s]", String.valueOf(statusCode));
                switch (statusCode) {
                    // Both 200 and 201 count as a successful delete.
                    case 200: // same success code 200/201
                    case 201:
                        callback.onSuccess();
                        break;
                    // A 451 starts the app wipe and does not call the overlay callback.
                    case 451:
                        triggerAppWipe(Backend.this);
                        break;
                    case 423:
                        if (response.response.message().contains("Organisation disabled")) {
                            triggerOrganisationDisabled(Backend.this);
                        } else if (response.response.message().contains("Locked")) {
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

    @Override
    public void deleteMessage(final String messageId, final String chatId, final IDeleteMessageCallback callback) {

        final CancellableJob<Void> job = mMelronixBackend.deleteMessage(mPublicId, messageId, chatId);
        job.enqueue(new ApiCallback<Void>() {
            @Override
            public void onFailure(final CancellableJob<Void> call, final Throwable t) {
                Logger.error(getTag(), "Cannot delete message %s", String.valueOf(t.getMessage()));
                // Every transport failure is reported as NETWORK_ERROR here, without the
                // IOException check the other calls make.
                callback.onFailure(GenericNetFailureReason.NETWORK_ERROR);
            }

            @Override
            public void onResponse(final CancellableJob<Void> call, final ApiResponse<Void> response) {
                final int statusCode = response.response.code();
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

    @Override
    public void deleteReaction(String reactionId, String chatId, final IDeleteReactionCallback callback) {
        final CancellableJob<Void> job = mMelronixBackend.deleteReaction(mPublicId, reactionId, chatId);
        job.enqueue(new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> cancellableJob, Throwable throwable) {
                Logger.error(getTag(), "Cannot delete reaction %s", String.valueOf(throwable.getMessage()));

                ReactionFailureReason reason = ReactionFailureReason.SERVER_PROBLEM;
                if (throwable instanceof IOException) {
                    reason = ReactionFailureReason.NETWORK_ERROR;
                }

                callback.onFailure(reason);
            }

            @Override
            public void onResponse(CancellableJob<Void> cancellableJob, ApiResponse<Void> response) {
                int statusCode = response.response.code();
                Logger.trace(getTag(), "delete reaction -> [%s]", String.valueOf(statusCode));
                // This mirrors createReaction: the same status-to-reason mapping, 423 split by
                // message text, and a 451 that wipes the app without calling the callback.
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
                        if (response.response.message().contains("Organisation disabled")) {
                            triggerOrganisationDisabled(Backend.this);
                        } else if (response.response.message().contains("Locked")) {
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



    @Override
    public void deleteUserSession(final String sessionId, final IDeleteUserSessionCallback callback) {

        final CancellableJob<Void> job = mMelronixBackend.deleteUserSession(mPublicId, sessionId);
        job.enqueue(new ApiCallback<Void>() {
            @Override
            public void onFailure(CancellableJob<Void> call, Throwable t) {
                Logger.error(getTag(), "User sessions delete error: %s", String.valueOf(t.getMessage()));
                DeleteSessionFailureReason reason = DeleteSessionFailureReason.SERVER_PROBLEM;
                if (t instanceof IOException) {
                    reason = DeleteSessionFailureReason.NETWORK_ERROR;
                }

                callback.userSessionDeleteError(reason);
            }

            @Override
            public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
                int statusCode = response.response.code();

                if (handleSpecialResponseCode(Backend.this, response.response.code(),
                        response.response.message())) {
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
                    // As in deleteAllUserSessions, unmatched codes are reported as NETWORK_ERROR.
                    default:
                        callback.userSessionDeleteError(DeleteSessionFailureReason.NETWORK_ERROR);
                }
            }
        });
    }

    /**
     * The url is appended to the base URL after "serve/", so it must be relative. The file is
     * written only on a 200 with a body.
     */
    @Override
    public void downloadAsset(final String url, final File target, final IDownloadAssetCallback callback) {

        // mBaseUrl must end with a slash for this concatenation to form a valid path, since none
        // is added here.
        final Request request = new Request.Builder().url(mBaseUrl + "serve/" + url).build();

        // This is a plain OkHttp call, not a Retrofit job, so the body arrives raw. It is not
        // passed through the encryption converter and is streamed straight to the target file.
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

                // Special codes are checked before the status branch. A claimed code ends the call
                // with FORCE_PASSWORD_CHANGE and leaves the target file untouched.
                if (handleSpecialResponseCode(Backend.this, response.code(), response.message())) {
                    callback.assetDownloadDidFail(AssetDownloadFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (statusCode == 200) {
                    final ResponseBody body = response.body();
                    if (body != null) {
                        // Okio.sink opens the target for writing, which replaces any existing
                        // content. If writeAll throws, the exception leaves this method before
                        // either callback runs.
                        final Sink sink = Okio.sink(target);
                        final BufferedSink bufferedSink = Okio.buffer(sink);
                        bufferedSink.writeAll(body.source());
                        bufferedSink.close();
                        callback.assetDownloadDidSucceed(url, target);
                    } else {
                        callback.assetDownloadDidFail(AssetDownloadFailureReason.SERVER_PROBLEM);
                    }
                } else {
                    // For non-200 codes, 404 means the asset does not exist and 5xx means a server
                    // problem. Every other code, such as 401 or 403, falls back to NETWORK_ERROR.
                    AssetDownloadFailureReason reason = AssetDownloadFailureReason.NETWORK_ERROR;
                    if (statusCode == 404) {
                        reason = AssetDownloadFailureReason.UNKNOWN_ASSET;
                    } else if (statusCode >= 500) {
                        reason = AssetDownloadFailureReason.SERVER_PROBLEM;
                    }
                    callback.assetDownloadDidFail(reason);
                }
            }
        });
    }

    /**
     * This works like downloadAsset, but the URL comes from getChatAvatarUrl for the given size,
     * and a 404 means the chat is unknown.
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
                    callback.chatAvatarDownloadError(ChatAvatarDownloadFailureReason.FORCE_PASSWORD_CHANGE);
                    return;
                }

                if (statusCode == 200) {
                    final ResponseBody body = response.body();
                    if (body != null) {
                        // The raw avatar bytes are written as received. decryptDownloadedImage is
                        // a separate step that turns such a file into its plain form.
                        final Sink sink = Okio.sink(target);
                        final BufferedSink bufferedSink = Okio.buffer(sink);
                        bufferedSink.writeAll(body.source());
                        bufferedSink.close();
                        callback.chatAvatarDownloaded(chatId, target);
                    } else {
                        callback.chatAvatarDownloadError(ChatAvatarDownloadFailureReason.SERVER_PROBLEM);
                    }
                } else {
                    // For example, 404 gives UNKNOWN_CHAT, 503 gives SERVER_PROBLEM, and 401 gives
                    // NETWORK_ERROR.
                    ChatAvatarDownloadFailureReason reason = ChatAvatarDownloadFailureReason.NETWORK_ERROR;
                    if (statusCode == 404) {
                        reason = ChatAvatarDownloadFailureReason.UNKNOWN_CHAT;
                    } else if (statusCode >= 500) {
                        reason = ChatAvatarDownloadFailureReason.SERVER_PROBLEM;
                    }
                    callback.chatAvatarDownloadError(reason);
                }
            }
        });
    }

    /**
     * This decrypts source into destination with the AES key held by mEncryptDecrypt. Failures
     * surface as EncryptionException instead of a callback.
     */
    public void decryptDownloadedImage(final File source, final File destination)
            throws EncryptionException {
        mUtils.decryptFile(source, destination, mEncryptDecrypt.getAesKey());
    }

    /**
     * Every client built here carries mPublicId, so a client built before mPublicId is set keeps
     * the null value.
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
    public RetrofitInstance createRetrofit() {
        final OkHttpClient okHttpClient = createHttpClient(mBackendUrl);

        final RetrofitBuilder builder = new RetrofitBuilder();
        // Retrofit resolves relative endpoint paths against mBaseUrl, while the HTTP client is
        // configured for mBackendUrl.
        builder.baseUrl(mBaseUrl);

        // A fresh ObjectMapper with default settings is used, so JSON mapping follows Jackson's
        // defaults.
        final ObjectMapper objectMapper = new ObjectMapper();
        final MediaType mediaType = ConverterConfig.DEFAULT_MEDIA_TYPE;
        final ConverterConfig converterConfig = new ConverterConfig();
        converterConfig.objectMapper = objectMapper;
        converterConfig.mediaType = mediaType;

        // This is the only converter factory added, so every request and response body is handled
        // by the encrypting converter.
        final EncryptionConverterFactory factory =
                EncryptionConverterFactory.create(converterConfig, mEncryptDecrypt);
        // These checks fail early with a named message instead of failing later inside the
        // Retrofit build.
        Objects.requireNonNull(factory, "factory == null");
        builder.converterFactories.add(factory);
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.client = okHttpClient;
        return builder.build();
    }

    @Override
    public String dateToETag(final Date date) {
        return ETagHelper.getETagHexStringFromDate(date);
    }
}
