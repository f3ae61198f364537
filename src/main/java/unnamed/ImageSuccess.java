/*
 * Immutable result of a finished image load. It carries the drawable, the request that produced
 * it, the Coil data source, the memory and disk cache keys and two flags. Equality and hashing are
 * value-based and cover all seven fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;
import coil.memory.MemoryCache;

public final class ImageSuccess extends ImageResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final DataSource dataSource;
    /**
     * The two cache keys may be null: hashCode folds a null key in as 0.
     */
    public final MemoryCache.Key memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public ImageSuccess(Drawable drawable, ImageRequest imageRequest, DataSource dataSource, MemoryCache.Key memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = imageRequest;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageSuccess) {
            ImageSuccess imageSuccess = (ImageSuccess) obj;
            // dataSource is compared with ==, which is enough because Coil's DataSource is an
            // enum. The other references go through the shared equality helper.
            return TextUtils2.safeEquals(this.drawable, imageSuccess.drawable) && TextUtils2.safeEquals(this.request, imageSuccess.request) && this.dataSource == imageSuccess.dataSource && TextUtils2.safeEquals(this.memoryCacheKey, imageSuccess.memoryCacheKey) && TextUtils2.safeEquals(this.diskCacheKey, imageSuccess.diskCacheKey) && this.isSampled == imageSuccess.isSampled && this.isPlaceholderCached == imageSuccess.isPlaceholderCached;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. drawable, request and
        // dataSource are dereferenced directly, so they must be non-null by the time hashCode
        // runs. The two cache keys contribute 0 when null, and the two flags are mixed in last.
        int hashCode = (this.dataSource.hashCode() + ((this.request.hashCode() + (this.drawable.hashCode() * 31)) * 31)) * 31;
        MemoryCache.Key memoryCacheKey = this.memoryCacheKey;
        int hashCode2 = (hashCode + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 31;
        String diskCacheKey = this.diskCacheKey;
        return Boolean.hashCode(this.isPlaceholderCached) + HashCodeUtils.addBoolean((hashCode2 + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31, 31, this.isSampled);
    }
}
