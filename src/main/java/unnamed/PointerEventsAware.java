/*
 * Lets an implementer report its current React Native PointerEvents setting.
 */
package unnamed;

import com.facebook.react.uimanager.PointerEvents;

public interface PointerEventsAware {
    public PointerEvents getPointerEvents();
}
