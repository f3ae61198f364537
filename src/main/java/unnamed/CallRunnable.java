/*
 * Runs one of two deferred jobs chosen by kind, taking its inputs from generic fields whose types
 * depend on that kind. Kind 0 turns a CallHelper, a participant list, two ids, a call mode and an
 * action into an extras bundle and starts CallActivity. Any other kind reads a PeerConnection's
 * remote description and its transceivers. It marks those whose receiver id is not in a known list
 * as new and resolves a bridge Promise with the collected map. Callers must fill the fields that
 * match kind before run, or the casts fail.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.oney.WebRTCModule.WebRTCModule;
import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.calls.CallActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;

public final class CallRunnable implements Runnable {
    public final int kind;
    public Object owner;
    public Object payload;
    public Serializable key;
    public Object extra;
    public Object handle;
    public int number;

    public CallRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallHelper callHelper = (CallHelper) this.owner;
                List participantsList = (List) this.payload;
                String myName = (String) this.key;
                String chatName = (String) this.extra;
                ChatsHandler.CallMode callMode = (ChatsHandler.CallMode) this.handle;
                int action = this.number;

                Intent intent = new Intent(callHelper.context, CallActivity.class);
                intent.addFlags(268435456);

                // participantIds stays null when no list is given. In that case PARTICIPANTS is
                // stored as a null array and participantCount keeps its earlier value. With three
                // users, participantCount becomes 3 and the array holds their three ids.
                ArrayList participantIds = null;
                if (participantsList != null) {
                    participantIds = new ArrayList();
                    Iterator it = participantsList.iterator();
                    while (it.hasNext()) {
                        IUser user = (IUser) it.next();
                        participantIds.add(user.getUserId());
                    }
                }

                if (participantIds != null) {
                    callHelper.participantCount = participantIds.size();
                }

                Bundle bundle = new Bundle();
                bundle.putString("CHAT_ID", myName);
                bundle.putString("CALLER_ID", chatName);
                // The call mode travels as the name of its enum constant.
                bundle.putString("CALL_MODE", ((Enum) callMode).name());

                String[] participantsArray = null;
                if (participantIds != null) {
                    participantsArray = (String[]) participantIds.toArray(new String[0]);
                }
                bundle.putStringArray("PARTICIPANTS", participantsArray);
                bundle.putInt("ACTION", action);
                // UUID is read from callHelper.callUuid when run executes, not when the runnable
                // was built.
                bundle.putString("UUID", callHelper.callUuid);

                intent.putExtras(bundle);
                callHelper.context.startActivity(intent);
                Logger.trace("v11", "Call activity should open");
                break;

            default:
                WebRtcSession module = (WebRtcSession) this.owner;
                PeerConnection pc = (PeerConnection) this.payload;
                ArrayList ids = (ArrayList) this.key;
                com.oney.WebRTCModule.c helper = (com.oney.WebRTCModule.c) this.extra;
                int order = this.number;
                Promise promise = (Promise) this.handle;

                WritableMap sdpInfoMap = Arguments.createMap();
                WritableMap resultMap = Arguments.createMap();

                SessionDescription remoteSdp = pc.getRemoteDescription();
                // Without a remote description, sdpInfo is stored as an empty map.
                if (remoteSdp != null) {
                    sdpInfoMap.putString("type", remoteSdp.type.canonicalForm());
                    sdpInfoMap.putString("sdp", remoteSdp.description);
                }
                resultMap.putArray("transceiversInfo", WebRTCModule.O(module.module, pc));
                resultMap.putMap("sdpInfo", sdpInfoMap);

                WritableArray newTransceiversArray = Arguments.createArray();
                for (RtpTransceiver transceiver : pc.getTransceivers()) {
                    String receiverId = transceiver.getReceiver().id();
                    // Only receivers absent from ids count as new. With ids [r1] and transceivers
                    // for r1 and r2, one entry is pushed, for r2. helper.a() is called once for
                    // each pushed entry.
                    if (!ids.contains(receiverId)) {
                        WritableMap transceiverData = Arguments.createMap();
                        transceiverData.putInt("transceiverOrder", helper.a());
                        transceiverData.putMap("transceiver", WebRtcMaps.toMap(order, transceiver));
                        newTransceiversArray.pushMap(transceiverData);
                    }
                }
                resultMap.putArray("newTransceivers", newTransceiversArray);

                // The promise receives transceiversInfo, sdpInfo and newTransceivers together in
                // one map.
                promise.resolve(resultMap);
                break;
        }
    }
}
