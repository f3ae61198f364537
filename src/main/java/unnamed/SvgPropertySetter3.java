/*
 * A setter contract for SVG-related properties on views, taking string, int, boolean or array
 * values from React Native.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

/**
 * Supports SVGProperty modifications
 */
public interface SvgPropertySetter3 {
    void setClipPath(View view, String clipPath);
    void setClipRule(View view, int clipRule);
    void setDisplay(View view, String display);
    void setMarkerEnd(View view, String markerEnd);
    void setMarkerMid(View view, String markerMid);
    void setMarkerStart(View view, String markerStart);
    void setMask(View view, String mask);
    /**
     * The matrix arrives as a ReadableArray, the React Native bridge's array type.
     */
    void setMatrix(View view, ReadableArray matrix);
    void setName(View view, String name);
    void setPointerEvents(View view, String pointerEvents);
    void setResponsible(View view, boolean responsible);
}
