/*
 * A ripple node whose M0 hands its ripple back to the owning RippleRegistry. It drops its own
 * activeRipple reference and removes itself from the registry's two-way node and ripple maps. It
 * then adds the disposed ripple to unusedHosts.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RippleStateNode extends androidx.compose.material.ripple.b {
    public RippleRegistry registry;
    public ActiveRipple activeRipple;

    @Override
    public final void M0() {
        // Releases the ripple assigned to this node back to the registry.
        final RippleRegistry owner = this.registry;
        // With no registry, nothing is released and activeRipple is left as it is.
        if (owner != null) {
            activeRipple = null;
            Dispatcher2.onRippleDetached(this);
            RippleHostMap hostMap = owner.hostMap;
            ActiveRipple aRipple = (ActiveRipple) ((LinkedHashMap) hostMap.indicationToHost).get(this);
            if (aRipple != null) {
                aRipple.dispose();
                LinkedHashMap indicationToHost = (LinkedHashMap) hostMap.indicationToHost;
                ActiveRipple mapped = (ActiveRipple) indicationToHost.get(this);
                if (mapped != null) {
                    // Removing both directions keeps hostToIndication and indicationToHost inverse
                    // of each other.
                    RippleStateNode removed = (RippleStateNode) ((LinkedHashMap) hostMap.hostToIndication).remove(mapped);
                }
                indicationToHost.remove(this);
                owner.unusedHosts.add(aRipple);
            }
        }
    }
}
