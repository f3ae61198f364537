/*
 * Returns the cause of a load error, or the error itself when it carries no cause.
 */
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;

public abstract class LoadErrors {
    public static Throwable unwrapCause(ArcGISRuntimeException loadError) {
        Throwable cause = loadError.getCause();
        return cause == null ?  loadError : cause;
    }
}
