/*
 * Multipurpose holder whose target is used according to how it was built. It can be a byte buffer
 * that takes raw and big-endian int writes. It can also be a photo attachment item, whose progress
 * bar is hidden whenever an image request finishes, on success or on error. Each method casts
 * target directly, so callers must pair methods with the matching construction path.
 */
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
import com.google.firebase.events.Publisher;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public class MultiTypeHolder implements ImageRequest.Listener {
    public static final String[] THUMBNAIL_PROJECTION = {"_data"};
    public final int type;
    public Object target;

    public MultiTypeHolder(Object param, int type) {
        this.type = type;
        this.target = param;
    }

    /**
     * Sets only the type; target stays null until it is assigned, as createBufferStream does.
     */
    public MultiTypeHolder(int debugBufferSize, boolean z) {
        this.type = debugBufferSize;
    }

    /**
     * Fixes the type at 3 and leaves target null.
     */
    public MultiTypeHolder(boolean list) {
        type = 3;
    }

    public static MultiTypeHolder createBufferStream() {
        MultiTypeHolder holder = new MultiTypeHolder(27, false);
        holder.target = new ByteArrayOutputStream();
        // The fence orders the buffer assignment before the holder is returned to the caller.
        VarHandle.storeStoreFence();

        return holder;
    }

    public void writeBytes(byte[] bytes){
        try {
            ((ByteArrayOutputStream) this.target).write(bytes);
        } catch (Exception e) {
            // OutputStream.write(byte[]) is declared to throw IOException, which requires the
            // catch; any exception is routed to fail with its message and cause.
            IllegalStateHelper.fail(e.getMessage(), e);
        }
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        // Success and error both hide the progress bar, so it disappears however loading ends; the
        // getClass call throws only when request is null.
        request.getClass();
        ((PhotoAttachmentItem) this.target).getViewHolder().progressBar.setVisibility(View.GONE);
    }

    public void writeInt(int value) {
        ByteArrayOutputStream stream = (ByteArrayOutputStream) this.target;
        // Writes the int big-endian, high byte first: 0x01020304 emits 01 02 03 04. The stream
        // keeps only the low eight bits of each write.
        stream.write((byte) (value >>> 24));
        stream.write((byte) (value >>> 16));
        stream.write((byte) (value >>> 8));
        stream.write((byte) value);
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        request.getClass();
        ((PhotoAttachmentItem) this.target).getViewHolder().progressBar.setVisibility(View.GONE);
    }

}
