/*
 * Holds a list of transform configs and a transform reference; c() renders a debug label from the
 * inherited d and the list.
 */
package unnamed;

import java.util.List;

public final class TransformAnimatedNode extends com.facebook.react.animated.a {
    public List transformConfigs;
    public com.facebook.react.animated.f animatedTransform;

    @Override
    public final String c() {
        return "TransformAnimatedNode[" + this.d + "]: transformConfigs: " + this.transformConfigs;
    }
}
