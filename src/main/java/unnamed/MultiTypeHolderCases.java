// Library-internal roles moved out of unnamed.MultiTypeHolder: copies of Lottie's network cache (file names, cache dir, temp writes), androidx.core font callback, customview ExploreByTouchHelper node provider, RecyclerView ListUpdateCallback, a reactive publisher reader, Glide holder config, BouncyCastle certificate writer, and dead duplicates of the back actions AttentionMessagesActivity/BlockListActivity/ChangePasswordActivity set on their own toolbars (execute3), which no compiled app code constructs or calls (MultiTypeHolder is built as (10,false) for AssetLoadHandler's coil listener, kept; the other sites are library copies or RepositoryComponent, unreached); they stay out of the build (README).
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import com.airbnb.lottie.network.FileExtension;
import com.melronix.messenger.chat.AttentionMessagesActivity;
import com.melronix.messenger.settings.BlockListActivity;
import com.melronix.messenger.settings.ChangePasswordActivity;
import com.melronix.messenger.uicomponents.PhotoAttachmentItem;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicLong;
import com.bumptech.glide.load.data.mediastore.ThumbnailQuery;
import com.google.firebase.events.Publisher;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

// was: public class MultiTypeHolder implements ThumbnailQuery, TypeProvider, ImageRequest.Listener, Task3, ListUpdateListener, FontCallback, ValueReader {
final class MultiTypeHolderCases {
    /**
     * Type 13 sets target to an AtomicLong starting at 0. Any other type sets target to a
     * NodeProvider whose host is this object, and the fence orders that write before target is
     * set.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            case 13: {
                this.target = new AtomicLong(0);
                break;
            }
            default: {
                NodeProvider v = new NodeProvider();
                v.host = this;
                VarHandle.storeStoreFence();

                this.target = v;
            }
        }
    }

    /**
     * Characters matched by \W (anything other than letters, digits and underscore) are removed
     * from the name. A temp file gets ".temp" in front of the extension. If the name is still too
     * long, it is replaced by the 32-character hex MD5 of its default-charset bytes; for example,
     * with a 5-character extension the cap is 237, so a 300-character name becomes 32 hex
     * characters. If MD5 is unavailable, the name is truncated to the cap instead.
     */
    public static String buildCacheFileName(String name, FileExtension extension, boolean isTempCache) {
        String extension2 = extension.a;
        if (isTempCache) extension2 = ".temp".concat(extension2);

        name = name.replaceAll("\\W+", "");
        // The cap leaves room for the extension inside a 242-character budget for the name and
        // extension together.
        int maxFileNameLength = 242 - extension2.length();
        if (name.length() > maxFileNameLength) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] hash = digest.digest(name.getBytes());
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < hash.length; i++) {
                    builder.append(String.format("%02x", hash[i]));
                }
                name = builder.toString();
            } catch (NoSuchAlgorithmException unused) {
                // fallback: truncate the name
                name = name.substring(0, maxFileNameLength);
            }
        }

        return StringFormat.concat3("lottie_cache_", name, extension2);
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        FontLoader fontRequest = (FontLoader) this.target;
        if (fontRequest.applyTypeface(typeface)) {
            fontRequest.refresh(false);
        }
    }

    public x7Placeholder getItemAt(int virtualId) {
        return null;
    }

    public void onCommand(int virtualId, NodeInfo tab, String str, Bundle callback) {}

    public NodeInfo getTabAt(int virtualId) {
        return null;
    }

    /**
     * The lookup tries the non-temp JSON, ZIP and GZIP names in that order and returns the first
     * file that exists, or null. Files written with temp names are never found here.
     */
    public File getCachedFile(String cacheKey) {
        File file = new File(getCacheDirectory(), buildCacheFileName(cacheKey, FileExtension.JSON, false));
        if (file.exists()) return file;

        file = new File(getCacheDirectory(), buildCacheFileName(cacheKey, FileExtension.ZIP, false));
        if (file.exists()) return file;

        file = new File(getCacheDirectory(), buildCacheFileName(cacheKey, FileExtension.GZIP, false));
        if (file.exists()) return file;
        return null;
    }

    public int getWidth() {
        return ((SizedViewHolder) this.target).sizeSource.width();
    }

    public int getHeight() {
        return ((SizedViewHolder) this.target).sizeSource.height();
    }

    /**
     * A plain file sitting at the directory path is deleted so that mkdirs can create the
     * directory. The check runs on every call, so a removed directory is recreated.
     */
    public File getCacheDirectory() {
        Context context = ((CacheConfig) target).context;
        File file2 = new File(context.getCacheDir(), "lottie_network_cache");
        if (file2.isFile()) file2.delete();
        if (!file2.exists()) file2.mkdirs();
        return file2;
    }

    public boolean onPerformCommand(int virtualId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public HolderConfig getConfig() {
        return (HolderConfig) target;
    }

    /**
     * The stream is copied in 1024-byte chunks into a file with the temp name, and the file is
     * returned once read gives -1. The finally blocks close the output, then the input, on success
     * and on failure alike.
     */
    public File writeToCache(String key, InputStream inputStream, FileExtension extension) throws IOException {
        String str = buildCacheFileName(key, extension, true);
        File file = new File(getCacheDirectory(), str);

        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read != -1) {
                        outputStream.write(bArr, 0, read);
                    } else {
                        outputStream.flush();
                        return file;
                    }
                }
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    @Override
    public void execute3() {
        switch (this.type) {
            case 11:
                ((AttentionMessagesActivity) target).finish();
                break;
            case 14:
                ((BlockListActivity) target).finish();
                break;
            default:
                ((ChangePasswordActivity) target).onBackPressed();
        }
    }

    /**
     * The certificate's encoded bytes are appended to the byte stream in target. Any exception is
     * passed to IllegalStateHelper.fail with its message.
     */
    public void writeCertificate(final Encodable certificate) {
        try {
            ((ByteArrayOutputStream) this.target).write(certificate.getEncoded());
        } catch (final Exception exception) {
            IllegalStateHelper.fail(exception.getMessage(), exception);
        }
    }

    /**
     * This method and the three below forward each list change, with its positions and payload,
     * unchanged to the adapter held in target.
     */
    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        ((AdapterHolder) this.target).adapter.onInserted(positionStart, itemCount);
    }

    @Override
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        ((AdapterHolder) this.target).adapter.onRemoved(positionStart, itemCount);
    }

    @Override
    public void notifyItemRangeChanged(Object payload, int positionStart, int itemCount) {
        ((AdapterHolder) this.target).adapter.onChanged(payload, positionStart, itemCount);
    }

    @Override
    public void notifyItemMoved(int fromPosition, int toPosition) {
        ((AdapterHolder) this.target).adapter.onMoved(fromPosition, toPosition);
    }

}

