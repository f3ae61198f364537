/*
 * Single ComponentFactory class that serves several Firebase component registrations. The index
 * given at construction selects which registrar's static factory method builds the component from
 * the container, so one instance per index stands in for a separate factory class.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarFactory implements ComponentFactory {

    public final int index;

    public RegistrarFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // The index is fixed per instance, so each instance always calls the same factory method.
        // For example, index 5 always yields FirebaseInstallationsRegistrar.a(container).
        switch (this.index) {
            case 0:
                return DefaultUserAgentPublisher.a(container);
            case 1:
                return ExecutorsRegistrar.g(container);
            case 2:
                return ExecutorsRegistrar.e(container);
            case 3:
                return ExecutorsRegistrar.a(container);
            case 4:
                return ExecutorsRegistrar.d(container);
            case 5:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return FirebaseSessionsRegistrar.b(container);
            case 7:
                return FirebaseSessionsRegistrar.a(container);
            case 8:
                return TransportRegistrar.c(container);
            case 9:
                return TransportRegistrar.b(container);
            // Index 10 and any value outside 0 to 9 all fall through to this transport factory.
            default:
                return TransportRegistrar.a(container);
        }
    }
}
