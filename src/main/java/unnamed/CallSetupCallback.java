/*
 * Handles the backend's answer to a call-setup request for one CallHelper. On failure it frees the
 * helper's resources and reports whether the reason was CONFLICT. On success it copies the request
 * fields and the returned id and token into the helper, then joins, registers and announces the
 * call in that order. call must be set before either callback runs; the other four fields feed
 * onSuccess.
 */
package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.Logger;
import com.melronix.twandroid.Melronix;

import java.util.Date;

public final class CallSetupCallback implements IBackend.ISetupCallCallback {
   public String conversationId;
   public String sessionId;
   public ChatsHandler.CallMode callMode;
   public String userId;
   public CallHelper call;

   public final void onFailure(IBackend.SetupCallFailureReason reason) {
      // getClass() only forces a NullPointerException on a null reason, before any cleanup starts.
      reason.getClass();
      CallHelper call = this.call;
      call.releaseResources();
      call.handleSetupFailure(reason == IBackend.SetupCallFailureReason.CONFLICT);
   }

   public final void onSuccess(String callId, String callToken, boolean flag, Date date) {
      callId.getClass();
      callToken.getClass();
      Logger.trace("v11", "Call initiated ...");
      CallHelper call = this.call;
      call.callId = callId;
      call = this.call;
      ChatsHandler.CallMode mode = this.callMode;
      call.callMode = mode;
      call.callToken = callToken;
      String conversationId = this.conversationId;
      call.conversationId = conversationId;
      call.sessionId = this.sessionId;
      call.userId = this.userId;
      call.joinCall(mode, callId, conversationId, true);
      Logger.trace("v11", "Call joined by caller ...");
      call = this.call;
      conversationId = this.conversationId;
      mode = this.callMode;
      String storedUserId = this.userId;
      String inviterId = storedUserId;
      // With no stored userId the current user counts as inviter; the getClass() below then fails
      // fast if that id is null too.
      if (storedUserId == null) {
         inviterId = Melronix.getThisUserId();
      }

      inviterId.getClass();
      call.registerCall(conversationId, callId, mode, callToken, inviterId);
      call = this.call;
      mode = this.callMode;
      String thisUserId = Melronix.getThisUserId();
      thisUserId.getClass();
      call.notifyJoined(mode, callId, thisUserId);
   }
}
