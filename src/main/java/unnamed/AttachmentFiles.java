package unnamed;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.webkit.MimeTypeMap;

import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Names for decrypted attachment files, which the asset store keeps under their blob id without an
 * extension: before a file is saved to the gallery, shared or opened, it is copied beside itself
 * under the attachment's own name (file attachments) or under its blob name plus the extension of
 * its content type (photos and videos), so other apps and MediaStore recognise the type.
 */
public final class AttachmentFiles {
    private AttachmentFiles() {
    }

    /** The name the decrypted file is given for the attachment. */
    public static String fileNameFor(File decryptedFile, IAttachment attachment) {
        if (attachment instanceof IAttachmentFile) {
            String name = ((IAttachmentFile) attachment).getName();
            name = name != null ? new File(name).getName() : null;
            if (name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")) {
                return name;
            }
        }
        String name = decryptedFile.getName();
        String mimeType = attachment != null && attachment.getAttachmentType() == IAttachment.AttachmentType.PHOTO
                ? imageMimeType(decryptedFile) : mediaMimeType(decryptedFile);
        String extension = mimeType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : null;
        if (extension == null || extension.isEmpty() || name.toLowerCase(Locale.ROOT).endsWith("." + extension)) {
            return name;
        }
        return name + "." + extension;
    }

    /** A copy of file in the same folder under name (file itself when it already has that name). */
    public static File withName(File file, String name) {
        if (file.getName().equals(name)) {
            return file;
        }
        File target = new File(file.getParentFile(), name);
        try (InputStream input = new FileInputStream(file); OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            com.melronix.core.utils.Logger.error("AttachmentFiles", "Copying %s to %s failed: %s", file.getName(), name, String.valueOf(e.getMessage()));
            return file;
        }
        return target;
    }

    /** The MIME type of a path by its extension, or null when the extension is unknown. */
    public static String mimeTypeOf(String path) {
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    private static String imageMimeType(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outMimeType;
    }

    private static String mediaMimeType(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
