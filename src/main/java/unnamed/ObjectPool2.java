/*
 * Carries an integer kind that selects its behaviour; only kind 10 changes how the object prints.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.modules.fresco.ImageCacheControl;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectPool2
{
    public final int kind;

    public ObjectPool2(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Any kind other than 10 falls back to Object's default class-and-hash string.
        if (this.kind != 10) {
            return super.toString();
        }
        return "NULL_VALUE";
    }

    /**
     * The boolean argument is ignored: every object built this way has kind 4, so it prints with
     * the default string.
     */
    public ObjectPool2(final boolean b) {
        this.kind = 4;
    }

}
