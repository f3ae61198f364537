/*
 * Cache key made of a key object and an extras map; equals and hashCode ignore the keyer field.
 * When both keys are ImageLoadRequest instances, they are compared field by field over a fixed
 * list of request properties rather than by the request's own equals. hashCode folds in the same
 * properties in the same order, so equal keys hash equally. Any other key uses its own equals and
 * hashCode.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import coil.memory.MemoryCache;

public final class CacheKey4 {

    /**
     * Not read by equals or hashCode, so keys that differ only in keyer are equal.
     */
    public CommonHelpers keyer;
    public Object key;
    /**
     * Compared alongside the key; hashCode calls its hashCode directly, so it must be set before
     * hashing.
     */
    public ExtrasMap parameters;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CacheKey4) {
            Object key = this.key;
            CacheKey4 that = (CacheKey4) other;
            Object otherKey = that.key;
            boolean keysEqual;
            // Identical references, including two nulls, are equal without further checks.
            if (key == otherKey) {
                keysEqual = true;
            } else if (key instanceof ImageLoadRequest && otherKey instanceof ImageLoadRequest) {
                ImageLoadRequest request = (ImageLoadRequest) key;
                Context context = request.context;
                ImageLoadRequest otherRequest = (ImageLoadRequest) otherKey;
                keysEqual = Intrinsics.areEqual(context, otherRequest.context)
                        && request.data.equals(otherRequest.data)
                        && Intrinsics.areEqual(request.memoryCacheKey, otherRequest.memoryCacheKey)
                        && Intrinsics.areEqual(request.diskCacheKey, otherRequest.diskCacheKey)
                        && request.bitmapConfig == otherRequest.bitmapConfig
                        && Intrinsics.areEqual(request.transformations, otherRequest.transformations)
                        && Intrinsics.areEqual(request.headers, otherRequest.headers)
                        && request.allowConversionToBitmap == otherRequest.allowConversionToBitmap
                        && request.allowHardware == otherRequest.allowHardware
                        && request.allowRgb565 == otherRequest.allowRgb565
                        && request.premultipliedAlpha == otherRequest.premultipliedAlpha
                        && request.memoryCachePolicy == otherRequest.memoryCachePolicy
                        && request.diskCachePolicy == otherRequest.diskCachePolicy
                        && request.networkCachePolicy == otherRequest.networkCachePolicy
                        && request.sizeResolver.equals(otherRequest.sizeResolver)
                        && request.scale == otherRequest.scale
                        && request.precision == otherRequest.precision
                        && Intrinsics.areEqual(request.parameters, otherRequest.parameters);
            } else {
                // Mixed or non-request keys fall back to the key's own null-safe equality.
                keysEqual = Intrinsics.areEqual(key, otherKey);
            }
            return keysEqual && Intrinsics.areEqual(this.parameters, that.parameters);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        int keyHash = 0;
        // A non-request key hashes to its own hashCode, or 0 when null.
        if (!(key instanceof ImageLoadRequest)) {
            if (key != null) {
                keyHash = key.hashCode();
            }
        } else {
            ImageLoadRequest request = (ImageLoadRequest) key;
            // Each field is added and the sum multiplied by 31; the 961 factors are 31 squared and
            // advance the multiplier twice in one step.
            int hash = request.context.hashCode() * 31;
            hash = (request.data.hashCode() + hash) * 961;
            MemoryCache.Key memoryCacheKey = request.memoryCacheKey;
            hash = (hash + (memoryCacheKey != null ? memoryCacheKey.hashCode() : 0)) * 31;
            String diskCacheKey = request.diskCacheKey;
            hash = (hash + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31;
            hash = HashUtils.combine((request.bitmapConfig.hashCode() + hash) * 961, 31, request.transformations);
            hash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(
                    (request.headers.hashCode() + hash) * 31, 31, request.allowConversionToBitmap),
                    31, request.allowHardware), 31, request.allowRgb565), 31, request.premultipliedAlpha);
            hash = (request.memoryCachePolicy.hashCode() + hash) * 31;
            hash = (request.diskCachePolicy.hashCode() + hash) * 31;
            hash = (request.networkCachePolicy.hashCode() + hash) * 31;
            hash = (request.sizeResolver.hashCode() + hash) * 31;
            hash = (request.scale.hashCode() + hash) * 31;
            hash = (request.precision.hashCode() + hash) * 31;
            // The last request field is added without a trailing multiply.
            keyHash = request.parameters.entries.hashCode() + hash;
        }
        // For example, key hash 2 and parameters hash 5 give 5 + 2·31 = 67.
        return this.parameters.hashCode() + keyHash * 31;
    }
}
