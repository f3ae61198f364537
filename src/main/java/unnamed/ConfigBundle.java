/*
 * Holds final references to a Builder's metadata, zzhs logger and schema, copied from the builder
 * once at construction.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhs;

public final class ConfigBundle {

    public final ModelInfoSnapshot metadata;
    public final zzhs logger;
    public final Schema schema;

    public ConfigBundle(Builder builder, BuilderMarker marker) {
        this.metadata = builder.metadata;
        this.logger = builder.logger;
        this.schema = builder.schema;
    }
}
