/*
 * Turns a stored message with attachments into one piece of display content: a system notice, a
 * caption with mention ranges, a marker for incompatible messages, or media and structured content
 * parsed from the first usable attachment. toAttachmentMessage drives the work, while
 * toTextMessage and the two mention helpers build the caption that media kinds carry and that
 * plain text falls back to. Structured attachments hold JSON in attachmentDataOrUrl, and a parse
 * failure drops only that attachment, so the next one in sorted order gets its turn. Objects are
 * filled field by field and passed through a store-store fence before they are returned or added.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.melronix.core.backend.IMentionChat;
import com.melronix.core.backend.IMentionUser;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.entities.IAttachment;
import com.melronix.persistance.models.Attachment;
import com.melronix.persistance.models.MessageWithAttachments;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AttachmentMapper {

    /**
     * Appends one ChatRange per mention from getAllList, copying start and length from the first
     * two span entries. Every range gets the message's own chatId rather than an id from the
     * mention, and a null chatId throws NullPointerException at the getClass check. A null
     * mentions object or null inner list adds nothing.
     */
    public static void addMentionChats(ListBuilder builder, MessageWithAttachments message) {
        IMentionsList mentions = message.mentionsLists;
        if (mentions != null) {
            List<IMentionChat> dataList = mentions.getAllList();
            if (dataList != null) {
                for (IMentionChat mention : dataList) {
                    Integer[] span = mention.getSpan();
                    int start = span[0];
                    int length = span[1];
                    String chatId = message.chatId;
                    chatId.getClass();
                    ChatRange chatRange = new ChatRange();
                    chatRange.start = start;
                    chatRange.length = length;
                    chatRange.chatId = chatId;
                    // Orders the three field writes before the range reference is published into
                    // the builder, so a reader that sees the reference also sees the filled
                    // fields.
                    VarHandle.storeStoreFence();
                    builder.add(chatRange);
                }
            }
        }
    }

    /**
     * Appends one UserMention per entry of getUsersList, with start and length taken from span[0]
     * and span[1]; a span shorter than two entries throws. A missing mentions object or user list
     * adds nothing.
     */
    public static void addMentionUsers(ListBuilder builder, MessageWithAttachments message) {
        IMentionsList mentions = message.mentionsLists;
        if (mentions != null) {
            List<IMentionUser> users = mentions.getUsersList();
            if (users != null) {
                for (IMentionUser user : users) {
                    Integer[] span = user.getSpan();
                    int start = span[0];
                    int length = span[1];
                    String userId = user.getId();
                    // A user without an id still gets a mention, with an empty id instead of null.
                    if (userId == null) {
                        userId = "";
                    }
                    UserMention mention = new UserMention(start, length, userId);
                    builder.add(mention);
                }
            }
        }
    }

    /**
     * Returns null when the text is null or blank (only whitespace), so callers can tell no
     * caption from an empty one. Otherwise the caption carries the text plus every user mention
     * followed by every chat mention, in that order.
     */
    public static Caption toTextMessage(MessageWithAttachments message) {
        String text = message.text;
        Caption result = null;
        if (text != null) {
            if (StringsKt.isBlank(text)) {
                text = null;
            }
            if (text != null) {
                ListBuilder mentionBuilder = CollectionUtilsKt.createListBuilder();
                addMentionUsers(mentionBuilder, message);
                addMentionChats(mentionBuilder, message);
                // The list is built only once both helpers have filled it, and nothing is added
                // after this.
                ListBuilder mentions = CollectionUtilsKt.build(mentionBuilder);
                result = new Caption(text, mentions);
            }
        }
        return result;
    }

    /**
     * Converts MessageWithAttachments to FileData.
     *
     * @param message MessageWithAttachments to convert
     * @param currentUserId Current logged-in user ID (for isInitiator check)
     * @return FileData or null if conversion failed
     */
    public static FileData toAttachmentMessage(MessageWithAttachments message, String currentUserId) {
        // Messages whose sender equals "sys" take the system path and return before the deleted,
        // incompatible and attachment checks below, so a system message is never shown as media.
        boolean isSystemMessage = TextUtils2.safeEquals(message.fromUserId, "sys");
        String systemText = "";
        if (isSystemMessage) {
            String initiatorId = message.initiatorId;
            // A blank initiator is treated like a missing one, so it cannot match the current
            // user.
            if (initiatorId == null || StringsKt.isBlank(initiatorId)) {
                initiatorId = null;
            }
            String notificationText = message.notificationText;
            // Picks the text in priority order: a non-blank notificationText, else message.text
            // even if blank, else the empty string. For example, notificationText "  " with text
            // "joined" yields "joined".
            resolveText: {
                if (notificationText != null) {
                    if (StringsKt.isBlank(notificationText)) {
                        notificationText = null;
                    }
                    if (notificationText != null) {
                        systemText = notificationText;
                        break resolveText;
                    }
                }
                notificationText = message.text;
                if (notificationText != null) {
                    systemText = notificationText;
                }
            }
            String messageType = message.messageType;
            // A null messageType throws NullPointerException here instead of producing content
            // without a type.
            messageType.getClass();
            // isInitiator has three states: null when either id is unknown, otherwise whether the
            // ids are equal, so "u1" against "u1" gives TRUE.
            Boolean isInitiator = initiatorId != null && currentUserId != null ? Boolean.valueOf(initiatorId.equals(currentUserId)) : null;
            SystemMessageContent systemMessageContent = new SystemMessageContent();
            systemMessageContent.messageType = messageType;
            systemMessageContent.text = systemText;
            systemMessageContent.isInitiator = isInitiator;
            VarHandle.storeStoreFence();
            return systemMessageContent;
        }
        // Deleted messages show as an empty caption with no mentions, whatever attachments or text
        // they still hold.
        if (TextUtils2.safeEquals(message.isDeleted, Boolean.TRUE)) {
            EmptyList empty = EmptyList.INSTANCE;
            return new Caption("", empty);
        }
        if (TextUtils2.safeEquals(message.messageType, "INCOMPATIBLE")) {
            return IncompatibleMessage.INSTANCE;
        }
        // Map overlay attachments are dropped before sorting; the location branch takes its
        // preview from message.mapOverlay instead.
        List<Attachment> rawList = message.attachments;
        List sorted;
        if (rawList != null) {
            ArrayList visible = new ArrayList<>();
            for (Attachment attachment : rawList) {
                if (attachment.attachmentType != IAttachment.AttachmentType.MAP_OVERLAY) {
                    visible.add(attachment);
                }
            }
            // The comparator fixes which attachment is tried first, and so which one wins when
            // several could parse.
            sorted = kotlin.collections.CollectionsKt.sortedWith(visible, new FileComparator(19));
            if (sorted == null) {
                sorted = EmptyList.INSTANCE;
            }
        } else {
            sorted = EmptyList.INSTANCE;
        }
        // Walks the sorted attachments until one produces content, with each branch leaving
        // content null to move on. The loop ends either with the first non-null content or, after
        // the last attachment, with content null.
        Iterator iterator = ((Iterable) sorted).iterator();
        FileData content;
        do {
            if (!iterator.hasNext()) {
                content = null;
                break;
            }
            Attachment attachment = (Attachment) iterator.next();
            IAttachment.AttachmentType type = attachment.attachmentType;
            // A null attachmentType makes this enum switch throw NullPointerException, which
            // nothing here catches.
            switch (type) {
                case PHOTO: {
                    String urlOrData = attachment.attachmentDataOrUrl;
                    // Photo, video and sound need a non-null data string; a null throws
                    // NullPointerException out of this method, unlike the JSON kinds whose errors
                    // are caught.
                    urlOrData.getClass();
                    Caption caption = toTextMessage(message);
                    ImageContent imageContent = new ImageContent();
                    content = imageContent;
                    imageContent.url = urlOrData;
                    imageContent.caption = caption;
                    VarHandle.storeStoreFence();
                    break;
                }
                case VIDEO: {
                    String url = attachment.attachmentDataOrUrl;
                    url.getClass();
                    if (!StringsKt.startsWith(url, "asset:///", false)) {
                        url = "asset:///".concat(url);
                    }
                    Caption caption = toTextMessage(message);
                    VideoContent videoContent = new VideoContent();
                    content = videoContent;
                    videoContent.url = url;
                    videoContent.caption = caption;
                    VarHandle.storeStoreFence();
                    break;
                }
                case FILE: {
                    Object result;
                    // The whole parse runs inside a try, so any throwable, such as malformed JSON
                    // or a null data string, becomes a failure. The failure is turned into null
                    // and the loop moves on to the next attachment.
                    try {
                        String urlOrData = attachment.attachmentDataOrUrl;
                        JSONObject jsonData = new JSONObject(urlOrData);
                        // Every file field is optional: missing strings default to empty and a
                        // missing size to 0.
                        String fileId = jsonData.optString("id", "");
                        fileId.getClass();
                        String fileName = jsonData.optString("name", "");
                        fileName.getClass();
                        String extension = jsonData.optString("extension", "");
                        extension.getClass();
                        int size = jsonData.optInt("size", 0);
                        Caption fileCaption = toTextMessage(message);
                        FileAttachmentData fileAttachmentData = new FileAttachmentData();
                        result = fileAttachmentData;
                        fileAttachmentData.fileId = fileId;
                        fileAttachmentData.fileName = fileName;
                        fileAttachmentData.extension = extension;
                        fileAttachmentData.size = size;
                        fileAttachmentData.caption = fileCaption;
                        VarHandle.storeStoreFence();
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    content = (FileData) result;
                    break;
                }
                case LOCATION: {
                    Object result;
                    try {
                        String urlOrData = attachment.attachmentDataOrUrl;
                        JSONObject jsonData = new JSONObject(urlOrData);
                        // Unlike the other fields, the nested location object and its lat and lng
                        // are required: getJSONObject and getDouble throw when they are absent, so
                        // such an attachment is skipped.
                        JSONObject locationJson = jsonData.getJSONObject("location");
                        // Coordinates are narrowed from double to float, which keeps about seven
                        // significant digits.
                        float lat = (float) locationJson.getDouble("lat");
                        float lng = (float) locationJson.getDouble("lng");
                        // The name is read from the top-level object, while the address parts come
                        // from the nested location object.
                        String locationName = jsonData.optString("name", "");
                        locationName.getClass();
                        String address = locationJson.optString("address", "");
                        address.getClass();
                        String city = locationJson.optString("city", "");
                        city.getClass();
                        String country = locationJson.optString("country", "");
                        country.getClass();
                        String postalCode = locationJson.optString("postalCode", "");
                        postalCode.getClass();
                        // The preview image comes from the message, not the attachment, and is
                        // empty when the message has none.
                        String mapOverlay = message.mapOverlay;
                        if (mapOverlay == null) {
                            mapOverlay = "";
                        }
                        LocationContent position = new LocationContent();
                        result = position;
                        position.lat = lat;
                        position.lng = lng;
                        position.name = locationName;
                        position.address = address;
                        position.city = city;
                        position.country = country;
                        position.postalCode = postalCode;
                        position.previewImage = mapOverlay;
                        VarHandle.storeStoreFence();
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    content = (FileData) result;
                    break;
                }
                case CALENDAR: {
                    Object result;
                    try {
                        String urlOrData = attachment.attachmentDataOrUrl;
                        JSONObject jsonObj = new JSONObject(urlOrData);
                        // All five calendar fields are optional strings, so an empty JSON object
                        // still gives an event with every field empty rather than a skip.
                        String eventTitle = jsonObj.optString("title", "");
                        eventTitle.getClass();
                        String description = jsonObj.optString("description", "");
                        description.getClass();
                        String location = jsonObj.optString("location", "");
                        location.getClass();
                        String startDate = jsonObj.optString("startDate", "");
                        startDate.getClass();
                        String endDate = jsonObj.optString("endDate", "");
                        endDate.getClass();
                        CalendarContent calendarEvent = new CalendarContent();
                        result = calendarEvent;
                        calendarEvent.title = eventTitle;
                        calendarEvent.description = description;
                        calendarEvent.location = location;
                        calendarEvent.startDate = startDate;
                        calendarEvent.endDate = endDate;
                        VarHandle.storeStoreFence();
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    content = (FileData) result;
                    break;
                }
                case INTERACTIVE: {
                    Object result;
                    try {
                        String urlOrData = attachment.attachmentDataOrUrl;
                        JSONObject jsonObj = new JSONObject(urlOrData);
                        JSONArray choices = jsonObj.optJSONArray("choices");
                        ArrayList dataList = new ArrayList<>();
                        // A missing or non-array choices value gives an empty list. Entries that
                        // are not objects are skipped without disturbing the others, so [{...}, 5,
                        // {...}] yields two choices.
                        if (choices != null) {
                            int choiceSize = choices.length();
                            for (int i = 0; i < choiceSize; i++) {
                                JSONObject choice = choices.optJSONObject(i);
                                if (choice != null) {
                                    int id = choice.optInt("id", 0);
                                    String choiceText = choice.optString("text", "");
                                    choiceText.getClass();
                                    int count = choice.optInt("count", 0);
                                    PollChoice pollChoice = new PollChoice();
                                    pollChoice.id = id;
                                    pollChoice.text = choiceText;
                                    pollChoice.count = count;
                                    VarHandle.storeStoreFence();
                                    dataList.add(pollChoice);
                                }
                            }
                        }
                        // The poll id comes from "id" and falls back to "poll_id" when that is
                        // missing or blank; optString without a default returns an empty string
                        // for a missing key.
                        String pollId = jsonObj.optString("id");
                        if (StringsKt.isBlank(pollId)) {
                            pollId = jsonObj.optString("poll_id", "");
                        }
                        pollId.getClass();
                        String question = jsonObj.optString("question", "");
                        question.getClass();
                        int duration = jsonObj.optInt("duration", 0);
                        boolean hasEnded = jsonObj.optBoolean("has_ended", false);
                        // A missing my_choice defaults to -1, and any negative value maps to null,
                        // meaning no vote; 2 stays 2 and -1 becomes null.
                        int myChoice = jsonObj.optInt("my_choice", -1);
                        Integer myChoiceValue = myChoice;
                        if (myChoice < 0) {
                            myChoiceValue = null;
                        }
                        result = new PollData(pollId, question, dataList, duration, hasEnded, myChoiceValue);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    content = (FileData) result;
                    break;
                }
                case SOUND: {
                    String soundPath = attachment.attachmentDataOrUrl;
                    soundPath.getClass();
                    SoundContent soundContent = new SoundContent();
                    content = soundContent;
                    soundContent.path = soundPath;
                    VarHandle.storeStoreFence();
                    break;
                }
                case LIVE_LOCATION: {
                    Object result;
                    try {
                        String urlOrData = attachment.attachmentDataOrUrl;
                        JSONObject liveLoc = new JSONObject(urlOrData);
                        // Live location parsing is lenient: without a location object both
                        // coordinates stay 0.0, and only a failure to parse the top-level JSON
                        // skips the attachment.
                        JSONObject liveLocation = liveLoc.optJSONObject("location");
                        float longitude = 0.0F;
                        float latitude = liveLocation != null ? (float) liveLocation.optDouble("lat", 0.0) : 0.0F;
                        if (liveLocation != null) {
                            longitude = (float) liveLocation.optDouble("lng", 0.0);
                        }
                        int durationSeconds = liveLoc.optInt("duration", 0);
                        boolean isEnded = liveLoc.optBoolean("ended", false);
                        LiveLocationContent liveLocationContent = new LiveLocationContent();
                        result = liveLocationContent;
                        liveLocationContent.latitude = latitude;
                        liveLocationContent.longitude = longitude;
                        liveLocationContent.durationSeconds = durationSeconds;
                        liveLocationContent.ended = isEnded;
                        VarHandle.storeStoreFence();
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    content = (FileData) result;
                    break;
                }
                // Map overlays were filtered out above; this case only keeps the loop going if one
                // appears.
                case MAP_OVERLAY:
                    content = null;
                    break;
                default:
                    // Other types go to noWhenBranchMatched, and if control comes back, null is
                    // returned without trying the text fallback.
                    Failures.noWhenBranchMatched();
                    return null;
            }
        } while (content == null);
        // When no attachment yields content, the message falls back to its text as a caption,
        // built the same way as in toTextMessage. Null or blank text leaves the result null.
        if (content == null) {
            String text = message.text;
            if (text != null) {
                if (StringsKt.isBlank(text)) {
                    text = null;
                }
                if (text != null) {
                    ListBuilder mentionBuilder = CollectionUtilsKt.createListBuilder();
                    addMentionUsers(mentionBuilder, message);
                    addMentionChats(mentionBuilder, message);
                    ListBuilder mentions = CollectionUtilsKt.build(mentionBuilder);
                    return new Caption(text, mentions);
                }
            }
            content = null;
        }
        return content;
    }
}
