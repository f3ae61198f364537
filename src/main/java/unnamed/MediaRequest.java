/*
 * Mutable description of a media request whose equality compares uri, offsets, width, height,
 * title, loader, listener, session, repeat mode, muted, hidden and cache. The headers, key, header
 * and started fields take no part in equals or hashCode, so requests that differ only there are
 * equal.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Objects;

public final class MediaRequest {
   public Uri uri;
   public final HashMap headers = new HashMap<>();
   public boolean started;
   /**
    * Offsets and dimensions start at -1 and repeatMode at 3; equals compares these raw ints.
    */
   public int endOffset = -1;
   public int width = -1;
   public int height = -1;
   public String key;
   public TextStyle2 cache = new TextStyle2();
   public RequestLoader loader;
   public UnionEndpoint session;
   public int startOffset = -1;
   public RequestListener listener;
   public String title;
   public RequestHeader header;
   public boolean hidden;
   public boolean muted;
   public int repeatMode = 3;
   public static final CompanionFactory Companion = new CompanionFactory();

   @Override
   public final boolean equals(Object other) {
      // instanceof already fails for null; int and boolean fields are compared directly, and
      // objects through TextUtils2.safeEquals.
      return other != null && other instanceof MediaRequest
         ? TextUtils2.safeEquals(this.uri, ((MediaRequest)other).uri)
         && this.endOffset == ((MediaRequest)other).endOffset
         && this.width == ((MediaRequest)other).width
         && this.startOffset == ((MediaRequest)other).startOffset
         && TextUtils2.safeEquals(this.title, ((MediaRequest)other).title)
         && TextUtils2.safeEquals(this.loader, ((MediaRequest)other).loader)
         && this.height == ((MediaRequest)other).height
         && TextUtils2.safeEquals(this.listener, ((MediaRequest)other).listener)
         && TextUtils2.safeEquals(this.session, ((MediaRequest)other).session)
         && this.repeatMode == ((MediaRequest)other).repeatMode
         && this.muted == ((MediaRequest)other).muted
         && this.hidden == ((MediaRequest)other).hidden
         && TextUtils2.safeEquals(this.cache, ((MediaRequest)other).cache)
         : false;
   }

   /**
    * Hashes only fields that equals compares, so two equal requests hash alike;
    * keep the two methods in step before using this as a map key.
    */
   @Override
   public final int hashCode() {
      // All fields are public and mutable, so changing uri, an offset, width or title after the
      // request is stored in a hash-based collection changes its hash.
      return Objects.hash(this.uri, this.startOffset, this.endOffset, this.width, this.title);
   }
}
