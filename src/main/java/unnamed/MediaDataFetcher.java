/*
 * Supplies image data in three ways, chosen by variant. Variant 0 resolves a content Uri to a File
 * through its _data column. Variant 1 decodes a byte array through an ImageSource. Any other
 * variant decodes a string model into the resource that cleanup later closes. Results and failures
 * go to the callback given to loadData, and every variant reports LOCAL.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.data.DataFetcher;

public final class MediaDataFetcher implements DataFetcher {
    public static final String[] PROJECTION = new String[]{"_data"};
    /**
     * The load input: a Context for variant 0, a byte array for variant 1, and a string otherwise.
     */
    public Object model;
    /**
     * Variant 0 reads it as the Uri and variant 1 as the ImageSource; other variants store their
     * decoded stream here.
     */
    public Object resource;
    public final int variant;

    public MediaDataFetcher(int i) {
        this.variant = i;
    }

    @Override
    public final Class getDataClass() {
        int i = this.variant;
        if (i == 0) {
            return File.class;
        }
        // Variant 1 asks the ImageSource for its type, and variants other than 0 and 1 report
        // InputStream.
        return i != 1 ? InputStream.class : ((ImageSource) this.resource).getType();
    }

    @Override
    public final void cleanup() {
        switch (this.variant) {
            case 0:
                break;
            case 1:
                break;
            default:
                // An IOException from close is swallowed, so cleanup never throws it.
                try {
                    ((ByteArrayInputStream) this.resource).close();
                    return;
                } catch (IOException unused) {
                    return;
                }
        }
    }

    @Override
    public final void cancel() {
        int i = this.variant;
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        switch (this.variant) {
            case 0:
                Cursor query = ((Context) this.model).getContentResolver().query((Uri) this.resource, PROJECTION, null, null, null);
                String path = null;
                if (query != null) {
                    try {
                        // Only the first row is read. A cursor with no rows leaves path null, and
                        // the cursor is closed in every case.
                        if (query.moveToFirst()) {
                            path = query.getString(query.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        query.close();
                    }
                }
                // A null cursor and an empty column value both end in a FileNotFoundException
                // naming the Uri.
                if (TextUtils.isEmpty(path)) {
                    dataCallback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + ((Uri) this.resource)));
                    return;
                }
                dataCallback.onDataReady(new File(path));
                return;
            case 1:
                dataCallback.onDataReady(((ImageSource) this.resource).decodeBytes((byte[]) this.model));
                return;
            default:
                try {
                    Object decodeDataUrl = SharedFlagPolicy.decodeDataUrl((String) this.model);
                    this.resource = decodeDataUrl;
                    dataCallback.onDataReady(decodeDataUrl);
                    return;
                } catch (IllegalArgumentException e) {
                    dataCallback.onLoadFailed(e);
                    return;
                }
        }
    }

    @Override
    public final DataSource getDataSource() {
        int i = this.variant;
        return DataSource.LOCAL;
    }
}
