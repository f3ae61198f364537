/*
 * Converts server message responses into locally stored text messages and builds new outgoing
 * messages. createMessagesFromResponse handles each response in turn: it looks up the chat and any
 * replied-to message, collects attachments with extractAttachments and checks
 * hasKnownAttachmentField. It then hands everything to createMessageFromResponse, which decrypts
 * the body, link preview and sender roles with the chat secret. That method either drops the
 * message, flags it as incompatible or creates it through the chats store. The injected stores,
 * platform utilities and data store are shared by every method, and the data store's current user
 * id decides the sent/received and uploaded/received states.
 */
package com.melronix.core;

import com.melronix.core.backend.AttachmentData;
import com.melronix.core.backend.ILinkPreview;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.backend.ITextMessageResponse;
import com.melronix.core.backend.ITextMessageWithRawAttachmentsResponse;
import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.IAttachmentCalendar;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.entities.IAttachmentLocation;
import com.melronix.core.entities.IAttachmentPoll;
import com.melronix.core.entities.IAttachmentVisual;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IEncryptedLiveLocation;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IRole;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;

class MessageFactory {
  private static final String TAG = MessageFactory.class.getSimpleName();
  private final IChatsLocalStore chatsLocalStore;
  private final IUsersLocalStore mUsersRepository;
  private final IPlatformUtils mPlatformUtils;
  /**
   * Supplies the current user id, which marks responses as the user's own, and the app settings
   * that turn sender roles on for new messages.
   */
  private final DataStore mDataStore;
  /**
   * Default constructor using different providers for user information and algorithm for decryption.
   */
  public MessageFactory(IChatsLocalStore chatRepo, IUsersLocalStore usersRepo, DataStore dataStore, IPlatformUtils utils) {
    chatsLocalStore = chatRepo;
    mUsersRepository = usersRepo;
    mPlatformUtils = utils;
    mDataStore = dataStore;
  }

  /**
   * Decrypts the body, link preview and sender roles with chatSecret. A failure on the link
   * preview or roles is only logged and leaves that value null. Returns null, so the caller skips
   * the message, when a message that is not deleted has no text and no attachments, yet attachment
   * fields were present or body decryption failed. If nothing known was sent at all, the message
   * is still created but flagged "INCOMPATIBLE".
   */
  private ITextMessage createMessageFromResponse(IChat chat, String chatSecret, String msgId,
                                                 String fromId, String fromName, long timestamp,
                                                 String body, String uuid,
                                                 List<IAttachment> attachments, IMessage reply,
                                                 IMessage.MessageStatus status, boolean isAdminAlert,
                                                 boolean deleted, String adminAlertType, boolean isForwarded,
                                                 String linkPreview, IMentionsList mentions,
                                                 String encryptedSenderRoles, boolean hasKnownAttachmentKey) {
    String decryptedText = null;
    boolean bodyDecodingFailed = false;
    if (body != null && !body.isEmpty()) {
      try {
        decryptedText = mPlatformUtils.AESDecrypt(chatSecret, body);
      } catch (EncryptionException e) {
        // Recorded so the check below can tell content that failed to decrypt apart from content
        // that was never sent.
        bodyDecodingFailed = true;
        Logger.error(TAG, "Cannot decrypt message body %s", String.valueOf(e.getMessage()));
      }
    }

    boolean decryptedTextIsEmpty = decryptedText == null || decryptedText.isEmpty();
    // A null list, which the caller passes when attachment extraction threw, counts the same as an
    // empty list.
    boolean attachmentIsEmpty = attachments == null || attachments.size() == 0;
    boolean incomprehensibleMessage = false;

    ILinkPreview parsedLinkPreview = null;
    if (linkPreview != null && !linkPreview.isEmpty()) {
      try {
        String linkPreviewPayload = mPlatformUtils.AESDecrypt(chatSecret, linkPreview);
        parsedLinkPreview = chatsLocalStore.createNewLinkPreview(linkPreviewPayload);
      } catch (EncryptionException e) {
        Logger.error(TAG, "Cannot decrypt link preview %s", String.valueOf(e.getMessage()));
      }
    }

    String senderRoleNames = null;
    if (encryptedSenderRoles != null && !encryptedSenderRoles.isEmpty()) {
      try {
        senderRoleNames = mPlatformUtils.AESDecrypt(chatSecret, encryptedSenderRoles);
      } catch (EncryptionException e) {
        Logger.error(TAG, "Cannot decrypt sender roles %s", String.valueOf(e.getMessage()));
      }
    }

    // Example: the body is non-empty but AESDecrypt throws, and there are no attachments, so the
    // message is dropped. If the body is null and no attachment field is set, the message is kept
    // with empty text and the "INCOMPATIBLE" marker. Deleted messages skip this check entirely.
    if (!deleted && decryptedTextIsEmpty && attachmentIsEmpty) {
      if (hasKnownAttachmentKey || bodyDecodingFailed) {
        Logger.error(TAG, "Ignoring message %s: known content could not be decoded", msgId);
        return null;
      }
      incomprehensibleMessage = true;
      Logger.debug(TAG, "Incompatible message %s: no known content", msgId);
    }

    // A null decrypted text becomes the empty string, so the store never receives null text.
    String text;
    if (decryptedText != null) {
      // Replace carriage returns with the system line separator
      text = decryptedText.replaceAll("\r", System.lineSeparator());
    } else {
      text = "";
    }

    String encodingError = incomprehensibleMessage ? "INCOMPATIBLE" : null;
    // The long timestamp is wrapped in a Date here, and the parsed link preview and decrypted role
    // names are passed through, possibly null.
    final ITextMessage message = chatsLocalStore.createNewMessage(chat, msgId, fromId,
        fromName, new Date(timestamp), text, uuid, "", attachments, reply, isAdminAlert, deleted,
        adminAlertType, isForwarded, parsedLinkPreview, mentions, senderRoleNames, encodingError);
    // The status is applied after the store creates the message rather than being passed in at
    // creation.
    message.setMessageStatus(status);
    return message;
  }

