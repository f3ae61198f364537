/*
 * Decrypts a push message into call metadata, checks call permissions and required ids, then
 * drives the shared call helper according to the call action. The notified path presents a ringing
 * call under a lock on the helper and records the call as notified so repeats are dropped; the
 * active, timeout and terminated paths dismiss ringing, show missed-call notifications or clear
 * per-chat state. A process-wide active flag on the incoming call worker marks that a call is
 * ringing, and shouldIgnoreCallEvent combines it with the helper's current call id to drop events
 * for a different call while one rings.
 */
package unnamed;

import android.content.Context;

import com.melronix.backend.AESEncryptDecrypt;
import com.melronix.core.ChatsHandler;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;
import com.melronix.messenger.calls.IncomingCallWorker;
import com.melronix.twandroid.Melronix;

import java.util.HashSet;
import java.util.Iterator;

public final class CallNotificationHandler {
    public static final CallNotificationHandlerCompanion Companion;
    public final Context context;
    /**
     * Call state holder shared by every branch below; its current call id and the worker's active
     * flag together decide whether a call is ringing.
     */
    public final CallHelper callController;

    static {
        Companion = new CallNotificationHandlerCompanion();
    }

    public CallNotificationHandler(Context context) {
        this.context = context;
        Context applicationContext = context.getApplicationContext();
        // The application context must be the app's Application class, otherwise the cast throws.
        this.callController = ((Application)applicationContext).getNetworkComponent();
    }

