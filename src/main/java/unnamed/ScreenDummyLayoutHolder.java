/*
 * Returns whatever ScreenDummyLayoutHelper.a.get() yields, read again on each call.
 */
package unnamed;

import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper;

public final class ScreenDummyLayoutHolder {
    public final ScreenDummyLayoutHelper getInstance() {
        return ScreenDummyLayoutHelper.a.get();
    }
}