  /**
   * Returns an empty, non-null list for any response that is not an
   * ITextMessageWithRawAttachmentsResponse. Otherwise each raw field that isAbsent rejects is
   * skipped, and the rest are appended in a fixed order: gallery, files, sound, video, location,
   * calendar, polls, then map overlay. The location, live location and calendar payloads are
   * AES-decrypted with cipherKey, and their failures are caught and logged so that one bad
   * attachment does not lose the others.
   */
  private List<IAttachment> extractAttachments(ITextMessageResponse msgResponse, String cipherKey) throws EncryptionException {
    List<IAttachment> attachments = new ArrayList<>();
    if (msgResponse instanceof ITextMessageWithRawAttachmentsResponse) {
      IAttachmentAsset.AttachmentStatus attStatus;
      // Objects.equals tolerates a null sender or current-user id. Attachments on the user's own
      // messages are treated as already uploaded.
      final boolean isFromMyself = Objects.equals(msgResponse.getFromUserId(), mDataStore.getThisUserId());
      if (isFromMyself) {
        attStatus = IAttachmentAsset.AttachmentStatus.UPLOADED;
      } else {
        attStatus = IAttachmentAsset.AttachmentStatus.RECEIVED;
      }
      final ITextMessageWithRawAttachmentsResponse safeMsgResponse = (ITextMessageWithRawAttachmentsResponse) msgResponse;
      String rawAttachmentPayloadString = safeMsgResponse.getGalleryAttachments();
      if (!isAbsent(rawAttachmentPayloadString)) {
        List<IAttachmentVisual> photoAttachments = chatsLocalStore.parsePhotoAttachments(rawAttachmentPayloadString, attStatus);
        if (photoAttachments != null) {
          attachments.addAll(photoAttachments);
        }
      }

      rawAttachmentPayloadString = safeMsgResponse.getFileAttachments();
      if (!isAbsent(rawAttachmentPayloadString)) {
        List<IAttachmentFile> fileAttachments = chatsLocalStore.parseFileAttachments(rawAttachmentPayloadString, attStatus);
        if (fileAttachments != null) {
          attachments.addAll(fileAttachments);
        }
      }

      rawAttachmentPayloadString = safeMsgResponse.getSoundAttachment();
      if (!isAbsent(rawAttachmentPayloadString)) {
        // Only the asset id taken from the sound URL is stored. The video payload below is passed
        // to the store unchanged.
        String soundAssetId = AttachmentData.assetIdFromUrl(rawAttachmentPayloadString);
        IAttachment soundAttachment = chatsLocalStore.createNewSoundAttachment(soundAssetId, attStatus);
        attachments.add(soundAttachment);
      }

      rawAttachmentPayloadString = safeMsgResponse.getVideoAttachment();
      if (!isAbsent(rawAttachmentPayloadString)) {
        IAttachment videoAttachment = chatsLocalStore.createNewVideoAttachment(rawAttachmentPayloadString, attStatus);
        attachments.add(videoAttachment);
      }

      String locationRawAttachment = safeMsgResponse.getLocationAttachment();
      String liveLocationRawAttachment = safeMsgResponse.getLiveLocationAttachment();
      // Set only once a live location attachment is actually added, so a live location that fails
      // to decode still lets the static location be used.
      boolean locationHasBeenParsed = false;
      if (!isAbsent(liveLocationRawAttachment)) {
        IEncryptedLiveLocation encryptedLiveLocation = chatsLocalStore.parseLiveLocationAttachment(liveLocationRawAttachment);
        if (encryptedLiveLocation != null) {
          IAttachment liveLocationAttachment = null;
          // Catching Exception covers both a decryption failure and any failure while parsing or
          // building the live location.
          try {
            String liveLocationRaw = mPlatformUtils.AESDecrypt(cipherKey, encryptedLiveLocation.getEncryptedLocationData());
            liveLocationAttachment = chatsLocalStore.createNewLiveLocationAttachment(encryptedLiveLocation.getDuration(),
                chatsLocalStore.parseLiveLocation(liveLocationRaw));
          } catch (Exception e) {
            Logger.error(TAG, "Cannot decode live location %s", String.valueOf(e.getMessage()));
          }

          if (liveLocationAttachment != null) {
            attachments.add(liveLocationAttachment);
            locationHasBeenParsed = true;
          }
        }
      }

      // A static location is only used when no live location could be added
      if (!isAbsent(locationRawAttachment) && !locationHasBeenParsed) {
        try {
          String locationRaw = mPlatformUtils.AESDecrypt(cipherKey, locationRawAttachment);
          IAttachmentLocation locationAttachment = chatsLocalStore.createNewLocationAttachment(locationRaw);
          if (locationAttachment != null) {
            attachments.add(locationAttachment);
          }
        } catch (Exception e) {
          Logger.error(TAG, "Cannot decode location %s", String.valueOf(e.getMessage()));
        }
      }

      String calendarRawAttachment = safeMsgResponse.getCalendarAttachment();
      if (!isAbsent(calendarRawAttachment)) {
        try {
          String calendarRaw = mPlatformUtils.AESDecrypt(cipherKey, calendarRawAttachment);
          IAttachmentCalendar calendarAttachment = chatsLocalStore.createNewCalendarAttachment(calendarRaw);
          if (calendarAttachment != null) {
            attachments.add(calendarAttachment);
          }
        } catch (Exception e) {
          Logger.error(TAG, "Cannot decode calendar %s", String.valueOf(e.getMessage()));
        }
      }

      rawAttachmentPayloadString = safeMsgResponse.getInteractiveAttachments();
      if (!isAbsent(rawAttachmentPayloadString)) {
        List<IAttachmentPoll> pollAttachments = chatsLocalStore.parsePollAttachments(rawAttachmentPayloadString);
        if (pollAttachments != null) {
          attachments.addAll(pollAttachments);
        }
      }
      // This check runs only for raw-attachment responses, unlike the map-overlay check in
      // hasKnownAttachmentField, which looks at any response.
      if (!isAbsent(msgResponse.getMapOverlay())) {
        IAttachment mapOverlayAttachment = chatsLocalStore.createNewMapOverlayAttachment(msgResponse.getMapOverlay(), attStatus);
        attachments.add(mapOverlayAttachment);
      }
    }
    return attachments;
  }

