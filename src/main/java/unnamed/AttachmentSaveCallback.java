/*
 * Saves an attachment's decrypted file into shared storage through MediaStore and reports the
 * result as a notice in the gallery view model's state. The renamed file goes to Pictures, Movies
 * or Downloads based on its attachment type. Its MIME type comes from the image header, a path
 * lookup or the file extension, each with a fixed fallback. A MediaStore row is inserted and the
 * bytes are streamed into it. Only a finished copy turns the starting SaveFailed outcome into a
 * saved one. The notice is written by copying the current MediaUiState, so nothing is written when
 * the state holds another type.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.melronix.core.assets.AssetLoadCallback;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Locale;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AttachmentSaveCallback extends AssetLoadCallback {
    /**
     * The asset whose decrypted file is saved; its attachment type picks the target folder,
     * collection and MIME fallback.
     */
    public final IAttachmentAsset attachment;
    /**
     * Supplies the application context for the ContentResolver and the state flow that receives
     * the notice.
     */
    public final AttachmentGalleryController viewModel;

    public AttachmentSaveCallback(IAttachmentAsset attachment, AttachmentGalleryController viewModel) {
        super();
        this.attachment = attachment;
        this.viewModel = viewModel;
    }

    @Override
    public final void assetFileDecryptionSucceded(String s, File file) {
        super.assetFileDecryptionSucceded(s, file);
        File decryptedFile = new File(file.getAbsolutePath());
        IAttachment attachment = this.attachment;
        // The file actually saved carries the name from fileNameFor; if that file does not exist,
        // nothing is copied and the outcome stays SaveFailed.
        File namedFile = AttachmentFiles.withName(decryptedFile, AttachmentFiles.fileNameFor(decryptedFile, attachment));
        AttachmentGalleryController viewModel = this.viewModel;
        // The state is read once here and the notice is built from this snapshot, so any change
        // made to the state while saving is replaced by the later setValue.
        MutableStateFlow state = viewModel.get_uiState();
        Object value = state.getValue();
        MediaUiState current;
        if (value instanceof MediaUiState) {
            current = (MediaUiState) value;
        } else {
            current = null;
        }
        // When the state is not a MediaUiState, nothing is saved and no notice is shown.
        if (current == null) {
            return;
        }
        Context context = viewModel.application;
        IAttachment.AttachmentType attachmentType = attachment.getAttachmentType();
        boolean exists = namedFile.exists();
        SavedToDownloads savedToDownloads = SavedToDownloads.INSTANCE;
        SavedToGallery savedToGallery = SavedToGallery.INSTANCE;
        SaveFailed saveFailed = SaveFailed.INSTANCE;
        // Failure is the default; only the branch after a fully copied and closed stream replaces
        // it.
        SaveOutcome outcome = saveFailed;
        if (exists) {
            String directory;
            String mimeType;
            Uri collection;
            boolean isMedia;
            switch (attachmentType) {
                case PHOTO: {
                    directory = Environment.DIRECTORY_PICTURES;
                    String path = namedFile.getPath();
                    // Only the image header is decoded to read its MIME type.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    mimeType = options.outMimeType;
                    // A file whose header can't be decoded leaves outMimeType null, so JPEG is
                    // assumed.
                    if (mimeType == null) {
                        mimeType = "image/jpeg";
                    }
                    collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    isMedia = true;
                    break;
                }
                case VIDEO: {
                    directory = Environment.DIRECTORY_MOVIES;
                    // A path that gives no MIME type falls back to MP4.
                    mimeType = AttachmentFiles.mimeTypeOf(namedFile.getPath());
                    if (mimeType == null) {
                        mimeType = "video/mp4";
                    }
                    collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    isMedia = true;
                    break;
                }
                default: {
                    directory = Environment.DIRECTORY_DOWNLOADS;
                    String name = namedFile.getName();
                    // The extension is the text after the last dot, lower-cased with Locale.ROOT
                    // so the lookup does not depend on the device language; "Report.PDF" gives
                    // "pdf", and a name without a dot gives "" and skips the lookup.
                    String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                    if (extension.length() > 0) {
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    } else {
                        mimeType = null;
                    }
                    if (mimeType == null) {
                        // An unknown or missing extension is saved as generic binary data.
                        mimeType = "application/octet-stream";
                    }
                    collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                    isMedia = false;
                    break;
                }
            }
            try {
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                // These are MediaStore column keys; relative_path puts the item under the chosen
                // standard folder of shared storage.
                values.put("_display_name", namedFile.getName());
                values.put("mime_type", mimeType);
                values.put("relative_path", directory);
                // MediaStore dates are in seconds, so milliseconds are divided by 1000; 5250 ms
                // becomes 5.
                long now = System.currentTimeMillis() / 1000L;
                values.put("date_added", Long.valueOf(now));
                values.put("date_modified", Long.valueOf(now));
                // insert returns null when the row can't be created; then nothing is copied and
                // the outcome stays SaveFailed.
                Uri itemUri = contentResolver.insert(collection, values);
                if (itemUri != null) {
                    OutputStream output = contentResolver.openOutputStream(itemUri);
                    try {
                        FileInputStream input = new FileInputStream(namedFile);
                        if (output != null) {
                            try {
                                // Streams the whole file through an 8192-byte buffer; on failure
                                // closeFinally closes the input, and the outer handler closes the
                                // output before rethrowing.
                                ByteStreamsKt.copyTo(input, output, 8192);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(input, e);
                                throw e;
                            }
                        }
                        // The input is closed even when there was no output stream and so no copy.
                        input.close();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    if (output == null) {
                        // closeFinally does nothing for a null stream, and the outcome stays
                        // SaveFailed.
                        CloseableKt.closeFinally(output, null);
                    } else {
                        output.close();
                        // The outcome is set only after the output has closed, so an error while
                        // closing still reports failure.
                        outcome = isMedia ? savedToGallery : savedToDownloads;
                    }
                }
            } catch (Exception e) {
                // Any exception from insert, open, copy or close ends here and leaves the outcome
                // as SaveFailed.
                e.printStackTrace();
            }
        }
        // Replaces the save notice in the current gallery state.
        MediaUiState next;
        if (outcome.equals(savedToGallery)) {
            // withNotice keeps every field of the current state and replaces only the notice.
            next = withNotice(current, savedToGallery);
        } else if (outcome.equals(savedToDownloads)) {
            next = withNotice(current, savedToDownloads);
        } else {
            if (!outcome.equals(saveFailed)) {
                // Only the three known outcome singletons are accepted; any other SaveOutcome
                // instance throws.
                throw new NoWhenBranchMatchedException();
            }
            next = withNotice(current, saveFailed);
        }
        // Publishing the copied state sends the notice to every collector of the flow.
        state.setValue(next);
    }

    /** The state with every field kept but the notice (the slot the view model also puts UploadFailed in). */
    private static MediaUiState withNotice(MediaUiState state, SaveOutcome notice) {
        // Arguments must follow the parameter order of copy; the notice goes in the eleventh of
        // twelve positions.
        return state.copy(state.getSenderName(), state.getTimeLabel(), state.getSize(), state.getIndex(), state.getAssets(), state.getOptions(),
                state.getMessageId(), state.getConversationId(), state.getLoadingTypes(), state.isLoading(), notice, state.getUploadCompletedForChatId());
    }
}
