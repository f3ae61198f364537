/*
 * Defers one of three lookups until get runs, with type choosing the static method called. Type 0
 * passes first and second to ComponentRuntime, type 1 to DefaultHeartBeatController, and any other
 * type to FirebaseApp. Callers must fill first and second with the types that branch casts to.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int type;
    public Object second;
    public Object first;



    public ComponentProvider(final int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime) first, (Component<?>) second);
            case 1:
                return DefaultHeartBeatController.b((Context) first, (String) second);
            default:
                return FirebaseApp.b((FirebaseApp) first, (Context) second);
        }
    }
}
