package com.esri.arcgisruntime.internal.apachehttp.client5.http;

import unnamed.e26;
import unnamed.ggd;
import unnamed.v26;

/**
 * Turns a request and a context into a result.
 */
public interface c {

    /**
     * Single method that produces a result object from a request and its context.
     */
    ggd a(v26 request, e26 context);

}
