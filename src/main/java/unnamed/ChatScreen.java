/*
 * Keeps the attachment state of a chat screen, stages files and built attachments, and sends them
 * once the user finishes picking them. A chosen picker option either asks for permissions, opens
 * the place picker or file picker, or starts the poll screen, and each later result comes back
 * through onActivityResult keyed by its request code. Results become entries in attachments, files
 * grouped by type in filesToUpload, or upload requests for the shared MediaUploadQueue. Upload
 * callbacks then send one message per finished asset and start the next waiting item from the
 * three pending lists. filesToUpload, attachments and the asset path survive recreation through
 * the saved-state bundle.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melronix.core.AttachmentUploadHandler;
import com.melronix.core.ChatsHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.IAttachmentLiveLocation;
import com.melronix.core.entities.IAttachmentLocation;
import com.melronix.core.entities.IAttachmentPoll;
import com.melronix.core.entities.IChat;
import com.melronix.core.utils.Logger;
import com.melronix.media.presentation.activity.MediaActivity;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.calendar.EventItem;
import com.melronix.messenger.chat.AttachmentType;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.locationpicker.Place;
import com.melronix.messenger.media.ItemToSend;
import com.melronix.messenger.message.PollCreateActivity;
import com.melronix.persistance.models.MentionsListModel;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Several methods cast this to ChatActivity, so every concrete screen that reaches those paths
 * must be a ChatActivity or a ClassCastException is thrown.
 */
