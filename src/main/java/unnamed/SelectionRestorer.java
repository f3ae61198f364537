/*
 * Runnable with two unrelated jobs chosen by kind, reading loosely typed fields that its creator
 * must fill before run. Kind 0 moves an EditText cursor out of any mention and records the
 * resulting selection start. It then posts a DeferredEditTask to run 50 ms later. Any other kind
 * builds the result of an SDP creation for the React Native bridge and resolves the promise with
 * it. That result holds the session description, transceiver info and the transceivers whose
 * receivers were not already known.
 */
package unnamed;

import android.widget.EditText;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.oney.WebRTCModule.WebRTCModule;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import kotlin.jvm.functions.Function1;

public final class SelectionRestorer implements Runnable {
    public ArrayList list;
    public int cursor;
    public Object target;
    public Object state;
    public Object owner;
    public Object extra;
    public Object callback;
    public final int kind;

    public final void run() {
        switch (this.kind) {
            case 0:
                EditText editText = (EditText) this.target;
                int position = this.cursor;
                ArrayList mentions = this.list;
                IntHolder intHolder = (IntHolder) this.state;
                RecipientList recipientList = (RecipientList) this.owner;
                String text = (String) this.extra;
                Function1 callback3 = (Function1) this.callback;
                int length = 0;
                // Null text counts as length 0.
                if (editText.getText() != null) {
                    length = editText.getText().length();
                }
                // A cursor at or past the end skips the mention check and goes to the end of the
                // text.
                if (position < length) {
                    // A cursor inside a mention is moved to the end of that mention.
                    for (Mention2 mention2 : (List<Mention2>) CollectionsKt.sortedWith(mentions, new FileComparator(9))) {
                        int start = mention2.getStart();
                        // end counts the @, the name and one more character. A mention named ann
                        // at start 4 gives "@ann" of length 4, so end is 4 + 4 + 1 = 9.
                        int end = ("@" + mention2.getName()).length() + start + 1;
                        // The loop stops at the first mention that starts after the cursor,
                        // leaving the cursor where it is.
                        if (position < start) {
                            break;
                        }
                        // This holds for any cursor from start to end inclusive. With the mention
                        // above, a cursor at 6 moves to 9.
                        if (position > start && position <= end || position == start) {
                            position = end;
                            break;
                        }
                    }
                    // Clamping keeps a mention end that runs past the text from producing an
                    // out-of-range selection.
                    length = Math.min(position, length);
                }
                editText.setSelection(length);
                // The selection start is read back from the EditText after setSelection rather
                // than taken from length.
                intHolder.setIntValue(editText.getSelectionStart());
                DeferredEditTask task = new DeferredEditTask(0);
                task.recipients = recipientList;
                task.editText = editText;
                task.text = text;
                task.callback = callback3;
                // The fence orders the task's field writes before the task is posted to the view's
                // queue.
                VarHandle.storeStoreFence();
                editText.postDelayed(task, 50);
                return;
            default:
                SdpCreateObserver sdpCreateObserver = (SdpCreateObserver) this.target;
                SessionDescription sessionDescription = (SessionDescription) this.state;
                PeerConnection peerConnection = (PeerConnection) this.owner;
                ArrayList existingReceiverIds = this.list;
                com.oney.WebRTCModule.c orderCounter = (com.oney.WebRTCModule.c) this.extra;
                int connectionId = this.cursor;
                Promise promise = (Promise) this.callback;
                WritableMap createMap = Arguments.createMap();
                WritableMap createMap2 = Arguments.createMap();
                // The description and its type are packed into sdpInfo under the keys sdp and
                // type.
                createMap2.putString("sdp", sessionDescription.description);
                createMap2.putString("type", sessionDescription.type.canonicalForm());
                createMap.putArray("transceiversInfo", WebRTCModule.O(sdpCreateObserver.webRtcModule, peerConnection));
                createMap.putMap("sdpInfo", createMap2);
                WritableArray createArray = Arguments.createArray();
                // Only transceivers whose receiver was not known before are reported as new.
                for (RtpTransceiver rtpTransceiver : peerConnection.getTransceivers()) {
                    // existingReceiverIds holds receiver ids, so a transceiver counts as new only
                    // if its receiver's id is not in it.
                    if (!existingReceiverIds.contains(rtpTransceiver.getReceiver().id())) {
                        WritableMap createMap3 = Arguments.createMap();
                        createMap3.putInt("transceiverOrder", orderCounter.a());
                        createMap3.putMap("transceiver", SerializeHelper.serializeTransceiver(connectionId, rtpTransceiver));
                        createArray.pushMap(createMap3);
                    }
                }
                createMap.putArray("newTransceivers", createArray);
                // The promise is resolved once, after both arrays and the sdpInfo map are in
                // place.
                promise.resolve(createMap);
                return;
        }
    }

    public SelectionRestorer(int i) {
        this.kind = i;
    }
}
