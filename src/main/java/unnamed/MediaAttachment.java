/*
 * Mutable attachment record with uri, path, title and mimeType, all null until set, plus a static
 * companion instance.
 */
package unnamed;

import android.net.Uri;

public final class MediaAttachment {

  public static final MediaAttachmentCompanion Companion = new MediaAttachmentCompanion();

  public Uri uri;

  public String path;

  public String title;

  public String mimeType;
}