    public final void handleCallMessage(PushMessage message) {
        try {
            ChatsHandler.CallMode mode;
            boolean callsAllowed;
            CallAction action;
            // The payload is decrypted with the stored AES key and the resulting JSON parsed into
            // call metadata; a failure here ends handling by propagating out of the catch below.
            IPlatformUtils platformUtils = Melronix.getInstance().getPlatformUtils();
            AESEncryptDecrypt aesEncryptDecrypt = new AESEncryptDecrypt(platformUtils);
            aesEncryptDecrypt.setAesKey(Melronix.getDataStore().getAesKey());
            String json = aesEncryptDecrypt.decrypt(message.getPayload());
            Object parsed = new JsonConverter().parse(CallMetadata.class, json);
            CallMetadata metadata = (CallMetadata)parsed;
            // Only the chat type "1to1" uses the voice call permission; every other chat type uses
            // the group call permission.
            if(TextUtils2.safeEquals(metadata.getChatType(), "1to1")) {
                Boolean allowVoipCalls = Melronix.permissions().getAllowVoipCalls();
                // A null permission value would throw when unboxed.
                callsAllowed = ((boolean)allowVoipCalls);
            }
            else {
                Boolean allowVoipGroupCalls = Melronix.permissions().getAllowVoipGroupCalls();
                callsAllowed = ((boolean)allowVoipGroupCalls);
            }
            // A disallowed call is dropped after a trace, before any state is touched.
            if(!callsAllowed) {
                Logger.trace("y11", "Permission for calls is denied");
                return;
            }
            // Chat id and caller id are required by every branch, so messages missing either are
            // dropped silently.
            String chatId = metadata.getChatId();
            if(chatId == null) {
                return;
            }
            String callerId = metadata.getCallerId();
            if(callerId == null) {
                return;
            }
            // Read before any branch changes the store, so the notified branch sees whether the
            // chat already had an active call when this message arrived.
            boolean hasActiveCallInChat = this.callController.callStore().hasActiveCallInChat(chatId);
            // Any call mode other than "video", including a missing one, is treated as voice.
            if(TextUtils2.safeEquals(metadata.getCallMode(), "video")) {
                mode = ChatsHandler.CallMode.VIDEO;
            }
            else {
                mode = ChatsHandler.CallMode.VOICE;
            }
            // A missing or unrecognised action becomes UNDEFINED, which reaches the branch that
            // does nothing.
            String actionName = metadata.getAction();
            if(actionName == null) {
                action = CallAction.UNDEFINED;
            }
            else {
                switch(actionName) {
                    case "active": {
                        action = CallAction.ACTIVE;
                        break;
                    }
                    case "terminated": {
                        action = CallAction.TERMINATED;
                        break;
                    }
                    case "notified": {
                        action = CallAction.NOTIFIED;
                        break;
                    }
                    case "timeout": {
                        action = CallAction.TIMEOUT;
                        break;
                    }
                    default: {
                        action = CallAction.UNDEFINED;
                    }
                }
            }
            // Branch 0 presents a newly notified call, 1 handles a call answered on another
            // client, 2 a timeout, 3 a termination, and 4 nothing.
            switch(action.ordinal()) {
                case 0: {
                    String callId = metadata.getCallId();
                    if(callId == null) {
                        Logger.trace("y11", "Call ID is null on metadata");
                        return;
                    }
                    // A call already flagged as notified in the store is not presented twice.
                    if(this.callController.callStore().hasNotifiedCall(callId)) {
                        Logger.trace("y11", "Ignoring notified for %s, already flagged notified", new Object[]{callId});
                        return;
                    }
                    // If the helper already tracks this call id, it is being handled and nothing
                    // more is done.
                    String activeCallId = this.callController.getCallUuid();
                    if(activeCallId != null && TextUtils2.safeEquals(activeCallId, callId)) {
                        return;
                    }
                    Logger.trace("y11", "Call is notified");
                    Logger.trace("y11", "Show incoming call notification");
                    Logger.debug("y11", "[CallLatency] handleNotified: %d", new Object[]{System.currentTimeMillis()});
                    CallHelper callHelper = this.callController;
                    Context callContext = this.context;
                    String chatType = metadata.getChatType();
                    // Defaults keep the worker input non-null: chat type falls back to "1to1" and
                    // caller name to an empty string.
                    if(chatType == null) {
                        chatType = "1to1";
                    }
                    String callerName = metadata.getCallerName();
                    if(callerName == null) {
                        callerName = "";
                    }
                    boolean isVideo = TextUtils2.safeEquals(metadata.getCallMode(), "video");
                    // Locking the helper makes the check of the active flag and the writes of call
                    // id, mode, target and flag one step for any code that also locks the helper.
                    synchronized(callHelper) {
                        // While another call rings, no worker is started, but the steps after the
                        // lock still run, so this call is still marked notified.
                        if(IncomingCallWorker.Companion.getActive()) {
                            if(TextUtils2.safeEquals(callHelper.getCallUuid(), callId)) {
                                Logger.trace("v11", "Ignoring duplicate notified for %s, already ringing", new Object[]{callId});
                            }
                            else {
                                Logger.trace("v11", "Ignoring notified for %s, %s is already ringing", new Object[]{callId, callHelper.getCallUuid()});
                            }
                            Logger.error("v11", "Cannot start incoming call service");
                        }
                        else {
                            Logger.trace("v11", "Presenting incoming call %s (previous %s)", new Object[]{callId, callHelper.getCallUuid()});
                            // Call id, mode and caller are set before the flag and the worker, so
                            // the worker starts with the new call's state.
                            callHelper.setCallUuid(callId);
                            callHelper.setCallMode(isVideo ? ChatsHandler.CallMode.VIDEO : ChatsHandler.CallMode.VOICE);
                            callHelper.setCallTargetId(callerId);
                            IncomingCallWorker.Companion.setActive(true);
                            Logger.debug("v11", "[CallLatency] enqueue IncomingCallWorker: %d", new Object[]{System.currentTimeMillis()});
                            callHelper.enqueueIncomingCallWorker(callContext, callerId, callerName, chatId, chatType);
                        }
                    }
                    // A chat notification is started only when the chat had no active call before
                    // this message.
                    if(!hasActiveCallInChat) {
                        this.callController.initiateCallNotification(chatId, callId, mode, null, callerId);
                    }
                    // Recording the id makes later notified messages for the same call stop at the
                    // check above.
                    this.callController.callStore().setCallAsNotified(callId);
                    break;
                }
                case 1: {
                    // Dropped when a different call is ringing.
                    if(this.shouldIgnoreCallEvent(metadata.getCallId(), "active")) {
                        return;
                    }
                    String callId = metadata.getCallId();
                    if(callId == null) {
                        Logger.trace("y11", "Call ID is null on metadata");
                        return;
                    }
                    Logger.trace("y11", "Call is active in other client");
                    // Shows the chat notification and records that the call is active elsewhere,
                    // then removes the local notification.
                    this.callController.initiateCallNotification(chatId, callId, mode, null, callerId);
                    this.callController.markCallActiveElsewhere(mode, callId, callerId);
                    this.callController.cancelNotification();
                    // The ringing call is dismissed before the flag is cleared.
                    if(IncomingCallWorker.Companion.getActive()) {
                        this.callController.dismissIncomingCall();
                    }
                    // The flag is cleared even when nothing was ringing.
                    IncomingCallWorker.Companion.setActive(false);
                    return;
                }
                case 2: {
                    if(this.shouldIgnoreCallEvent(metadata.getCallId(), "timeout")) {
                        return;
                    }
                    Logger.trace("y11", "Call timeout");
                    Logger.trace("y11", "Show missed call notification");
                    CallHelper callHelper = this.callController;
                    String callId = metadata.getCallId();
                    // Only the ringing call with the same id is dismissed; the missed-call
                    // notification below is shown in either case.
                    if(callHelper.getCallUuid() != null && TextUtils2.safeEquals(callHelper.getCallUuid(), callId)) {
                        this.callController.dismissIncomingCall();
                    }
                    CallHelper missedCallHelper = this.callController;
                    String callerName = metadata.getCallerName();
                    if(callerName == null) {
                        callerName = "";
                    }
                    missedCallHelper.showMissedCallNotification(mode, chatId, callerName);
                    // Clearing the flag lets the next notified message present a new call.
                    IncomingCallWorker.Companion.setActive(false);
                    String timedOutCallId = metadata.getCallId();
                    if(timedOutCallId != null) {
                        CallHelper listenerHelper = this.callController;
                        Logger.trace("v11", "Notifying call timeout");
                        // Listeners are iterated from a copy, so a listener that registers or
                        // unregisters inside onCallEnded does not change this loop.
                        Iterator iterator = new HashSet(listenerHelper.getCallEventListeners()).iterator();
                        while(iterator.hasNext()) {
                            Object listener = iterator.next();
                            ((CallEventListener)listener).onCallEnded(timedOutCallId);
                        }
                    }
                    break;
                }
                case 3: {
                    if(!this.shouldIgnoreCallEvent(metadata.getCallId(), "terminated")) {
                        String callId = metadata.getCallId();
                        if(callId == null) {
                            Logger.trace("y11", "Call ID is null on metadata");
                            return;
                        }
                        Logger.trace("y11", "Call has been terminated");
                        // The user is marked as not in a call before any ringing UI is torn down.
                        this.callController.setUserInCall2(false);
                        // Only a call that is still ringing is cancelled, dismissed and reported
                        // as missed.
                        if(IncomingCallWorker.Companion.getActive()) {
                            Logger.trace("y11", "Show missed call notification");
                            this.callController.cancelCall(mode, callId);
                            this.callController.dismissIncomingCall();
                            CallHelper callHelper = this.callController;
                            String callerName = metadata.getCallerName();
                            callHelper.showMissedCallNotification(mode, chatId, callerName == null ? "" : callerName);
                            IncomingCallWorker.Companion.setActive(false);
                        }
                        // The chat's active call entry is removed and listeners told the call
                        // ended, whether or not it rang here.
                        this.callController.callStore().deleteActiveCallForChat(chatId);
                        this.callController.notifyCallEnded(mode, callId);
                    }
                    break;
                }
                case 4: {
                    break;
                }
                default: {
                    // Reached only if the ordinal falls outside 0 to 4.
                    Failures.noWhenBranchMatched();
                }
            }
        }
        catch(Throwable throwable) {
            // Any failure, including decrypt or parse errors and unboxing a null permission,
            // reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns true only when the id is non-null, a call is ringing, the helper has a call id and
     * that id differs. Example: with "A" ringing, an event for "B" is ignored, while one for "A"
     * or with a null id is handled.
     */
    public final boolean shouldIgnoreCallEvent(String callId, String event) {
        if(callId != null && IncomingCallWorker.Companion.getActive() && this.callController.getCallUuid() != null && !TextUtils2.safeEquals(this.callController.getCallUuid(), callId)) {
            Logger.trace("y11", "Ignoring %s for call %s, another call is ringing", new Object[]{event, callId});
            return true;
        }
        Logger.trace("y11", "Handling %s for call %s", new Object[]{event, callId});
        return false;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
