package com.esri.arcgisruntime.internal.apachehttp.client5.http;

import java.io.IOException;

import unnamed.e26;
import unnamed.ggd;
import unnamed.r26;
import unnamed.v26;

/**
 * Decisions taken per request from the execution count and the context.
 */
public interface e {

    /**
     * Decides from the failed request, its IOException and the number of executions so far.
     */
    boolean a(r26 request, IOException exception, int execCount, e26 context);

    /**
     * Same decision for a request that did not fail with an exception, based on the execution
     * count.
     */
    boolean b(v26 request, int execCount, e26 context);

    ggd a(v26 request, int execCount, e26 context);

}
