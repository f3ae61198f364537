package com.esri.arcgisruntime.internal.apachehttp.client5.http;

import java.util.List;
import java.util.Map;

import unnamed.e26;

/**
 * Picks a list from a map of challenges, given an auth value and a context.
 */
public interface a {

    /**
     * Takes an auth status value, a map of challenges and a context, and returns a list chosen
     * from them.
     */
    List a(com.esri.arcgisruntime.internal.apachehttp.client5.http.auth.i status, Map challenges, e26 context);

}
