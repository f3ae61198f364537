/*
 * Playback handle contract where only dispose must be implemented; by default, binding a surface
 * and setting timestamps do nothing, and getIndex and getTimestamp return 0.
 */
package unnamed;

public interface PlaybackHandle {
    void dispose();

    default void bind(RenderSurface playerRenderSurface) {
    }

    default int getIndex() {
        return 0;
    }

    default long getTimestamp(int index) {
        PackedSize.Companion.getClass();
        return 0L;
    }

    default void setTimestamp(int index, long timestamp) {
    }
}
