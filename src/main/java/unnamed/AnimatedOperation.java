/*
 * An animated node that forwards its own tag and config to one of two methods on the animated
 * nodes manager whenever it is updated, choosing the method by type.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;

public final class AnimatedOperation extends AnimatedValueNode
{
    public final int tag;
    public final ReadableMap config;
    public final int type;

    public AnimatedOperation(int tag, ReadableMap config, int type)
    {
        super();
        this.type = type;
        this.tag = tag;
        this.config = config;
    }

    @Override
    public final void onNodeUpdate(com.facebook.react.animated.f animatedNodesManager)
    {
        // Type 0 goes to d. Every other type value, including negative ones, falls to the default
        // branch and goes to u.
        switch(this.type)
        {
            case 0:
                animatedNodesManager.d(this.tag, this.config);
                return;
            default:
                animatedNodesManager.u(this.tag, this.config);
                return;
        }
    }
}
