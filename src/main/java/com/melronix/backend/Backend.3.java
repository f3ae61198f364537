package com.melronix.backend;

import com.melronix.backend.api.ApiEmojiReactions;
import com.melronix.backend.api.ApiVoip;
import com.melronix.backend.models.ApiVersionsResponse;
import com.melronix.backend.models.ForcePasswordChangeRequest;
import com.melronix.backend.models.GetCallAuthInfo;
import com.melronix.backend.models.GetCallsResponse;
import com.melronix.backend.models.MessageResponse;
import com.melronix.backend.models.NotifyCalleesResponse;
import com.melronix.backend.models.PollEndData;
import com.melronix.backend.models.PollResponse;
import com.melronix.backend.models.UserBody;
import com.melronix.backend.utils.ETagHelper;
import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;
import unnamed.ApiCallback;
import unnamed.CancellableJob;
import unnamed.ApiResponse;

/**
 * Implements IBackend by adapting each REST call's outcome (transport failure, HTTP status, empty
 * body) into the failure-reason enum of the matching callback. Callbacks run on the HTTP client's
 * callback thread, not the caller's.
 */
public class Backend implements IBackend {
    private static final String TAG;
    private ApiVoip mApiCallsTWBackend;
    private ApiEmojiReactions mApiEmojiReactions;
    private String mBackendUrl;
    private String mBaseUrl;
    private TWBackend mMelronixBackend;
    private String mPublicId = null;