public abstract class ChatScreen extends ActivityBase implements UploadObserver,
        AttachmentUploadHandler.IAssetsUploadListener, PermissionResultListener {

    private static final String TAG = "i00";

    /**
     * Bundle key for the per-type file lists; each type's list is stored under the enum constant's
     * name() inside this nested bundle.
     */
    private static final String FILES_TO_UPLOAD_KEY = "FILES_TO_UPLOAD";

    /**
     * Bundle key for the list of serialized attachment strings.
     */
    private static final String ATTACHMENTS_KEY = "ATTACHMENTS";

    /**
     * Bundle key for the path of assetPath, read back with Uri.parse on restore.
     */
    private static final String ASSET_PATH_KEY = "ASSET_PATH";

    public ChatsHandler chatsHandler;

    public AttachmentUploadHandler uploadHandler;

    /**
     * Not used by this class's own sending path, which goes through the ChatActivity's sender
     * field.
     */
    public MessageSender sender;

    /**
     * Index of the head of each pending list; items are always read and removed from this
     * position, so the lists act as first-in-first-out queues.
     */
    public static final int DEFAULT_INDEX = 0;

    /** The caption of the assets that will be uploaded. */
    public String caption;

    /**
     * Mentions attached to the message being built; replaced by parsed pending-item mentions in
     * assetUploadDidFinish and by the forwarded message's mentions when forwarding.
     */
    public IMentionsList mentionsList;

    /**
     * Waiting items drained one per finished upload, and this list is emptied before
     * pendingItemsSecond or pendingItemsThird are touched.
     */
    public ArrayList<ItemToSend> pendingItemsFirst = new ArrayList<>();

    /**
     * Read only when pendingItemsFirst is empty.
     */
    public ArrayList<ItemToSend> pendingItemsSecond = new ArrayList<>();

    /**
     * Read only when both other pending lists are empty.
     */
    public ArrayList<ItemToSend> pendingItemsThird = new ArrayList<>();

    public Uri assetPath;

    /**
     * Files still to upload, grouped by attachment type; uploadAttachments refuses to run when
     * more than one type is present.
     */
    public HashMap<IAttachment.AttachmentType, List<File>> filesToUpload = new HashMap<>();

    /**
     * Attachments already built for the next message; a subclass's sendMessage is expected to read
     * them.
     */
    public ArrayList<IAttachment> attachments = new ArrayList<>();

    public String replyId;

    public String placeholderText;

    /**
     * Codes 2, 3 and 4 select the alert, note and announcement message kinds; any other value is
     * treated as a regular message.
     */
    public int messageTypeCode;

    /** Set by PermissionResultHandler (stage 0) once READ_EXTERNAL_STORAGE is granted. */
    public boolean storageGranted;

    public abstract void onUploadProgress(double progress);

    public abstract void onUploadCompleted();

    public abstract void sendMessage();

    public abstract void onCompressionProgress(double progress);

    public MediaUploadQueue uploadQueue;

    /**
     * Restores the three groups written by onSaveInstanceState, appending to the existing lists
     * rather than replacing them. Attachment strings that deserialize to null are dropped, and for
     * the file groups each path is rebuilt as a File and kept only if it still exists on disk, so
     * a type whose files were all deleted is restored with an empty list.
     */
    @Override
    public final void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // deserialize attachments if they were already generated
        final ArrayList<String> attachmentsDeserializeList =
            savedInstanceState.getStringArrayList(ATTACHMENTS_KEY);
        for (final String deserializeAttachment : attachmentsDeserializeList) {
            final IAttachment attachmentFromJson =
                Melronix.getInstance().deserializeAttachment(deserializeAttachment);
            if (attachmentFromJson != null) {
                attachments.add(attachmentFromJson);
            }
        }

        // restore assets path if any was saved
        final String assetPathString = savedInstanceState.getString(ASSET_PATH_KEY);
        // A missing or empty string leaves assetPath unchanged.
        if (assetPathString != null && (!assetPathString.isEmpty())) {
            assetPath = Uri.parse(assetPathString);
        }

        // gather all remaining file attachments to upload and link them to the AttachmentType
        final Bundle filesToUploadBundle = savedInstanceState.getBundle(FILES_TO_UPLOAD_KEY);
        for (String keyString : filesToUploadBundle.keySet()) {
            // valueOf turns the saved name() back into the enum constant; a name that no longer
            // matches a constant throws IllegalArgumentException.
            IAttachment.AttachmentType key = IAttachment.AttachmentType.valueOf(keyString);
            final ArrayList<String> stringList =
                filesToUploadBundle.getStringArrayList(keyString);
            ArrayList<File> fileList = new ArrayList<>();
            for (String fileString : stringList) {
                File file = new File(fileString);
                if (file.exists()) {
                    fileList.add(file);
                }
            }
            filesToUpload.put(key, fileList);
        }
    }

    /**
     * Writes files as absolute paths under their type name, attachments through the shared
     * serializer (null results skipped), and the asset path only when set, before handing the
     * bundle to the superclass.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // save remaining file attachments to upload and link them to the AttachmentType
        final Bundle filesToUploadBundle = new Bundle();
        for (IAttachment.AttachmentType type : filesToUpload.keySet()) {
            List<File> attachments = filesToUpload.get(type);
            if (attachments != null) {
                final ArrayList<String> filesList = new ArrayList<>();
                for (final File attachment : attachments) {
                    filesList.add(attachment.getAbsolutePath());
                }
                filesToUploadBundle.putStringArrayList(type.name(), filesList);
            }
        }
        outState.putBundle(FILES_TO_UPLOAD_KEY, filesToUploadBundle);

        // save all already serialized attachments
        final ArrayList<String> attachmentsSerialized = new ArrayList<>();
        for (IAttachment attachment : attachments) {
            final String serializedAttachment =
                Melronix.getInstance().serializeAttachment(attachment);

            if (serializedAttachment != null) {
                attachmentsSerialized.add(serializedAttachment);
            }
        }
        outState.putStringArrayList(ATTACHMENTS_KEY, attachmentsSerialized);

        if (assetPath != null) {
            outState.putString(ASSET_PATH_KEY, assetPath.getPath());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Dispatches picker results by request code: 1 reads location extras, 3 a calendar event, 4 a
     * poll id from the poll screen, 5 media chosen in the file picker.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Case 5 points an upload handler's listener at the upload queue, so each result
        // re-registers this screen on its own handler before any branch runs.
        if (uploadHandler != null) {
            uploadHandler.setAssetUploadListener(this);
        }

        // Response for media result
        if (resultCode != Activity.RESULT_OK) {
            // Any cancelled or failed result clears restrictionsApplied, which the poll option
            // sets before launching its screen.
            restrictionsApplied = false;
            return;
        }

        switch (requestCode) {
            case 1: {
                final File mapOverlay;
                // The map area is written to a file here, but it is only staged for upload when a
                // location or live location is also produced below.
                if (data.hasExtra("MAP_AREA")) {
                    final ArrayList mapArea = data.getParcelableArrayListExtra("MAP_AREA");
                    mapOverlay = FileUtils.writeFeatures(mapArea);
                } else {
                    mapOverlay = null;
                }

                IAttachmentLocation attachment = null;
                if (data.hasExtra("LOCATION")) {
                    final Address address = data.getParcelableExtra("LOCATION");
                    if (address != null) {
                        final Place place = new Place(address);
                        attachment = chatsHandler.createLocationFromPlace(place.getFeatureName(),
                            place.getStreetAddress(), place.getLocality(), place.getCountryName(),
                            place.getPostalCode(), place.getLatitude(), place.getLongitude());
                    }
                }

                if (data.hasExtra("LIVE_LOCATION")) {
                    // Missing extras fall back to a 900 duration and a 0.0, 0.0 position.
                    final int duration = data.getIntExtra("LIVE_LOCATION_DURATION", 900);
                    final double latitude = data.getDoubleExtra("LIVE_LOCATION_LAT", 0.0);
                    final double longitude = data.getDoubleExtra("LIVE_LOCATION_LNG", 0.0);
                    final IAttachmentLiveLocation liveLocation =
                        chatsHandler.createLiveLocationAttachment(latitude, longitude, duration);

                    if (mapOverlay != null) {
                        filesToUpload.put(IAttachment.AttachmentType.MAP_OVERLAY,
                            List.of(mapOverlay));
                    }

                    // In the live branch the static location is staged whenever it exists, but
                    // sendMessage runs only if the live attachment was created; without it the
                    // staged items stay in the lists for a later send.
                    if (attachment != null) {
                        attachments.add(attachment);
                    }

                    if (liveLocation != null) {
                        attachments.add(liveLocation);
                        sendMessage();
                    }

                } else if (attachment != null) {

                    if (mapOverlay != null) {
                        filesToUpload.put(IAttachment.AttachmentType.MAP_OVERLAY,
                            List.of(mapOverlay));
                    }

                    attachments.add(attachment);

                    sendMessage();
                }
                break;
            }
            case 3:
                final EventItem event = data.getParcelableExtra("event");
                if (event == null) {
                    break;
                }

                // Times are formatted in UTC without zone suffix, so an event starting at half
                // past two in the afternoon UTC yields a time part of 14:30:00; a null start or
                // end becomes an empty string.
                final SimpleDateFormat format =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);

                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                final String start = event.start == null ? "" : format.format(event.start);
                final String end = event.end == null ? "" : format.format(event.end);

                attachments.add(chatsHandler.createCalendarAttachmentFromEventData(event.title,
                    start, end, event.description, event.location));

                sendMessage();

                break;

            case 4:
                final String pollId = data.getStringExtra("POLL_ID");
                final IAttachmentPoll poll =
                    chatsHandler.createInteractiveAttachmentFromId(pollId);

                // A null poll from the handler, for example for a missing POLL_ID, is silently
                // ignored.
                if (poll != null) {
                    attachments.add(poll);
                    sendMessage();
                }

                break;

            case 5:

                final Bundle extras = data.getExtras();

                // Without extras the user sees an upload error and the method returns instead of
                // breaking out of the switch.
                if (extras == null) {
                    Logger.error(TAG, "No extras for send media ...");

                    DialogHelper.showDialog(this, getString(R.string.error),
                        getString(R.string.upload_error), null);
                    return;
                }

                final ArrayList<ItemToSend> itemsToSend =
                    extras.getParcelableArrayList("files-to-send");
                final ArrayList<String> chatIds = extras.getStringArrayList("chats-list");

                final ArrayList<UploadRequest> uploadsRequested = new ArrayList<>();

                // If either list is missing nothing is queued and no message is shown.
                if (chatIds != null && itemsToSend != null) {
                    // switch to chat if only sending to one chat:
                    if (chatIds.size() == 1) {
                        ((ChatActivity) this).loadChat(chatIds.get(0), true, false);
                    }

                    // One request is built per chat and item pair, chat by chat: two chats and
                    // three items give six requests, the three items for the first chat followed
                    // by the three for the second.
                    for (String id : chatIds) {
                        for (ItemToSend item : itemsToSend) {
                            UploadRequest uploadRequest = new UploadRequest();
                            uploadRequest.item = item;
                            uploadRequest.chatId = id;
                            uploadRequest.asset = null;
                            uploadsRequested.add(uploadRequest);
                        }
                    }

                    // New requests are appended to the queue's existing items, then the queue
                    // index is reset to 0 before uploading starts.
                    MediaUploadQueue uploader = uploadQueue;
                    uploader.progressListener = this;
                    uploader.items.addAll(uploadsRequested);

                    uploader = uploadQueue;
                    uploader.index = 0;
                    ChatScreen progressListener = uploader.progressListener;
                    // The progress bar is shown only when a listener is set, which the line above
                    // always ensures.
                    if (progressListener != null) {
                        ((ChatActivity) progressListener).uploadProgressBar.setVisibility(View.VISIBLE);
                    }
                    // From here on asset upload callbacks go to the queue instead of this screen,
                    // until the next activity result re-registers the screen.
                    uploader.uploadHandler().setAssetUploadListener(uploader);
                    uploader.uploadNext();
                }
                break;
        }
    }

    /**
     * Dispatches on the enum ordinal, so reordering AttachmentType constants changes which action
     * each option triggers; ordinal 4 and anything past 7 fall through to the not-implemented
     * dialog.
     */
    @Override
    public final void onAttachmentSelected(final int position, final AttachmentPickerOption option) {

        final AttachmentType attachmentType = ((AttachmentPickerItem) option).type;

        switch (attachmentType.ordinal()) {
            case 0: {
                // The number passed to PermissionResultHandler selects the follow-up action once
                // the permissions are granted.
                PermissionResultHandler action = new PermissionResultHandler(3);
                action.activity = this;
                requestPermissionsSafely(new String[]{"android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"}, action);
                break;
            }
            case 1: {
                PermissionResultHandler action = new PermissionResultHandler(1);
                action.activity = this;
                requestPermissionsSafely(new String[]{"android.permission.CAMERA"}, action);
                break;
            }
            case 2: {
                PermissionResultHandler action = new PermissionResultHandler(0);
                action.activity = this;
                requestPermissionsSafely(
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, action);
                break;
            }
            case 3:
                openPlacePicker();
                break;
            case 5:
                openFilePicker();
                break;
            case 6: {
                PermissionResultHandler action = new PermissionResultHandler(2);
                action.activity = this;
                requestPermissionsSafely(new String[]{"android.permission.READ_CALENDAR"}, action);
                break;
            }
            case 7:
                Intent intent = new Intent(this, PollCreateActivity.class);
                // Set before launching so it is true while the poll screen is open; a non-OK
                // result clears it again.
                restrictionsApplied = true;
                startActivityForResult(intent, 4);
                break;
            default:
                DialogHelper.showDialog(this, "Error",
                    "Attachment " + attachmentType + " not implemented", null);
        }
    }

    /**
     * Launches the media screen in file-picker mode with the current chat, caption, reply id and
     * message kind; its result returns as request code 5.
     */
    public final void openFilePicker() {
        String chatId = ((ChatActivity) this).chat.getChatId();
        String message = caption;
        String messageReplyId = replyId;

        MessageType alertType;

        // Codes 0, 1 and any unknown value map to a regular message.
        switch (messageTypeCode) {
            case 2:
                alertType = MessageType.ATTENTION_MESSAGE_ALERT;
                break;
            case 3:
                alertType = MessageType.ATTENTION_MESSAGE_NOTE;
                break;
            case 4:
                alertType = MessageType.ATTENTION_MESSAGE_ANNOUNCEMENT;
                break;
            default:
                alertType = MessageType.REGULAR;

        }
        Intent intent = new Intent(this, MediaActivity.class);
        intent.putExtra("SCREEN", "FILE_PICKER");
        intent.putExtra("CHAT_ID", chatId);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("MESSAGE_REPLY_ID", messageReplyId);
        intent.putExtra("MESSAGE_TYPE", alertType.name());
        startActivityForResult(intent, 5);
    }

    /**
     * Clears staged files, tells the subclass the upload ended through onUploadCompleted, and
     * closes the handler's session only when one exists. Attachments are left as they are.
     */
    public final void resetUploadState() {
        filesToUpload.clear();

        onUploadCompleted();

        if (uploadHandler.uploadSessionExists()) {
            uploadHandler.finishCurrentUploadSession();
        }
    }

    /**
     * Starts one upload session for the staged files of a single type. Both guards reset upload
     * state and show an error: an empty map gives the no-attachment message, and a map holding two
     * types gives the multiple-upload message.
     */
    public final void uploadAttachments(final String chatId) {

        Logger.trace(TAG, "Upload attachments");
        if (filesToUpload.isEmpty()) {
            resetUploadState();
            DialogHelper.showDialog(this, getString(R.string.upload_error),
                getString(R.string.no_attachment_error), null);
            return;
        }

        if (filesToUpload.keySet().size() > 1) {
            resetUploadState();
            DialogHelper.showDialog(this, getString(R.string.upload_error),
                getString(R.string.multiple_upload_error), null);
            return;
        }

        // After the guards the map has exactly one key, so this loop runs once.
        for (IAttachment.AttachmentType type : filesToUpload.keySet()) {
            final List<File> files = filesToUpload.get(type);

            try {
                uploadHandler.startNewUploadSession(chatId, files, type);
            } catch (IllegalStateException e) {
                Logger.error(TAG, "Active file upload exists ...");
                DialogHelper.showDialog(this, getString(R.string.upload_error),
                    getString(R.string.multiple_upload_error), null);
                break;
            }
        }
    }

    /**
     * Drops both staged files and built attachments without touching any running upload session.
     */
    public final void clearAttachments() {
        filesToUpload.clear();
        attachments.clear();
    }

    /**
     * Returns an empty list when no mentions are set. Otherwise every element of the all-list goes
     * to an adder writing into the result list, then every element of the users-list to a
     * collector holding both this screen and the same list.
     */
    public final ArrayList collectMentionedUsers() {
        if (mentionsList == null) {
            return new ArrayList<>();
        }

        ArrayList mentionedUsers = new ArrayList<>();
        AllMentionAdder allMentionAdder = new AllMentionAdder(0);
        allMentionAdder.target = mentionedUsers;
        mentionsList.getAllList().forEach(allMentionAdder);
        MentionCollector userMentionAdder = new MentionCollector(0);
        userMentionAdder.target = this;
        userMentionAdder.mentions = mentionedUsers;
        mentionsList.getUsersList().forEach(userMentionAdder);
        return mentionedUsers;
    }

    /**
     * Callback method for when upload process starts
     */
    @Override
    public final void assetsUploadWillStart(int files) {
        ((ChatActivity) this).uploadProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Callback method for when each asset's upload process starts
     */
    @Override
    public final void assetsUploadProgress(int totalFiles, double currentProgress,
            double totalProgress) {
        // Only the overall progress fraction is passed on to the subclass.
        onUploadProgress(totalProgress);
    }

    /**
     * Callback method for when all assets have been processed correctly
     */
    @Override
    public final void assetsUploadComplete(final List<IAttachmentAsset> attachmentAssets) {

        // Ends the session after the last asset; attachments already sent per asset in
        // assetUploadDidFinish are not resent here.
        Logger.debug(TAG, "Assets upload complete");
        // Each uploaded asset went out in its own message as it finished (assetUploadDidFinish); none is kept
        // for the next message, which sent them again with its text.

        resetUploadState();

    }

    /**
     * Callback method for when the encryption of an asset has failed
     */
    @Override
    public final void assetEncryptionDidFail(int index) {
        // Encryption failure is not offered a retry: the user sees a generic error and all upload
        // state is reset.
        Logger.error(TAG, "Asset %d encryption failed", index);
        DialogHelper.showDialog(this, getString(R.string.error), getString(R.string.upload_error),
            null);
        resetUploadState();
    }

    /**
     * Callback method for when the uploading of an asset has failed
     */
    @Override
    public final void assetUploadDidFail(int index, IBackend.AssetUploadFailureReason reason) {
        Logger.error(TAG, "Asset %d upload failed: %s", index, reason.toString());

        // No dialog is built for an activity that is already finishing.
        if (isFinishing()) {
            return;
        }

        // Retry, cancel and dismissing the dialog each get their own listener variant, all holding
        // this screen as owner.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(getString(R.string.retry_attachment_upload));
        dialogBuilder.setTitle(getString(R.string.error));

        UploadRetryClickListener retryListener = new UploadRetryClickListener(0);
        retryListener.owner = this;
        dialogBuilder.setPositiveButton(R.string.retry, retryListener);

        UploadRetryClickListener cancelListener = new UploadRetryClickListener(1);
        cancelListener.owner = this;
        dialogBuilder.setNegativeButton(R.string.cancel, cancelListener);

        DialogCancelHandler cancelHandler = new DialogCancelHandler(2);
        cancelHandler.owner = this;
        dialogBuilder.setOnCancelListener(cancelHandler);

        AlertDialog dialog = dialogBuilder.create();
        AppUtils.applyTheme(dialog);
        dialog.show();
    }

    /**
     * Callback method for when the uploading of an asset has finished
     */
    @Override
    public final void assetUploadDidFinish(final int index, IAttachmentAsset attachmentAsset) {
        // Map overlays complete the pending location message; any other asset is sent at once as
        // its own message, and either way the next pending item, if any, is started afterwards.
        Logger.debug(TAG, "Asset %d uploaded", index);

        if (attachmentAsset.getAttachmentType() == IAttachment.AttachmentType.MAP_OVERLAY) {
            // The overlay is now uploaded, so its staged file is cleared and the asset joins the
            // location attachments already waiting before sendMessage runs.
            filesToUpload.clear();
            attachments.add(attachmentAsset);
            sendMessage();
        } else {

            ChatActivity chatActivity = (ChatActivity) this;

            final ArrayList<IAttachmentAsset> itemsToSend = new ArrayList<>();
            itemsToSend.add(attachmentAsset);

            IChat targetChat = chatActivity.forwardChat;
            String messageText;
            boolean needsReload;
            String replyId;
            int alertType;
            // check if we are forwarding
            if (targetChat == null) {

                // we are not forwarding .. continue as before

                targetChat = chatActivity.chat;
                // The reply target is read from the composer at send time, so a reply chosen while
                // the upload ran is used.
                replyId = chatActivity.workspaceView.getReplyMessage() != null
                    ? chatActivity.workspaceView.getReplyMessage().getMessageId()
                    : null;

                // Only alert, note and announcement kinds carry the caption as text; a regular
                // asset message is sent with empty text and alert type 1.
                switch (chatActivity.messageTypeCode) {
                    case 2:
                        messageText = chatActivity.caption;
                        alertType = 2;
                        break;
                    case 3:
                        messageText = chatActivity.caption;
                        alertType = 3;
                        break;
                    case 4:
                        messageText = chatActivity.caption;
                        alertType = 4;
                        break;
                    default:
                        messageText = "";
                        alertType = 1;
                }

                // For non-regular messages the caption is rebuilt with mention spans and written
                // back into the composer before sending.
                if (alertType != 1) {
                    final IMentionsList workspaceMentions = chatActivity.mentionsList;
                    final int workspaceMessageType = chatActivity.workspaceView.getMessageType();
                    // requireNonNull throws if a caption of a non-regular message is null.
                    SpannableString spannableString =
                        new SpannableString(Objects.requireNonNull(messageText));

                    if (workspaceMentions != null) {
                        final ArrayList chips = new ArrayList<>();
                        chips.addAll(MentionUtils.buildMentionChips(chatActivity, targetChat,
                            workspaceMentions.getUsersList(), workspaceMentions.getAllList(),
                            MentionUtils.chipTypeFromCode(workspaceMessageType), null));

                        // Chips are sorted only when there are at least two, then applied to the
                        // caption text as spans.
                        if (chips.size() > 1) {
                            kotlin.collections.CollectionsKt.sortWith(chips, new FileComparator(27));
                        }
                        MentionUtils.applyMentionSpans(spannableString, chips);
                    }
                    chatActivity.workspaceView.setText(spannableString);
                }
                // Sending in the current chat needs no chat reload.
                needsReload = false;
            } else {
                messageText = null;
                replyId = null;

                // The forwarded message's alert string maps to the same codes used for composed
                // messages: alert 2, note 3, announcement 4, anything else or none 1.
                final String forwardAlertType = chatActivity.forwardMessage != null
                    ? chatActivity.forwardMessage.getAlertType()
                    : null;
                if (forwardAlertType == null) {
                    alertType = 1;
                } else {
                    switch (forwardAlertType) {
                        case "alert":
                            alertType = 2;
                            break;
                        case "note":
                            alertType = 3;
                            break;
                        case "announcement":
                            alertType = 4;
                            break;
                        default:
                            alertType = 1;
                    }
                }

                // The forwarded message's mentions replace the screen's mentions, and become null
                // when no message is being forwarded.
                chatActivity.mentionsList = chatActivity.forwardMessage != null
                    ? chatActivity.forwardMessage.getMentionsList()
                    : null;
                String chatId;
                // check if we have text on a forwarding
                if (chatActivity.forwardMessage != null) {
                    messageText = chatActivity.forwardMessage.getText();
                    // save any reply id if we have
                    replyId = chatActivity.forwardMessage.getReplyToMessage() != null
                        ? chatActivity.forwardMessage.getReplyToMessage().getMessageId()
                        : null;

                    // The chat id is taken before forwardChat is cleared, since targetChat already
                    // holds the chat object for the send below.
                    chatId = chatActivity.forwardChat.getChatId();
                    // reset fields to avoid reusing them
                    chatActivity.forwardMessage = null;
                    chatActivity.forwardChat = null;
                    // The second loadChat argument is true when a forwarded message exists and
                    // false when only a target chat was set.
                    chatActivity.loadChat(chatId, true, false);
                } else {
                    chatId = chatActivity.forwardChat.getChatId();
                    // reset fields to avoid reusing them
                    chatActivity.forwardMessage = null;
                    chatActivity.forwardChat = null;
                    chatActivity.loadChat(chatId, false, false);
                }

                // Forwarding always switches chats, so the sender is told to reload.
                needsReload = true;
            }

            // Each message gets a fresh random id, formatted by UuidGenerator, and carries just
            // the single finished asset.
            chatActivity.sender.sendMessage(chatActivity, targetChat, messageText,
                UuidGenerator.format(UUID.randomUUID()), alertType,
                itemsToSend,
                null, chatActivity.mentionsList, needsReload, replyId,
                ChatSendingHelper.sendSettingsFor(targetChat));

            // The composer is reset after forwarding or after a non-regular message, whose caption
            // was written into it above.
            if (needsReload || alertType != 1) {
                chatActivity.resetComposer();
            }

        }

        // Starts at most one waiting item per finished upload, always from the first non-empty
        // pending list. The head item's caption, message kind and mentions become the screen's
        // current values before its file is handed to a send task on the disk IO executor, so the
        // next upload's message uses them.
        if (!pendingItemsFirst.isEmpty()) {
            caption = pendingItemsFirst.get(DEFAULT_INDEX).getCaption();
            messageTypeCode = pendingItemsFirst.get(DEFAULT_INDEX).getMessageType();

            String mentions = pendingItemsFirst.get(DEFAULT_INDEX).getText();
            IMentionsList parsedMentions;
            // Mentions are stored as JSON text; null, empty or malformed text gives an empty
            // mentions model instead of failing.
            if (mentions != null && mentions.length() != 0) {
                try {
                    parsedMentions = (IMentionsList) new Gson()
                        .fromJson(mentions, MentionsListModel.class);
                } catch (JsonSyntaxException e) {
                    parsedMentions = new MentionsListModel();
                }
            } else {
                parsedMentions = new MentionsListModel();
            }
            mentionsList = parsedMentions;
            File file = pendingItemsFirst.get(DEFAULT_INDEX).getFile();

            // The item is removed before the task runs, so a later callback moves on to the next
            // one.
            pendingItemsFirst.remove(DEFAULT_INDEX);

            final IAppExecutors mExecutors = Melronix.getInstance().getAppExecutors();
            // The task variant number follows the source list: 0 for the first, 1 for the second,
            // 2 for the third.
            AttachmentSendTask task = new AttachmentSendTask(0);
            task.chat = this;
            task.file = file;
            task.executors = mExecutors;
            mExecutors.diskIO().execute(task);

        } else if (!pendingItemsSecond.isEmpty()) {
            caption = pendingItemsSecond.get(DEFAULT_INDEX).getCaption();
            messageTypeCode = pendingItemsSecond.get(DEFAULT_INDEX).getMessageType();

            String mentions = pendingItemsSecond.get(DEFAULT_INDEX).getText();
            IMentionsList parsedMentions;
            if (mentions != null && mentions.length() != 0) {
                try {
                    parsedMentions = (IMentionsList) new Gson()
                        .fromJson(mentions, MentionsListModel.class);
                } catch (JsonSyntaxException e) {
                    parsedMentions = new MentionsListModel();
                }
            } else {
                parsedMentions = new MentionsListModel();
            }
            mentionsList = parsedMentions;
            File file = pendingItemsSecond.get(DEFAULT_INDEX).getFile();

            pendingItemsSecond.remove(DEFAULT_INDEX);
            final IAppExecutors mExecutors = Melronix.getInstance().getAppExecutors();
            AttachmentSendTask task = new AttachmentSendTask(1);
            task.chat = this;
            task.file = file;
            task.executors = mExecutors;
            mExecutors.diskIO().execute(task);

        } else if (!pendingItemsThird.isEmpty()) {
            caption = pendingItemsThird.get(DEFAULT_INDEX).getCaption();
            messageTypeCode = pendingItemsThird.get(DEFAULT_INDEX).getMessageType();

            String mentions = pendingItemsThird.get(DEFAULT_INDEX).getText();
            IMentionsList parsedMentions;
            if (mentions != null && mentions.length() != 0) {
                try {
                    parsedMentions = (IMentionsList) new Gson()
                        .fromJson(mentions, MentionsListModel.class);
                } catch (JsonSyntaxException e) {
                    parsedMentions = new MentionsListModel();
                }
            } else {
                parsedMentions = new MentionsListModel();
            }
            mentionsList = parsedMentions;
            File file = pendingItemsThird.get(DEFAULT_INDEX).getFile();

            pendingItemsThird.remove(DEFAULT_INDEX);
            final IAppExecutors mExecutors = Melronix.getInstance().getAppExecutors();
            AttachmentSendTask task = new AttachmentSendTask(2);
            task.chat = this;
            task.file = file;
            task.executors = mExecutors;
            mExecutors.diskIO().execute(task);
        }
    }

    /**
     * Stages files under their type, replacing any list already staged for that type, then posts a
     * follow-up task to the main thread; the caller may be on a background thread.
     */
    public final void queueAttachments(ArrayList<File> attachments,
            IAttachment.AttachmentType attachmentType) {

        this.filesToUpload.put(attachmentType, attachments);

        MainThreadTask task = new MainThreadTask(3);
        task.owner = this;
        Melronix.getInstance().getAppExecutors().mainThread().execute(task);

    }

    /**
     * Needs Google Play Services and fine location permission before the picker opens. A
     * user-resolvable Play Services problem shows the library's own error dialog with request code
     * 2, while any problem logs and stops.
     */
    public final void openPlacePicker() {

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 2).show();
            }
            Logger.error(TAG, "Google Play Services not available. Place picker cancelled.");
            return;
        }

        // While the permission is denied a rationale dialog is shown and the method returns
        // without asking the system.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
            == PackageManager.PERMISSION_DENIED) {
            RationaleAction rationaleAction = new RationaleAction(9);
            rationaleAction.owner = this;
            PermissionUtil.showPermissionDialog(getSupportFragmentManager(), rationaleAction);
            return;
        }

        // Only reached when the permission is not denied; handler variant 5 performs the follow-up
        // action once the request reports back.
        PermissionResultHandler action = new PermissionResultHandler(5);
        action.activity = this;
        requestPermissionsSafely(new String[]{"android.permission.ACCESS_FINE_LOCATION"},
            action);
    }

    public final void onEmptyEvent() {

    }
}
