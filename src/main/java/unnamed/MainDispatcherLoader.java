/*
 * Resolves the coroutine Main dispatcher once, during class initialization, and stores it in
 * MAIN_DISPATCHER. It reads the fast service loader system property, where a SecurityException is
 * ignored and leaves the property null. It then takes the first AndroidMainDispatcherFactory
 * candidate and builds a LooperDispatcher around a handler created for the main Looper.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final LooperDispatcher MAIN_DISPATCHER;

    static {
        Object next;
        // Read only to make sure the system properties holder is initialized first
        int availableProcessors = SystemProps.availableProcessors;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator it;
        try {
            // Any failure while building the candidate list is rethrown as
            // ServiceConfigurationError, with the original throwable kept as its cause.
            it = Arrays.asList(new AndroidMainDispatcherFactory[]{new AndroidMainDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Iterator it2 = ((Iterable) kotlin.sequences.a.x(kotlin.sequences.a.j(it))).iterator();
        if (!it2.hasNext()) {
            next = null;
        } else {
            // The first candidate becomes next; any further candidates are only stepped over, and
            // next is the one used below.
            next = it2.next();
            if (it2.hasNext()) {
                ((AndroidMainDispatcherFactory) next).getClass();
                do {
                    ((AndroidMainDispatcherFactory) it2.next()).getClass();
                } while (it2.hasNext());
            }
        }
        LooperDispatcher dispatcher = null;
        AndroidMainDispatcherFactory dispatcherFactory = (AndroidMainDispatcherFactory) next;
        // A dispatcher is built only when a factory was found and the main looper exists. In
        // either missing case IllegalStateHelper.error gets the message, and if that call returns,
        // MAIN_DISPATCHER stays null.
        if (dispatcherFactory != null) {
            Looper looper = Looper.getMainLooper();
            if (looper != null) {
                dispatcher = new LooperDispatcher(HandlerFactory.create(looper));
            } else {
                IllegalStateHelper.error("The main looper is not available");
            }
        } else {
            IllegalStateHelper.error("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        MAIN_DISPATCHER = dispatcher;
    }

}
