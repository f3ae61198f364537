/*
 * Fetches the converter from WebViewProviderLoader.PROVIDER once at class initialization and wraps
 * it in a BoundaryWrapper. The fence orders the delegate write before CONVERTER is assigned.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class WebkitConverterHolder {
    public static final BoundaryWrapper CONVERTER;

    static {
        WebkitToCompatConverterBoundaryInterface converter = WebViewProviderLoader.PROVIDER.getWebkitToCompatConverter();
        BoundaryWrapper wrapper = new BoundaryWrapper(0);
        wrapper.delegate = converter;
        VarHandle.storeStoreFence();
        CONVERTER = wrapper;
    }
}
