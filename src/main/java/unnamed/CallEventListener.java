/*
 * Callback interface for a chat's call lifecycle: start, end, cancel, rejection, a participant
 * joining and mute changes, most keyed by chat id and call mode.
 */
package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IUser;

public interface CallEventListener {

    void onCallStarted(ChatsHandler.CallMode callMode, String callId, String chatId);

    void onCallEnded(String chatId);

    void onCallCanceled(ChatsHandler.CallMode callMode, String chatId);

    void onCallParticipantJoined(ChatsHandler.CallMode callMode, String chatId, IUser iUser);

    void onCallRejected(ChatsHandler.CallMode callMode, String chatId, String callId);

    void onMuteChanged(boolean isMuted);
}
