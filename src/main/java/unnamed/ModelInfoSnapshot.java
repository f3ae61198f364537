/*
 * Freezes the eleven fields of a ModelInfoBuilder into final fields when constructed.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

public final class ModelInfoSnapshot {
    public final String modelName;
    public final String modelHash;
    public final String modelSource;
    public final String languageCode;
    public final zzp supportedFormats;
    public final String cacheKey;
    public final Boolean enabled;
    public final Boolean secure;
    public final Boolean trackingEnabled;
    public final Integer maxRetries;
    public final Integer timeoutSeconds;

    /**
     * Each field is copied by reference, so supportedFormats is the same zzp object the builder
     * holds. The Boolean and Integer fields keep any null the builder had.
     */
    public ModelInfoSnapshot(ModelInfoBuilder modelInfo, ModelInfoMarker options) {
        this.modelName = modelInfo.modelName;
        this.modelHash = modelInfo.modelHash;
        this.modelSource = modelInfo.modelSource;
        this.languageCode = modelInfo.languageCode;
        this.supportedFormats = modelInfo.supportedFormats;
        this.cacheKey = modelInfo.cacheKey;
        this.enabled = modelInfo.enabled;
        this.secure = modelInfo.secure;
        this.trackingEnabled = modelInfo.trackingEnabled;
        this.maxRetries = modelInfo.maxRetries;
        this.timeoutSeconds = modelInfo.timeoutSeconds;
    }
}
