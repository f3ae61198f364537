/*
 * Provides a persistent identifier stored in private shared preferences. It is created as a random
 * UUID the first time it is asked for and reused afterwards. COMPONENT registers the class as a
 * Firebase component that requires MlKitContext and Context.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.UUID;

public final class MlKitInstanceId {
    public static final Component COMPONENT;

    public final Context context;

    static {
        COMPONENT = Component.builder(MlKitInstanceId.class)
                .add(Dependency.required(MlKitContext.class))
                .add(Dependency.required(Context.class))
                .factory(new MlKitComponentFactory(11))
                .build();
    }

    public MlKitInstanceId(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two calls on this object cannot both find no id and store different
     * UUIDs; apply writes to disk in the background.
     */
    public final synchronized String getInstanceId() {
        String instanceId;
        instanceId = context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE).getString("ml_sdk_instance_id", null);
        if (instanceId == null) {
            instanceId = UUID.randomUUID().toString();
            context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE).edit().putString("ml_sdk_instance_id", instanceId).apply();
        }
        return instanceId;
    }
}