// + the ValueReader role (read(Publisher): a reactive-streams subscription copy; Subscription exists nowhere).
// was: public class MultiTypeHolder implements ThumbnailQuery, TypeProvider, ImageRequest.Listener, ValueReader {
final class MultiTypeHolderRolesCases {
    /**
     * The subscriber wrapper points at the new Subscription, and the fence orders that write
     * before subscribe, so the publisher never sees the wrapper without its target. The
     * Subscription itself is returned.
     */
    @Override
    public Object read(Publisher publisher) {
        Subscription s = new Subscription(publisher);
        DerStreamWrapper s2 = new DerStreamWrapper(0);
        s2.target = s;
        VarHandle.storeStoreFence();

        publisher.subscribe(s2);
        return s;
    }

}

// + the ThumbnailQuery role (query2: Glide's VideoThumbnailQuery; Glide's ThumbnailQuery interface is package-private).
// was: public class MultiTypeHolder implements ThumbnailQuery, TypeProvider, ImageRequest.Listener {
final class MultiTypeHolderRolesCases2 {
    /**
     * The video id is the Uri's last path segment, for example "42" from ".../video/media/42". The
     * selection also fixes kind to 1, and the caller owns the returned cursor.
     */
    @Override
    public Cursor query2(Uri videoUri) {
        String[] arguments = {videoUri.getLastPathSegment()};
        Cursor cursor = ((ContentResolver) target).query(
            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
            THUMBNAIL_PROJECTION,
            "kind = 1 AND video_id = ?",
            arguments,
            null);

        return cursor;
    }

}

// + the TypeProvider role (getType; TypeProvider extends AnnotationRef, whose getExtras nothing implements here).
// was: public class MultiTypeHolder implements TypeProvider, ImageRequest.Listener {
final class MultiTypeHolderRolesCases3 {
    /**
     * Returns the target as a Type; any other target throws ClassCastException.
     */
    @Override
    public Type getType() {
        return (Type) target;
    }

}
