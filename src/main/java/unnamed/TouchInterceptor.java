/*
 * Adds to TouchEventSource a yes-or-no query for whether a touch at given coordinates is
 * intercepted.
 */
package unnamed;

public interface TouchInterceptor extends TouchEventSource {
    boolean interceptsTouchEvent(float x, float y);
}
