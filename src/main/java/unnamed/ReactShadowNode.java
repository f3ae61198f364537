/*
 * Declares hooks for implementations: attach, detach, update from any object, measuring, a child
 * list and a virtual flag.
 */
package unnamed;

import java.util.ArrayList;
import com.facebook.react.uimanager.ThemedReactContext;

public interface ReactShadowNode {

     void attach(ActivityHolder activityHolder);

     void detach(ThemedReactContext modalHostState);

     void update(Object object);

     void measure(float minHeight, int minWidth);

     ArrayList getChildren();

     boolean isVirtual();
}
