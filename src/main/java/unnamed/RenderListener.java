/*
 * Render lifecycle callbacks with empty default bodies, so implementers override only the events
 * they need.
 */
package unnamed;

public interface RenderListener {

    DefaultTag DEFAULT = new DefaultTag();

    default void onStarted() {

    }

    default void onStopped() {

    }

    default void onFirstFrameRendered() {

    }

    default void onStateChanged(RenderState renderState) {

    }
}
