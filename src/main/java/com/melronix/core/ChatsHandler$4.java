/*
 * Queued command that sends one chat message. On a network thread it encrypts the body and the
 * mentioned role names with the chat's secret, prepares attachment data, and passes everything to
 * the backend with a ChatsHandler$4$1 listener that reports back to the queue. The caller's
 * ISendMessageToServerCallback hears of each stage on the main thread. willStart announces the
 * send, the listener reports success, and didFail reports failureReason, which the listener sets
 * on backend failures.
 */
package com.melronix.core;

import com.melronix.core.backend.AttachmentData;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.ILinkPreview;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.backend.INotification;
import com.melronix.core.entities.IChat;
import com.melronix.core.msgqueue.ICommand;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.Logger;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import com.google.gson.Gson;

class ChatsHandler$4 implements ICommand {
    /**
     * Set by ChatsHandler$4$1 when the backend reports a send failure. It is not set on the
     * body-encryption failure path, so didFail then passes whatever value it already holds, null
     * on a first run.
     */
    IBackend.MessageSendFailureReason failureReason;
    final String val$messageBody;
    final IChat val$chat;
    final List val$roleNames;
    final List val$attachments;
    final ILinkPreview val$linkPreview;
    final String val$mapOverlay;
    final String val$uuid;
    final String val$replyToMessage;
    final boolean val$isAlert;
    final String val$alertType;
    final boolean val$forwarded;
    final IMentionsList val$mentionsList;
    final INotification val$notification;
    final ChatsHandler.ISendMessageToServerCallback val$sendMessageToServerCallback;
    final ChatsHandler this$0;
    /**
     * A reference to this command that the listener and the lambdas hand back to the queue
     * callback.
     */
    final ICommand thisCommand;

    public ChatsHandler$4(
            final ChatsHandler handler,
            final String message,
            final IChat chat,
            List mentionRoles,
            final List attachments,
            final ILinkPreview linkPreviewData,
            final String mapOverlayMarkerImageUrl,
            final String messageUuid,
            final String parentMessageUuid,
            final boolean alert,
            final String alertType,
            final boolean forwarded,
            final IMentionsList mentions,
            final INotification notification,
            final ChatsHandler.ISendMessageToServerCallback sendMessageToServerCallback) {
        this.val$messageBody = message;
        this.val$chat = chat;
        this.val$roleNames = mentionRoles;
        this.val$attachments = attachments;
        this.val$linkPreview = linkPreviewData;
        this.val$mapOverlay = mapOverlayMarkerImageUrl;
        this.val$uuid = messageUuid;
        this.val$replyToMessage = parentMessageUuid;
        this.val$isAlert = alert;
        this.val$alertType = alertType;
        this.val$forwarded = forwarded;
        this.val$mentionsList = mentions;
        this.val$notification = notification;
        this.val$sendMessageToServerCallback = sendMessageToServerCallback;
        this.this$0 = handler;
        thisCommand = this;
    }

    @Override
    public void execute(ICommand.ICommandExecutionCallback callback) {
        // All work runs on the network executor, so execute returns at once. The outcome reaches
        // the queue only through callback, either here or from the listener.
        ChatsHandler.getAppExecutors(this$0).networkIO().execute(() -> {
            // Stays null for a null or empty body, so the backend then receives a null body, for
            // example for a message that only carries attachments.
            String cipheredMessage = null;

            if (val$messageBody != null && !val$messageBody.isEmpty()) { // encrypt message if not empty

                // If encryption fails, the error is logged and the command fails without sending.
                try {
                    cipheredMessage =
                            ChatsHandler.getUtils(this$0).AESEncrypt(val$chat.getEncryptionSecret(), val$messageBody);
                } catch (EncryptionException e) {
                    Logger.error(ChatsHandler.getTag(), "cannot encrypt message body: %s", e.getMessage());
                    // A message whose body cannot be encrypted is never sent, and DONT_RETRY keeps
                    // the queue from trying again.
                    callback.commandDidFail(thisCommand, ICommand.RetryPolicy.DONT_RETRY);
                    return;
                }
            }

            // A role-encryption failure is only logged. The message still goes out with null
            // roles, unlike a body-encryption failure, which stops the send.
            String ciphedMentionRoles = null;
            if (val$roleNames != null && !val$roleNames.isEmpty()) { // encrypt roles

                try {
                    // The role list is serialised to one JSON array string, so a list of two names
                    // becomes a two-element array, and that whole string is encrypted as one
                    // value.
                    String roles = new Gson().toJson(val$roleNames);
                    ciphedMentionRoles = ChatsHandler.getUtils(this$0).AESEncrypt(val$chat.getEncryptionSecret(), roles);
                } catch (EncryptionException e) {
                    Logger.error(ChatsHandler.getTag(), "cannot encrypt roles: %s", e.getMessage());
                }
            }

            // preparing attachments and map tile (if any)
            AttachmentData attachmentData = ChatsHandler.runMapAttachments(this$0, val$chat.getEncryptionSecret(),
                    val$attachments, val$linkPreview, val$mapOverlay);

            // The listener holds this command and the queue callback so that a backend failure can
            // set failureReason and choose a retry policy.
            ChatsHandler.getBackend(this$0).sendMessage(val$chat, cipheredMessage, val$uuid, attachmentData,
                    val$replyToMessage, val$isAlert, val$alertType, val$forwarded, val$mentionsList,
                    ciphedMentionRoles, val$notification,
                    new ChatsHandler$4$1(this, callback, val$sendMessageToServerCallback));
        });
    }

    @Override
    public void willStart() {
        Executor executor = ChatsHandler.getAppExecutors(this$0).mainThread();
        ChatsHandler.ISendMessageToServerCallback callback = val$sendMessageToServerCallback;
        // Fails at once with NullPointerException if no send callback was given, before anything
        // is posted to the main thread.
        Objects.requireNonNull(callback);
        executor.execute(callback::messageWillSend);
    }

    @Override
    public void didFail() {
        ChatsHandler.ISendMessageToServerCallback callback = val$sendMessageToServerCallback;
        // failureReason is read when the posted task runs on the main thread, not at the moment
        // didFail is called.
        ChatsHandler.getAppExecutors(this$0).mainThread().execute(
                () -> callback.messageSendingFailed(failureReason));
    }
}