  /**
   * Reports whether the response carried any attachment field that this code understands, even if
   * that field later failed to parse or decrypt. The answer feeds the drop-or-flag decision in
   * createMessageFromResponse. Only the map overlay is checked for responses that are not
   * raw-attachment responses.
   */
  private boolean hasKnownAttachmentField(ITextMessageResponse msgResponse) {
    if (!isAbsent(msgResponse.getMapOverlay())) {
      return true;
    }
    if (!(msgResponse instanceof ITextMessageWithRawAttachmentsResponse)) {
      return false;
    }
    final ITextMessageWithRawAttachmentsResponse safeMsgResponse = (ITextMessageWithRawAttachmentsResponse) msgResponse;
    return !isAbsent(safeMsgResponse.getGalleryAttachments())
        || !isAbsent(safeMsgResponse.getFileAttachments())
        || !isAbsent(safeMsgResponse.getSoundAttachment())
        || !isAbsent(safeMsgResponse.getVideoAttachment())
        || !isAbsent(safeMsgResponse.getLocationAttachment())
        || !isAbsent(safeMsgResponse.getLiveLocationAttachment())
        || !isAbsent(safeMsgResponse.getCalendarAttachment())
        || !isAbsent(safeMsgResponse.getInteractiveAttachments());
  }

  /**
   * Treats null, blank and empty JSON array or object payloads as missing. For example, " [] "
   * trims to "[]" and counts as absent, while "[1]" does not.
   */
  private static boolean isAbsent(String value) {
    if (value == null) {
      return true;
    }
    String trimmed = value.trim();
    return trimmed.isEmpty() || trimmed.equals("[]") || trimmed.equals("{}");
  }

