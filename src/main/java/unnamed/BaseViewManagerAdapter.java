/*
 * Wraps a BaseViewManager by handing it to the BaseCollection constructor and adds nothing else.
 */
package unnamed;

import com.facebook.react.uimanager.BaseViewManager;

public final class BaseViewManagerAdapter extends BaseCollection {
    public BaseViewManagerAdapter(BaseViewManager viewManager) {
        super(viewManager);
    }
}