    @Override
    public void downloadImageFromUrl(String url, int desiredSize, final File outFile,
            final IDownloadImageFromUrlCallback callback) {
    Request request = new Request.Builder().url(url).build();
    // Goes through the authenticated client, so the session is sent along with the image request.
    getAuthenticatedHttpClient(null).newCall(request).enqueue(new Callback() {
      @Override public void onFailure(Call call, IOException e) {
        Logger.error(getTag(), "Cannot download image from url %s", String.valueOf(e.getMessage()));
        callback.imageDownloadError(ImageDownloadFailureReason.NETWORK_ERROR);
      }

      @Override public void onResponse(Call call, Response response) throws IOException {
        int code = response.code();
        // Checked before the status, so a code it consumes is always reported as
        // FORCE_PASSWORD_CHANGE rather than by the mapping below.
        if (handleSpecialResponseCode(Backend.this, response.code(), response.message())) {
          callback.imageDownloadError(ImageDownloadFailureReason.FORCE_PASSWORD_CHANGE);
          return;
        }

        if (code == 200) {
          ResponseBody body = response.body();
          if (body != null) {
            // The whole body is streamed into outFile, overwriting it. If writeAll throws, the
            // sink is not closed and OkHttp's onResponse propagates the IOException instead of
            // reporting through the callback.
            BufferedSink sink = Okio.buffer(Okio.sink(outFile));
            sink.writeAll(body.source());
            sink.close();
            callback.imageDownloaded(url, outFile);
          } else {
            callback.imageDownloadError(ImageDownloadFailureReason.SERVER_PROBLEM);
          }

        } else {
          // Any non-200 status that is neither 404 nor 5xx, such as 3xx or other 4xx, is reported
          // as NETWORK_ERROR.
          ImageDownloadFailureReason reason = ImageDownloadFailureReason.NETWORK_ERROR;
          if (code == 404) {
            reason = ImageDownloadFailureReason.UNKNOWN_URL;
          } else if (code >= 500) {
            reason = ImageDownloadFailureReason.SERVER_PROBLEM;
          }

          callback.imageDownloadError(reason);
        }
      }
    });
  }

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
          callback.userAvatarDownloadError(UserAvatarDownloadFailureReason.FORCE_PASSWORD_CHANGE);
          return;
        }

                if (code == 200) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // Same streaming as the image download: the file is overwritten, and a
                        // write error escapes without calling the callback.
                        BufferedSink sink = Okio.buffer(Okio.sink(outFile));
                        sink.writeAll(body.source());
                        sink.close();
                        callback.userAvatarDownloaded(userId, outFile);
                    } else {
                        callback.userAvatarDownloadError(UserAvatarDownloadFailureReason.SERVER_PROBLEM);
                    }

                } else {
                    UserAvatarDownloadFailureReason reason = UserAvatarDownloadFailureReason.NETWORK_ERROR;
                    // A missing avatar is read as an unknown user.
                    if (code == 404) {
                        reason = UserAvatarDownloadFailureReason.UNKNOWN_USER;
                    } else if (code >= 500) {
                        reason = UserAvatarDownloadFailureReason.SERVER_PROBLEM;
                    }

                    callback.userAvatarDownloadError(reason);
                }
            }
        });
  }

  /**
   * Parsing is delegated entirely; behaviour on a malformed or null tag is whatever ETagHelper
   * does.
   */
  @Override public Date eTagToDate(String eTag) {

    return ETagHelper.getDateFromETag(eTag);
  }

  @Override public void endCall(String callId, IBackend.IEndCallCallback callback) {
    mMelronixBackend.endCall(mPublicId, callId).enqueue(new ApiCallback<NotifyCalleesResponse>() {
      @Override public void onFailure(CancellableJob<NotifyCalleesResponse> call, Throwable t) {
        Logger.error(getTag(), "Cannot end call %s", String.valueOf(t.getMessage()));
        NotifyCalleesFailureReason reason = NotifyCalleesFailureReason.SERVER_PROBLEM;
        if (t instanceof IOException) {
          reason = NotifyCalleesFailureReason.NETWORK_ERROR;
        }
        callback.onFailure(reason);
      }

      @Override public void onResponse(CancellableJob<NotifyCalleesResponse> call,
          ApiResponse<NotifyCalleesResponse> response) {
        int code = response.rawResponse.code();
        Logger.trace(getTag(), "End call -> [%s]", String.valueOf(code));

        // Status 423 has several meanings, told apart by the response message.
        if (code == 451) {
          triggerAppWipe(Backend.this);
          return;
        } else if (code == 423) {
          // The message is matched by substring; a 423 whose message has neither phrase still
          // reports SERVER_PROBLEM with no extra trigger.
          if (response.rawResponse.message().contains("Organisation disabled")) {
            triggerOrganisationDisabled(Backend.this);
          } else if (response.rawResponse.message().contains("Locked")) {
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

        // A success status with no parsed body is still reported as a failure, since uuid and
        // status cannot be read.
        NotifyCalleesResponse resp = response.body;
        if (resp != null) {
          callback.onSuccess(resp.getUuid(), resp.getLatestStatus());
        } else {
          Logger.error(getTag(), "End call server problem");
          callback.onFailure(NotifyCalleesFailureReason.SERVER_PROBLEM);
        }
      }
    });
  }

  @Override public void endPoll(String pollId, IPollEndCallback callback) {
    PollEndData endData = PollEndData.create(pollId);

    mMelronixBackend.endPoll(mPublicId, endData).enqueue(new ApiCallback<PollResponse>() {
      @Override public void onFailure(CancellableJob<PollResponse> call, Throwable t) {
        Logger.error(getTag(), "Poll end error %s", String.valueOf(t.getMessage()));
        PollVoteFailureReason reason = PollVoteFailureReason.SERVER_PROBLEM;
        if (t instanceof IOException) {
          reason = PollVoteFailureReason.NETWORK_ERROR;
        }
        callback.pollEndError(reason);
      }

      @Override public void onResponse(CancellableJob<PollResponse> call,
          ApiResponse<PollResponse> response) {
        int code = response.rawResponse.code();
        // Special codes are checked before the status switch, so a code it handles never reaches
        // the mappings below and is always reported as FORCE_PASSWORD_CHANGE.
        if (handleSpecialResponseCode(Backend.this, response.rawResponse.code(), response.rawResponse.message())) {
          callback.pollEndError(PollVoteFailureReason.FORCE_PASSWORD_CHANGE);
          return;
        }

        if (code == 200) {
          // The body is passed on as is and may be null even on 200.
          callback.pollEnded(response.body);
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

  @Override
  public void forcePasswordChange(String oldPassword, String newPassword,
      final IChangePasswordCallback callback) {
    ForcePasswordChangeRequest.Companion creator =
        ForcePasswordChangeRequest.Companion;
    ForcePasswordChangeRequest data = creator.create(oldPassword, newPassword);
    mMelronixBackend.forcePasswordChange(mPublicId, data).enqueue(new ApiCallback<Void>() {
      @Override public void onFailure(CancellableJob<Void> call, Throwable t) {
        Logger.error(getTag(), "Change password error: %s", String.valueOf(t.getMessage()));
        ChangePasswordFailureReason reason = ChangePasswordFailureReason.SERVER_PROBLEM;
        if (t instanceof IOException) {
          reason = ChangePasswordFailureReason.NETWORK_ERROR;
        }

        callback.onError(reason);
      }

      // Unlike the other handlers, special response codes are not checked here, since this request
      // is itself the forced password change.
      @Override public void onResponse(CancellableJob<Void> call, ApiResponse<Void> response) {
        int code = response.rawResponse.code();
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

  public ApiEmojiReactions getApiEmojiReactions() {
    return mApiEmojiReactions;
  }

  /**
   * Used to get the API versions.
   * @param callback will notify about operation result
   */
  @Override
  public void getApiVersions(IGetApiVersionsCallback callback) {
    mMelronixBackend.getApiVersions().enqueue(new ApiCallback<ApiVersionsResponse>() {
      @Override public void onFailure(CancellableJob<ApiVersionsResponse> call, Throwable t) {
        // Failure is reported before logging, so the log line may follow work the callback already
        // started.
        callback.onFailure();
        Logger.error(getTag(), "Cannot get api versions %s", String.valueOf(t.getMessage()));
      }

      @Override public void onResponse(CancellableJob<ApiVersionsResponse> call,
          ApiResponse<ApiVersionsResponse> response) {
        ApiVersionsResponse versionsResponse = response.body;
        // A non-200 status or empty body calls neither onSuccess nor onFailure, so a caller
        // waiting on this callback is never released in that case.
        if (response.rawResponse.code() == 200 && versionsResponse != null) {
          callback.onSuccess(versionsResponse.getVersions());
        }
      }
    });
  }

  /**
   * Returns null when not authenticated; callers below use the result without a check, so they
   * rely on a session already existing. The cache directory may be null.
   */
  public OkHttpClient getAuthenticatedHttpClient(File cacheDir) {
    if (isNotAuthenticated()) {
      Logger.error(TAG, "Cannot get authenticated http client.");
      return null;
    }
    return createHttpClient(mBackendUrl, true, cacheDir);
  }

  @Override
  public String getBaseURL() {
    return mBaseUrl;
  }

  @Override public void getBlockedContacts(IBlockedContactsCallback callback) {
    mMelronixBackend.getBlockedContacts(mPublicId).enqueue(new ApiCallback<List<UserBody>>() {
      @Override public void onFailure(CancellableJob<List<UserBody>> call, Throwable t) {
        // The cause is dropped; the callback gets no reason and nothing is logged.
        callback.onError();
      }

      @Override public void onResponse(CancellableJob<List<UserBody>> call,
          ApiResponse<List<UserBody>> response) {
        // The response status is not checked; any response, including an error status, reports
        // success, with an empty list when no body was parsed.
        List<UserBody> blockedContacts = response.body;

        if (blockedContacts == null) {
          blockedContacts = new ArrayList<>();
        }
        // Always hands over a fresh list, so the callback may modify it without touching the
        // parsed response.
        callback.onSuccess(new ArrayList<>(blockedContacts));
      }
    });
  }

  @Override
  public void getCallAuthInfo(String conversationId, IGetCallAuthInfoCallback callback) {
    mMelronixBackend.getCallAuthInfo(mPublicId, conversationId).enqueue(new ApiCallback<GetCallAuthInfo>() {
      @Override
      public void onFailure(CancellableJob<GetCallAuthInfo> call, Throwable t) {
        Logger.error(getTag(), "Cannot get call auth info %s", String.valueOf(t.getMessage()));
        GetCallAuthInfoFailureReason reason = GetCallAuthInfoFailureReason.SERVER_PROBLEM;
        if (t instanceof IOException) {
          reason = GetCallAuthInfoFailureReason.NETWORK_ERROR;
        }
        callback.onFailure(reason);
      }

      @Override
      public void onResponse(CancellableJob<GetCallAuthInfo> call, ApiResponse<GetCallAuthInfo> response) {
        int code = response.rawResponse.code();
        Logger.trace(getTag(), "Get call auth info -> [%s]", String.valueOf(code));

        // Status 423 has several meanings, told apart by the response message.
        if (code == 451) {
          triggerAppWipe(Backend.this);
          return;
        } else if (code == 423) {
          if (response.rawResponse.message().contains("Organisation disabled")) {
            triggerOrganisationDisabled(Backend.this);
          } else if (response.rawResponse.message().contains("Locked")) {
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

        GetCallAuthInfo getCallAuthInfo = response.body;
        if (getCallAuthInfo != null) {
          callback.onSuccess(getCallAuthInfo);
        } else {
          Logger.error(getTag(), "Get calls server problem");
          callback.onFailure(GetCallAuthInfoFailureReason.SERVER_PROBLEM);
        }
      }
    });
  }

  @Override
  public void getCalls(IGetCallsCallback callback) {
    mMelronixBackend.getCalls(mPublicId).enqueue(new ApiCallback<GetCallsResponse>() {
      @Override
      public void onFailure(CancellableJob<GetCallsResponse> call, Throwable t) {
        Logger.error(getTag(), "Cannot get calls %s", String.valueOf(t.getMessage()));
        GetCallsFailureReason reason = GetCallsFailureReason.SERVER_PROBLEM;
        if (t instanceof IOException) {
          reason = GetCallsFailureReason.NETWORK_ERROR;
        }
        callback.onFailure(reason);
      }

      @Override
      public void onResponse(CancellableJob<GetCallsResponse> call, ApiResponse<GetCallsResponse> response) {
        Response rawResponse = response.rawResponse;
        GetCallsResponse callsResponse = response.body;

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
          // Copies the results into a raw ArrayList; element type is not checked here.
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

  @Override
  public String getChatAvatarUrl(String chatUniqueIdentifier, int desiredSize) {
    return String.format("%st/%s/avatar?s=%d&c", mBaseUrl, chatUniqueIdentifier, desiredSize);
  }

  @Override
  public void getChatMessages(String chatId, String after, IGetChatMessagesCallback callback) {
    // The order here is after, then chatId, which differs from this method's own parameter order.
    mMelronixBackend.getChatMessages(mPublicId, after, chatId).enqueue(
        new ApiCallback<List<MessageResponse>>() {
          @Override
          public void onFailure(CancellableJob<List<MessageResponse>> call, Throwable t) {
            Logger.error(getTag(), "Chat messages fetch error: %s", String.valueOf(t.getMessage()));
            GenericNetFailureReason reason = GenericNetFailureReason.SERVER_PROBLEM;
            if (t instanceof IOException) {
              reason = GenericNetFailureReason.NETWORK_ERROR;
            }
            callback.chatMessagesFetchError(reason);
          }

          @Override
          public void onResponse(CancellableJob<List<MessageResponse>> call,
              ApiResponse<List<MessageResponse>> response) {
            Response responseObject = response.rawResponse;
            List<MessageResponse> messageResponses = response.body;

            int code = responseObject.code();

            if (handleSpecialResponseCode(Backend.this, response.rawResponse.code(),
                response.rawResponse.message())) {
              callback.chatMessagesFetchError(GenericNetFailureReason.FORCE_PASSWORD_CHANGE);
              return;
            }

            // On 200 an absent body becomes an empty list, so callers can treat "no messages" and
            // "no body" alike. Any other status is SERVER_PROBLEM with no further detail.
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

}
