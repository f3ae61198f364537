/*
 * Compose and file helpers for media: two composables that hand an observer and a lifecycle owner
 * to a DisposableEffect, a Base64 encoder, and a copier from a content URI to a temporary file.
 * observeLifecycle remembers a LifecycleObserverHolder for its key and owner, then calls
 * bindLifecycleObserver. That function remembers a LifecycleObserverEffect and passes it to
 * DisposableEffect. Each composable registers a ComposableInvoker4 of its own kind as its restart
 * lambda.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.compose.ui.Modifier;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.jvm.functions.Function1;
import androidx.media3.common.util.BitmapLoader;
import kotlin.text.StringsKt;

public abstract class MediaUtils {
    /** The log tag of the media helpers (the upload queue's compress and transcode steps log under it). */
    public static final String TAG = "MediaUtils";

    /**
     * Changed flags hold three bits per argument (masks 6, 48 and 384 for key, lifecycleOwner and
     * observer) plus bit 0. Arguments whose bits are unset are compared here and marked 4 or 256
     * when changed, 2 or 128 when not.
     */
    public static final void observeLifecycle(Object key, LifecycleOwner lifecycleOwner, Function1 observer, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1220373486);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(key) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // lifecycleOwner is not compared; setting bit 16 marks it unchanged for the skip test.
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(observer) ? 256 : 128;
        }
        // Masked with 147, the flags equal 146 only when bit 0 is clear and all three arguments
        // are marked unchanged (2 + 16 + 128); then shouldRun is false and the body may be
        // skipped.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composerImpl.startDefaults();
            // A call with bit 0 set and still-valid defaults skips the defaults; otherwise a null
            // lifecycleOwner is replaced by the LocalLifecycleOwner value.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if (lifecycleOwner == null) {
                lifecycleOwner = composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            }
            // -113 clears bits 4 to 6, the lifecycleOwner flags, because that argument may now be
            // a substituted default; only the observer bits (896) are passed on.
            int i3 = i2 & (-113);
            composerImpl.endDefaults();
            Modifier.Companion composeTag = Modifier.Companion;
            // A new holder is made only when key or the owner instance changed, or when the slot
            // is still empty on first composition.
            boolean changed = composerImpl.changedInstance(key) | composerImpl.changedInstance(lifecycleOwner);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                LifecycleObserverHolder lifecycleObserverHolder = new LifecycleObserverHolder();
                objRememberedValue = lifecycleObserverHolder;
                lifecycleObserverHolder.lifecycle = lifecycle;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            bindLifecycleObserver(lifecycleOwner, (LifecycleObserverHolder) objRememberedValue, observer, composerImpl, i3 & 896);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope stores a kind 11 invoker holding the arguments and the caller's flags
        // i, not the computed i2, so recomposition restarts this function.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            ComposableInvoker4 invoker = new ComposableInvoker4(11);
            invoker.firstArg = key;
            invoker.secondArg = lifecycleOwner;
            invoker.thirdArg = observer;
            invoker.changedFlags = i;
            VarHandle.storeStoreFence();
            recomposeScopeEndRestartGroup.updateScope(invoker);
        }
    }

    /**
     * Uses the same flag layout as observeLifecycle, except that all three arguments are compared:
     * 4, 32 and 256 when changed; 2, 16 and 128 when not.
     */
    public static final void bindLifecycleObserver(LifecycleOwner lifecycleOwner, LifecycleObserverHolder holder, Function1 observer, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(912823238);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(lifecycleOwner) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(holder) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(observer) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Modifier.Companion composeTag = Modifier.Companion;
            // Rebuilds the effect when the holder or owner changed, or when the observer bits read
            // changed ((i2 & 896) == 256).
            boolean zChanged = composerImpl.changed(holder) | ((i2 & 896) == 256) | composerImpl.changed(lifecycleOwner);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                LifecycleObserverEffect dispatcher = new LifecycleObserverEffect();
                objRememberedValue = dispatcher;
                dispatcher.first = lifecycleOwner;
                dispatcher.second = holder;
                dispatcher.third = observer;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // Keyed on owner and holder, so the effect is disposed and restarted when either of
            // them changes.
            androidx.compose.runtime.EffectsKt.DisposableEffect(lifecycleOwner, holder, (Function1) objRememberedValue, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            ComposableInvoker4 invoker = new ComposableInvoker4(12);
            invoker.firstArg = lifecycleOwner;
            invoker.secondArg = holder;
            invoker.thirdArg = observer;
            invoker.changedFlags = i;
            VarHandle.storeStoreFence();
            recomposeScopeEndRestartGroup.updateScope(invoker);
        }
    }

    /**
     * Standard Base64 with '=' padding. The input is zero-padded to whole 3-byte groups, each
     * group gives 4 characters, and one trailing character per padding byte becomes '='.
     */
    public static String toBase64(byte[] bArr) {
        // Padding runs from 0 to 2: 4 bytes give (3 - 1) % 3 = 2, and 6 bytes give 0.
        int length = (3 - (bArr.length % 3)) % 3;
        byte[] copyOf = new byte[bArr.length + length];
        System.arraycopy(bArr, 0, copyOf, 0, bArr.length);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bArr.length; i += 3) {
            int packed = ((copyOf[i] & 255) << 16) + ((copyOf[i + 1] & 255) << 8) + (copyOf[i + 2] & 255);
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((packed >> 18) & 63));
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((packed >> 12) & 63));
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((packed >> 6) & 63));
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(packed & 63));
        }
        // For 4 bytes the loop yields 8 characters; the last 2 come from padding and become "==",
        // so the result stays 8 long. An empty array gives an empty string.
        String strSubstring = sb.substring(0, sb.length() - length);
        String strSubstring2 = "==".substring(0, length);
        return StringFormat.concat(strSubstring, strSubstring2);
    }

    /**
     * Copies the media behind uri into a new media_ temp file in directory and returns its
     * absolute path. Returns null if the resolver gives no stream or any Exception is thrown.
     * Videos and GIFs are copied byte for byte; everything else is decoded by bitmapLoader and
     * re-encoded.
     */
    public static final String copyMediaToTempFile(Uri uri, ContentResolver contentResolver, File directory, BitmapLoader bitmapLoader) {
        File created = null;
        try {
            String type = contentResolver.getType(uri);
            // Type checks are case-sensitive; a null type skips both copy branches and is treated
            // as an image.
            if (type != null && StringsKt.startsWith(type, "video/", false)) {
                try (InputStream inputStreamOpenInputStream = contentResolver.openInputStream(uri)) {
                if (inputStreamOpenInputStream == null) {
                    return null;
                }
                String videoSuffix = ".mp4";
                // video/quicktime gives .mov and video/3gpp gives .3gp; an unlisted type such as
                // video/webm keeps .mp4.
                if (!StringsKt.endsWith(type, "mp4", false)) {
                    if (StringsKt.endsWith(type, "mov", false) || StringsKt.endsWith(type, "quicktime", false)) {
                        videoSuffix = ".mov";
                    } else if (StringsKt.endsWith(type, "3gp", false) || StringsKt.endsWith(type, "3gpp", false)) {
                        videoSuffix = ".3gp";
                    }
                }
                File fileCreateTempFile = File.createTempFile("media_", videoSuffix, directory);
                created = fileCreateTempFile;
                FileOutputStream fileOutputStream4 = new FileOutputStream(fileCreateTempFile);
                // If the copy throws, the output is closed via closeFinally with that error before
                // rethrowing; the input closes through try-with-resources.
                try {
                    kotlin.io.ByteStreamsKt.copyTo(inputStreamOpenInputStream, fileOutputStream4, 8192);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableUtils.closeFinally(fileOutputStream4, th);
                        throw th2;
                    }
                }
                fileOutputStream4.close();
                return fileCreateTempFile.getAbsolutePath();
                }
            }
            // GIFs are copied raw rather than decoded, since decoding would keep only one bitmap
            // frame.
            if (TextUtils2.safeEquals(type, "image/gif")) {
                try (InputStream inputStreamOpenInputStream2 = contentResolver.openInputStream(uri)) {
                if (inputStreamOpenInputStream2 == null) {
                    return null;
                }
                File fileCreateTempFile2 = File.createTempFile("media_", ".gif", directory);
                created = fileCreateTempFile2;
                FileOutputStream fileOutputStream5 = new FileOutputStream(fileCreateTempFile2);
                try {
                    kotlin.io.ByteStreamsKt.copyTo(inputStreamOpenInputStream2, fileOutputStream5, 8192);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } catch (Throwable th4) {
                        CloseableUtils.closeFinally(fileOutputStream5, th3);
                        throw th4;
                    }
                }
                fileOutputStream5.close();
                return fileCreateTempFile2.getAbsolutePath();
                }
            }
            // Only PNG and WebP keep their format; anything else, HEIC and HEIF included, is
            // written as JPEG.
            String imageSuffix;
            if (type != null && StringsKt.startsWith(type, "image/png", false)) {
                imageSuffix = ".png";
            } else if (type != null && StringsKt.startsWith(type, "image/webp", false)) {
                imageSuffix = ".webp";
            } else {
                imageSuffix = ".jpg";
                if ((type == null || !StringsKt.startsWith(type, "image/heic", false)) && type != null) {
                    StringsKt.startsWith(type, "image/heif", false);
                }
            }
            Bitmap.CompressFormat compressFormat = imageSuffix.equals(".png") ? Bitmap.CompressFormat.PNG : imageSuffix.equals(".webp") ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.JPEG;
            File fileCreateTempFile3 = File.createTempFile("media_", imageSuffix, directory);
            created = fileCreateTempFile3;
            // Blocks until the loader's future completes; a failed load arrives as an
            // ExecutionException, which is caught below.
            Bitmap bitmapLoadBitmap = bitmapLoader.loadBitmap(uri).get();
            FileOutputStream fileOutputStream2 = new FileOutputStream(fileCreateTempFile3);
            try {
                // PNG is lossless, so its quality of 100 does not change pixels; JPEG and WebP use
                // 90.
                bitmapLoadBitmap.compress(compressFormat, compressFormat == Bitmap.CompressFormat.PNG ? 100 : 90, fileOutputStream2);
            } catch (Throwable th5) {
                try {
                    throw th5;
                } catch (Throwable th6) {
                    CloseableUtils.closeFinally(fileOutputStream2, th5);
                    throw th6;
                }
            }
            fileOutputStream2.close();
            return fileCreateTempFile3.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // A copy that failed leaves no empty or partial file behind.
            if (created != null) {
                created.delete();
            }
            return null;
        }
    }
}
