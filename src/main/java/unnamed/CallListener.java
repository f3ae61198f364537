package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IUser;

/**
 * Told by CallHelper (its listeners set) of the current call's changes: started, failed to start,
 * ended, a participant joined or left.
 */
public interface CallListener {
    void onCallEnded(ChatsHandler.CallMode callMode, String callUuid);

    void onCallInstantiateFailed(boolean hasFinished);

    void onCallInstantiated(ChatsHandler.CallMode callMode, String callUuid, String callSessionId);

    void onParticipantJoined(ChatsHandler.CallMode callMode, String callUuid, String userId);

    void onParticipantLeft(ChatsHandler.CallMode callMode, String callUuid, IUser user);
}
