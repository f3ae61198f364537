package unnamed;

import java.util.ArrayList;

public interface ReactShadowNode {

     void attach(ActivityHolder activityHolder);

     void detach(ModalHostState modalHostState);

     void update(Object object);

     /**
      * Height comes in as a float and width as an int, so callers must pass them in that order.
      */
     void measure(float minHeight, int minWidth);

     ArrayList getChildren();

     boolean isVirtual();
}
