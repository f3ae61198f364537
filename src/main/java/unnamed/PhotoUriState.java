/*
 * StateBase subclass carrying one mutable photo Uri.
 */
package unnamed;

import android.net.Uri;

public final class PhotoUriState extends StateBase {
   public Uri uri;
}