  /**
   * Output keeps the input order, minus responses whose chat is unknown and messages that
   * createMessageFromResponse drops. An EncryptionException from extractAttachments is logged, and
   * the message is still built with null attachments.
   */
  public List<? extends ITextMessage> createMessagesFromResponse(List<? extends ITextMessageResponse> responses) {
    final List<ITextMessage> messages = new ArrayList<>();
    for (ITextMessageResponse msgResponse : responses) {
      IChat chat = chatsLocalStore.getChatById(msgResponse.getChatId());
      if (chat == null) {
        Logger.error(TAG, "Unknown chat %s", String.valueOf(msgResponse.getChatId()));
        continue;
      }
      final String replyId = msgResponse.getReplyToMessageId();
      // The reply lookup is done only when the response names a reply id.
      final IMessage replyToMessage = replyId != null ? chatsLocalStore.getMessageById(msgResponse.getReplyToMessageId()) : null;
      List<IAttachment> attachments = null;
      try {
        attachments = extractAttachments(msgResponse, chat.getEncryptionSecret());
      } catch (EncryptionException e) {
        Logger.error(TAG, "Cannot extract attachments %s", String.valueOf(e.getMessage()));
      }
      final boolean hasKnownAttachments = hasKnownAttachmentField(msgResponse);
      // Messages whose sender is the current user are marked SENT, and all others RECEIVED.
      IMessage.MessageStatus status = Objects.equals(mDataStore.getThisUserId(), msgResponse.getFromUserId()) ? IMessage.MessageStatus.SENT : IMessage.MessageStatus.RECEIVED;
      ITextMessage message = createMessageFromResponse(chat, chat.getEncryptionSecret(), msgResponse.getMessageId(),
          msgResponse.getFromUserId(), msgResponse.getSenderDisplayName(),
          msgResponse.getTimestamp(), msgResponse.getBody(), msgResponse.getUuid(),
          attachments, replyToMessage, status, msgResponse.isAlert(),
          msgResponse.isDeleted(), msgResponse.getAlertType(),
          msgResponse.isForwarded(), msgResponse.getLinkPreview(), msgResponse.getMentionsList(),
          msgResponse.getRoles(), hasKnownAttachments);
      if (message == null) {
        continue;
      }
      messages.add(message);
    }
    return messages;
  }

  /**
   * Creates a new message for given chat, from given user, with given parameters.
   *
   * @param chat        chat
   * @param uuid        uuid
   * @param fromUser    from user
   * @param timestamp   time stamp
   * @param text        text
   * @param attachments attachment
   */
  public ITextMessage createNewMessage(IChat chat, String uuid, IUser fromUser, Date timestamp,
                                       String text, String id, String parentId, List<? extends IAttachment> attachments,
                                       String replyToMessageId, IMessage.MessageStatus status, boolean isAdminAlert,
                                       String adminAlertType, boolean isForwarded, ILinkPreview linkPreview,
                                       IMentionsList mentionsList) {
    // Returns null instead of creating a message when there is no chat to attach it to.
    if (chat == null) {
      Logger.error(TAG, "Cannot create message for null chat");
      return null;
    }

    // Replace carriage returns with the system line separator
    if (text != null) {
      // Carriage returns are rewritten here the same way as in messages decoded from responses.
      text = text.replaceAll("\r", System.lineSeparator());
    }

    final ITextMessage message = chatsLocalStore.createNewMessage(chat, uuid, fromUser, null,
        timestamp, text, id, parentId, attachments, replyToMessageId, isAdminAlert,
        adminAlertType, isForwarded, linkPreview, mentionsList);
    // Boolean.TRUE.equals treats a null roles setting as disabled. The role names attached are
    // those of the current user from the data store, not those of fromUser.
    if (message != null && Boolean.TRUE.equals(mDataStore.getAppSettings().isRolesEnabled())) {
      final IUser thisUser = mUsersRepository.getUserById(mDataStore.getThisUserId());
      if (thisUser != null) {
        final List<IRole> roles = mUsersRepository.searchRolesByUserId(thisUser.getUserId());
        if (roles != null && !roles.isEmpty()) {
          final List<String> roleNames = new ArrayList<>();
          for (IRole r : roles) {
            roleNames.add(r.getName());
          }
          // Stored as a JSON array of role names, for example ["Admin","Staff"]. When the user has
          // no roles, no value is set.
          message.setSenderRoleNames(new Gson().toJson(roleNames));
        }
      }
    }
    message.setMessageStatus(status);
    return message;
  }

  /**
   * Delegates to the chats store, which owns the cached message.
   */
  public void updateCachedMessage(IMessage msg) {
    chatsLocalStore.updateCachedMessage(msg);
  }

  /**
   * Delegates to the chats store to derive a new message from an existing one with the given body,
   * status and timestamp.
   */
  public ITextMessage createNewMessage(ITextMessage message, String body, IMessage.MessageStatus messageStatus, Long timestamp)
  {
    return chatsLocalStore.createNewMessage(message, body, messageStatus,timestamp);
  }
}
