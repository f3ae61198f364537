package com.esri.arcgisruntime.internal.apachehttp.client5.http;

import java.net.InetAddress;

import org.apache.hc.core5.http.HttpHost;

/**
 * Describes a connection route: its hosts, hop targets, local address and layering/tunnelling flags.
 */
public interface g {

    /**
     * Whether the connection is plain or layered; the next enum says whether it is plain or
     * tunnelled.
     */
    enum a { PLAIN, LAYERED }

    enum b { PLAIN, TUNNELLED }

    /**
     * Returns the host for a given hop index; the valid range is bounded by d().
     */
    HttpHost a(int hop);

    boolean a();

    boolean b();

    HttpHost c();

    int d();

    boolean e();

    HttpHost f();

    InetAddress getLocalAddress();

}
