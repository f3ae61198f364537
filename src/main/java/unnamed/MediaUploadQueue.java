/*
 * Sends queued media items to chats one at a time, uploading each item's file as an encrypted
 * attachment and then posting a message that carries it. uploadNext reads the item at index and
 * skips it if its file is missing. It sends photos and plain files straight to startUpload, and
 * hands images and videos to asynchronous compression or transcoding callbacks that hold this
 * queue. startUpload opens one upload session on the handler, and the listener methods here
 * receive its result. Each outcome advances index and calls uploadNext again, and at the end the
 * list is cleared and the chat screen takes the upload listener back.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.content.res.Resources;

import com.google.gson.JsonSyntaxException;
import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy;
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;
import com.melronix.core.AttachmentUploadHandler;
import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.media.ItemToSend;
import com.melronix.persistance.models.MentionsListModel;
import com.melronix.twandroid.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class MediaUploadQueue implements AttachmentUploadHandler.IAssetsUploadListener {
    /**
     * Chat screen that receives per-asset progress; it may be null and is checked before each use.
     */
    public ChatScreen progressListener;
    public ChatActivityProvider senderRef;
    public ChatActivityProvider uploadHandlerRef;
    public ChatActivityProvider chatsHandlerRef;
    public ChatActivity activity;
    /**
     * Holds UploadRequest entries; index points at the one in progress and only grows, one step
     * per sent, failed or skipped item.
     */
    public ArrayList items;
    public int index;

    /**
     * Looks the handler up through its provider on every call rather than keeping it.
     */
    public final AttachmentUploadHandler uploadHandler() {
        AttachmentUploadHandler attachmentUploadHandler = (AttachmentUploadHandler) this.uploadHandlerRef.get();
        return attachmentUploadHandler;
    }

    @Override
    public final void assetEncryptionDidFail(int assetIndex) {
        if (uploadHandler().uploadSessionExists()) {
            uploadHandler().finishCurrentUploadSession();
        }
        this.index++;
        uploadNext();
    }

    @Override
    public final void assetUploadDidFail(int assetIndex, IBackend.AssetUploadFailureReason failureReason) {
        if (uploadHandler().uploadSessionExists()) {
            uploadHandler().finishCurrentUploadSession();
        }
        this.index++;
        uploadNext();
    }

    @Override
    public final void assetUploadDidFinish(int assetIndex, IAttachmentAsset asset) {
        ChatActivityProvider chatsProvider = this.chatsHandlerRef;
        int currentIndex = this.index;
        ArrayList arrayList = this.items;
        if (currentIndex >= arrayList.size()) {
            return;
        }
        Object current = arrayList.get(this.index);
        ((UploadRequest) current).asset = asset;
        if (this.index >= arrayList.size()) {
            return;
        }
        Object next = arrayList.get(this.index);
        UploadRequest uploadRequest = (UploadRequest) next;
        String chatId = uploadRequest.chatId;
        ItemToSend itemToSend = uploadRequest.item;
        // If the chat was removed during the upload, the item is dropped without a message; a
        // request with no asset is dropped the same way.
        Object chatsHandler = chatsProvider.get();
        IChat chat = ((ChatsHandler) chatsHandler).getChat(chatId);
        if (chat == null) {
            this.index++;
            uploadNext();
            return;
        }
        IAttachmentAsset uploadedAsset = uploadRequest.asset;
        if (uploadedAsset == null) {
            this.index++;
            uploadNext();
            return;
        }
        int messageTypeCode = itemToSend.getMessageType();
        String parentMessageId = itemToSend.getParentMessageId();
        // Types 2, 3 and 4 are passed on unchanged, everything else is sent as type 1
        Integer messageType = Integer.valueOf(messageTypeCode != 2 ? messageTypeCode != 3 ? messageTypeCode != 4 ? 1 : 4 : 3 : 2);
        // Null, empty or malformed mentions JSON all fall back to an empty MentionsListModel.
        String mentionsJson = itemToSend.getMentionsJson();
        IMentionsList mentionsList;
        if (mentionsJson != null && mentionsJson.length() != 0) {
            try {
                mentionsList = (IMentionsList) new JsonConverter().fromJson(MentionsListModel.class, mentionsJson);
            } catch (JsonSyntaxException e) {
                mentionsList = new MentionsListModel();
            }
        } else {
            mentionsList = new MentionsListModel();
        }
        // Example: a reply whose parent message is found in a different chat gives sameChat false,
        // so the message is sent with no parent id.
        IMessage messageById = parentMessageId != null ? ((ChatsHandler) chatsProvider.get()).getMessageById(parentMessageId) : null;
        IChat parentChat = messageById != null ? messageById.getChat() : null;
        // The parent message is only referenced when it belongs to the same chat
        final boolean sameChat = parentMessageId != null ? TextUtils2.safeEquals(parentChat != null ? parentChat.getChatId() : null, chatId) : false;
        MessageSender messageSender = (MessageSender) this.senderRef.get();
        // Each message gets a new random id, exactly one asset and the chat's own send settings.
        messageSender.sendMessage(this.activity, chat, itemToSend.getCaption(), UuidGenerator.format(UUID.randomUUID()), messageType, kotlin.collections.CollectionsKt.listOf(uploadedAsset), null, mentionsList, false, sameChat ? parentMessageId : null, ChatSendingHelper.sendSettingsFor(chat));
        // Advancing only after the send call keeps the next item's upload after this message.
        this.index++;
        uploadNext();
    }

    @Override
    public final void assetsUploadComplete(List list) {
    }

    @Override
    public final void assetsUploadProgress(int assetIndex, double assetProgress, double totalProgress) {
        ChatScreen chatScreen = this.progressListener;
        if (chatScreen != null) {
            chatScreen.onCompressionProgress(assetProgress);
        }
    }

    @Override
    public final void assetsUploadWillStart(int startingAssetIndex) {
    }

    /**
     * Returns at once if index is past the end. Otherwise it uploads the given file for the
     * current request's chat, encrypted with that chat's secret, and the listener methods receive
     * the outcome.
     */
    public final void startUpload(File file, IAttachment.AttachmentType attachmentType) {
        int currentIndex = this.index;
        ArrayList arrayList = this.items;
        if (currentIndex >= arrayList.size()) {
            return;
        }
        Object current = arrayList.get(this.index);
        UploadRequest uploadRequest = (UploadRequest) current;
        Object chatsHandler = this.chatsHandlerRef.get();
        // A chat that no longer exists skips the current item, like the other failure paths.
        IChat chat = ((ChatsHandler) chatsHandler).getChat(uploadRequest.chatId);
        if (chat == null) {
            this.index++;
            uploadNext();
            return;
        }
        // Closing any earlier session first keeps at most one session open at a time.
        if (uploadHandler().uploadSessionExists()) {
            uploadHandler().finishCurrentUploadSession();
        }
        uploadHandler().startNewUploadSession(chat.getEncryptionSecret(), kotlin.collections.CollectionsKt.listOf(file), attachmentType);
    }

    /**
     * Handles the item at index, or finishes the queue when none remain; a skipped item calls this
     * method again with index moved on.
     */
    public final void uploadNext() {
        ChatActivity context = this.activity;
        int currentIndex = this.index;
        ArrayList arrayList = this.items;
        // At the end of the queue the list is cleared and the upload listener goes back to the
        // chat screen, so later uploads report to the screen instead of this queue.
        if (currentIndex >= arrayList.size()) {
            arrayList.clear();
            ChatScreen chatScreen = this.progressListener;
            if (chatScreen != null) {
                chatScreen.uploadQueue.progressListener = null;
                AttachmentUploadHandler attachmentUploadHandler = chatScreen.uploadHandler;
                attachmentUploadHandler.setAssetUploadListener(chatScreen);
                chatScreen.onUploadCompleted();
            }
        } else {
            Object current = arrayList.get(this.index);
            ItemToSend itemToSend = ((UploadRequest) current).item;
            File file = itemToSend.getFile();
            int mediaType = itemToSend.getMediaType();
            // Media type 1 is compressed as an image, 2 is transcoded as a video, 3 is uploaded as
            // a photo and 4 as a file.
            if (mediaType != 1) {
                if (mediaType != 2) {
                    if (mediaType != 3) {
                        if (mediaType != 4) {
                            return;
                        }
                        if (file == null || !file.exists()) {
                            this.index++;
                            uploadNext();
                            return;
                        } else {
                            startUpload(file, IAttachment.AttachmentType.FILE);
                            return;
                        }
                    }
                    if (file == null || !file.exists()) {
                        this.index++;
                        uploadNext();
                        return;
                    } else {
                        startUpload(file, IAttachment.AttachmentType.PHOTO);
                        return;
                    }
                }
                if (file == null || !file.exists()) {
                    this.index++;
                    uploadNext();
                    return;
                }
                String tag = MediaUtils.TAG;
                VideoTranscodeCallback videoCallback = new VideoTranscodeCallback();
                videoCallback.queue = this;
                // Example: "clip.mp4" gives "clip", which is used in both temp file names in the
                // app cache directory.
                String baseName = StringHelpers.replace(file.getName(), ".mp4", "");
                try {
                    // The original is copied first, and trimming and transcoding read only the
                    // copy.
                    File copiedFile = File.createTempFile("VID_" + System.currentTimeMillis() + "_" + baseName, ".mp4", context.getCacheDir());
                    FileHelper.copy(file, copiedFile);
                    ChatScreen chatScreen2 = this.progressListener;
                    if (chatScreen2 != null) {
                        // The finished copy is reported as full progress before transcoding
                        // starts.
                        chatScreen2.onCompressionProgress(1.0d);
                    }
                    // Limit the output size to the smaller screen side, at most 1080
                    int min = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
                    // Example: a 720x1280 screen gives 720, while 1080x2400 and 1440x3200 screens
                    // both give 1080.
                    int maxSize = min > 1080 ? 1080 : min;
                    File outputFile = File.createTempFile(baseName, ".mp4", context.getCacheDir());
                    MediaMessageUtils.trimLongVideo(copiedFile.getPath());
                    // Output video fits within maxSize at 30 frames per second, and the audio is
                    // set to two channels.
                    DefaultVideoStrategy videoStrategy = DefaultVideoStrategy.atMost(maxSize).frameRate(30).build();
                    DefaultAudioStrategy audioStrategy = DefaultAudioStrategy.builder().channels(2).build();
                    // The listener is given the callback and both the original and the output
                    // file.
                    TranscodeResultListener transcodeListener = new TranscodeResultListener(2);
                    transcodeListener.callback = videoCallback;
                    transcodeListener.sourceFile = file;
                    transcodeListener.outputFile = outputFile;

                    // Transcoder works in the background, so this method returns at once and the
                    // listener reports the outcome.
                    Transcoder.into(outputFile.getPath())
                            .addDataSource(copiedFile.getPath())
                            .setVideoTrackStrategy(videoStrategy)
                            .setAudioTrackStrategy(audioStrategy)
                            .setListener(transcodeListener)
                            .transcode();
                } catch (Exception e) {
                    Logger.error("MediaUtils", StringFormat.concat("Cannot create temp file: ", e.getMessage()));
                    // videoCallback.queue is this queue, so this advances the same index.
                    MediaUploadQueue mediaUploadQueue = videoCallback.queue;
                    mediaUploadQueue.index++;
                    mediaUploadQueue.uploadNext();
                }
            } else {
                if (file == null || !file.exists()) {
                    this.index++;
                    uploadNext();
                    return;
                }
                String tag = MediaUtils.TAG;
                ImageCompressCallback imageCallback = new ImageCompressCallback();
                imageCallback.queue = this;
                // The image loads asynchronously, and its result passes through the adapter to
                // imageCallback, which holds this queue.
                CallbackAdapter callbackAdapter = new CallbackAdapter(2);
                callbackAdapter.listener = imageCallback;
                AppUtils.loadAsync(context, file, 2000, callbackAdapter);
            }
        }
    }
}
