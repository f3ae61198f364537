/*
 * Picks one WebViewProvider when the class initializes. It builds an invocation handler by
 * reflection, proxies WebViewProviderFactoryBoundaryInterface through it and stores that proxy in
 * a WebViewProviderAdapter. If a boundary class is not found, SharedFlagPolicy(3) is used instead.
 * Other reflection failures go to ThrowHelper.throwRuntime.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final WebViewProvider PROVIDER;

    static {
        WebViewProvider provider = null;
        load: {
            InvocationHandler handler;
            try {
                handler = ProviderReflection.createHandler();
            } catch (ClassNotFoundException e) {
                // Boundary classes are missing: use the fallback provider
                provider = new SharedFlagPolicy(3);
                break load;
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // If throwRuntime returns normally, the break leaves provider as null and PROVIDER
                // is null.
                ThrowHelper.throwRuntime(e);
                break load;
            }

            WebViewProviderFactoryBoundaryInterface boundary = (WebViewProviderFactoryBoundaryInterface)ChatItemFactory.createProxy(WebViewProviderFactoryBoundaryInterface.class, handler);
            WebViewProviderAdapter adapter = new WebViewProviderAdapter();
            provider = adapter;
            adapter.boundary = boundary;
        }

        PROVIDER = provider;
    }
}
