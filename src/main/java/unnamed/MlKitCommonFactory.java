/*
 * Keyed factory that, for each DeviceInfo2 key, builds an object from the shared application
 * context, an InstanceIdComponent looked up from that context, a ContextualDeviceInfo that wraps
 * the context and the key, and the key's name. The caller supplies the key, and create does the
 * lookups fresh on every call.
 */
package unnamed;

import android.content.Context;

public final class MlKitCommonFactory extends BaseCollection {
    public MlKitCommonFactory(ConstructorMarker marker) {
        super(8);
    }

    private MlKitCommonFactory() {
        super(0);
        throw null;
    }

    /**
     * The key must be a DeviceInfo2, or the cast throws ClassCastException. Both the device info
     * and the component come from the MlKitAppContext singleton, so that context must already be
     * set up when this runs.
     */
    @Override
    public final Object create(Object key) {
        DeviceInfo2 model = (DeviceInfo2) key;
        Object sharedState = com.google.android.gms.internal.mlkit_common.b.b;
        MlKitAppContext appContext = MlKitAppContext.getInstance();
        Context context = MlKitAppContext.getInstance().getApplicationContext();
        ContextualDeviceInfo info = new ContextualDeviceInfo(context, model);
        String name = model.getName();
        Context applicationContext = appContext.getApplicationContext();
        InstanceIdComponent component = (InstanceIdComponent) appContext.get(InstanceIdComponent.class);
        return new com.google.android.gms.internal.mlkit_common.b(applicationContext, component, info, name);
    }
}
