/*
 * Provider whose get picks its result by kind. Kind 0 yields the empty set. Kinds 1 to 4 come from
 * ExecutorsRegistrar factory methods. Kind 5 and any other value come from FirebaseMessaging
 * static methods. Each call invokes the chosen method again.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;

public final class ServiceProvider3 implements Provider {

    public final int kind;

    public ServiceProvider3(int i) {
        kind = i;
    }

    public final Object get() {
        switch (kind) {
            case 0:
                return Collections.EMPTY_SET;

            case 1:
                return ExecutorsRegistrar.f();

            case 2:
                return ExecutorsRegistrar.c();

            case 3:
                return ExecutorsRegistrar.h();

            case 4:
                return ExecutorsRegistrar.b();

            case 5:
                return FirebaseMessaging.k();

            default:
                return FirebaseMessaging.h();
        }
    }
}
