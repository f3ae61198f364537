/*
 * Turns a Uri into a React Native map describing a stored blob: the byte array BlobModule yields
 * for the uri is stored to get the blobId, and the other fields are filled in around it.
 */
package unnamed;

import android.net.Uri;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.blob.BlobModule;

public final class BlobInfoMapper implements BlobInfoProvider {
    /**
     * Instance of the BlobModule (keeps reference to retrieve data from)
     */
    public BlobModule blobModule;

    public final WritableMap createBlobMap(final Uri uri) {
        byte[] bytes = BlobModule.a(blobModule, uri);
        WritableMap data = Arguments.createMap();
        data.putString("blobId", blobModule.store(bytes));
        // The blob covers the whole array, so offset is 0 and size is its full length.
        data.putInt("offset", 0);
        data.putInt("size", bytes.length);
        data.putString("type", BlobModule.c(blobModule, uri));
        data.putString("name", BlobModule.d(blobModule, uri));
        data.putDouble("lastModified", BlobModule.b(blobModule, uri));
        return data;
    }
}
