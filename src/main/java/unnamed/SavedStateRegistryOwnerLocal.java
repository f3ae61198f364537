/*
 * Resolves one composition local once, when the class initializes, and keeps it in a final field.
 * A failed reflective lookup, the unavailable marker or a result of another type all end in the
 * same fallback.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class SavedStateRegistryOwnerLocal {
    public static final androidx.compose.runtime.g localSavedStateRegistryOwner;

    static {
        // Takes the UI module's composition local by reflection unless it is marked unavailable;
        // otherwise falls back to a local of our own.
        Object result;
        try {
            // Because loading goes through LoaderAnchor's class loader, the UI class is found only
            // if that loader can see it.
            ClassLoader classLoader = LoaderAnchor.class.getClassLoader();
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalSavedStateRegistryOwner", null);
            boolean unavailable = false;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof UnavailableAnnotation) {
                    unavailable = true;
                    break;
                }
            }

            Object local = null;
            if (!unavailable) {
                // The getter is static, so it is invoked with no receiver and no arguments.
                Object value = method.invoke(null, null);
                if (value instanceof androidx.compose.runtime.g) {
                    local = value;
                }
            }
            result = local;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        androidx.compose.runtime.g local = (androidx.compose.runtime.g) (!(result instanceof Result.Failure) ? result : null);
        if (local == null) {
            DefaultValueFactory factory = new DefaultValueFactory(3);
            local = new FallbackCompositionLocal(factory);
        }
        localSavedStateRegistryOwner = local;
    }
}
