package com.melronix.messenger.utils;

/**
 * The two kinds of clustered map markers: a user's position, and a drawn area. ClusterMarkerRenderer
 * draws the cluster icon and anchors the marker by this kind; DispatchRunnable2 builds one renderer
 * per kind.
 */
public enum MapUtils$MarkerType {
    USER, AREA
}
