package com.esri.arcgisruntime.internal.io.handler.request.portal;

/**
 * A marker class for results returned by the services
 */
public abstract class PortalResultMarker {
}
