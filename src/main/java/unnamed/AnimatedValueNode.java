/*
 * Base for nodes with a last update time, initially -1, and an update hook.
 */
package unnamed;

public abstract class AnimatedValueNode {
    public long lastUpdateTime = -1;

    public abstract void onNodeUpdate(com.facebook.react.animated.f target);
}
