/*
 * Tracks one outgoing text message through the server send and keeps the chat's stored copy in
 * step. Each of the three callbacks, will-send, sent and failed, moves its work to the disk
 * executor. The message is set to SENDING before the request. On success it is swapped for a
 * server-confirmed SENT copy, and on error it is marked FAILED. The chat is stored after each
 * change, and listeners are told through the ChatsHandler post helpers.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ILiveLocationStatus;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executor;

class ChatsHandler$2 implements ChatsHandler.ISendMessageToServerCallback {
   final ITextMessage message;
   final IChat chat;
   final MessageFactory messageFactory;
   final ILiveLocationStatus liveLocationStatus;
   /**
    * The id the message had before the server gave it one; it is passed on when the sent message
    * is announced.
    */
   final String temporaryMessageId;
   /**
    * The batch handed to the failure notice; the success path does not use it.
    */
   final ArrayList messages;
   final ChatsHandler chatsHandler;

   @Override
   public void messageSendingFailed(IBackend.MessageSendFailureReason reason) {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).diskIO();
      final ITextMessage message = this.message;
      final IChat chat = this.chat;
      final ArrayList messages = this.messages;

      executor.execute(() -> handleMessageSendingFailed(message, chat, messages));
   }

   @Override
   public void messageSent(String messageId, String serverMessageId, long timestamp) {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).diskIO();
      final ITextMessage message = this.message;
      final IChat chat = this.chat;
      final MessageFactory messageFactory = this.messageFactory;
      final ILiveLocationStatus liveLocationStatus = this.liveLocationStatus;
      final String temporaryMessageId = this.temporaryMessageId;

      executor.execute(() -> handleMessageSent(message, chat, messageFactory, serverMessageId, timestamp, liveLocationStatus, temporaryMessageId));
   }

   @Override
   public void messageWillSend() {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).diskIO();
      final ITextMessage message = this.message;
      final IChat chat = this.chat;

      executor.execute(() -> handleMessageWillSend(message, chat));
   }

   public ChatsHandler$2(ChatsHandler chatsHandler, ITextMessage message, IChat chat, MessageFactory messageFactory, ILiveLocationStatus liveLocationStatus, String temporaryMessageId, ArrayList messages) {
      this.message = message;
      this.chat = chat;
      this.messageFactory = messageFactory;
      this.liveLocationStatus = liveLocationStatus;
      this.temporaryMessageId = temporaryMessageId;
      this.messages = messages;
      this.chatsHandler = chatsHandler;
   }

   private void handleMessageSendingFailed(ITextMessage message, IChat chat, ArrayList messages) {
      // A null message skips the status change, but the failure notice below is still posted for
      // the chat and the batch.
      if (message != null) {
         message.setMessageStatus(IMessage.MessageStatus.FAILED);
         chat.updateMessage(message);
         chat.store();
      }

      ChatsHandler.runPostMessagesDidSendFail(this.chatsHandler, chat, messages);
   }

   void handleMessageSent(ITextMessage message, IChat chat, MessageFactory messageFactory, String serverMessageId, long timestamp, ILiveLocationStatus liveLocationStatus, String temporaryMessageId) {
      // Unlike the failure path, a null message here posts no notice at all.
      if (message != null) {
         // Replace the temporary message with the one confirmed by the server
         chat.removeMessage(message);
         // new Date(timestamp).getTime() returns the same milliseconds, so the new copy carries
         // the server timestamp unchanged, along with the server id and SENT status.
         ITextMessage sentMessage = messageFactory.createNewMessage(message, serverMessageId, IMessage.MessageStatus.SENT, (new Date(timestamp)).getTime());
         chat.addMessage(sentMessage);
         chat.store();
         // Only a message with a live location status updates that record, which is then keyed to
         // the server id and timestamp.
         if (liveLocationStatus != null) {
            ChatsHandler.getChatsLocalStore(this.chatsHandler).updateLiveLocationStatus(liveLocationStatus, serverMessageId, timestamp);
         }

         // Passes both the temporary id and sentMessage, so the notice links the old entry to its
         // confirmed copy.
         ChatsHandler.runPostMessagesDidSend(this.chatsHandler, chat, temporaryMessageId, sentMessage);
      }

   }

   /**
    * Static because it only touches the message and chat passed in.
    */
   private static void handleMessageWillSend(ITextMessage message, IChat chat) {
      if (message != null) {
         message.setMessageStatus(IMessage.MessageStatus.SENDING);
         chat.updateMessage(message);
         chat.store();
      }

   }
}
