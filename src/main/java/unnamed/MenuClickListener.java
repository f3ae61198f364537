/*
 * Handles a menu item click in one of two ways, chosen by kind. Kind 0 calls a reflected method on
 * target with the clicked item. Any other kind wraps the item and forwards it to a listener held
 * in target.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public Object target;
    public Object method;

    /**
     * A parameter list of one MenuItem, matching the single argument that method.invoke passes.
     */
    public static final Class[] PARAMETER_TYPES = {MenuItem.class};

    public final int kind;

    public MenuClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        switch (i) {
            case 0:
                boolean result = true;
                Object target = this.target;
                Method method = (Method) this.method;
                try {
                    // A handler that returns primitive boolean decides the click result; with any
                    // other return type the value is discarded and true is returned.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return (Boolean) method.invoke(target, menuItem);
                    }

                    method.invoke(target, menuItem);
                } catch (Exception e) {
                    // Reflection failures are passed to ThrowHelper.throwRuntime; false is
                    // returned only if that call returns.
                    ThrowHelper.throwRuntime(e);
                    result = false;
                }
                return result;
            default:
                // Here target must be an OnMenuItemClickListener and method a MenuWrapper, which
                // wraps the item before the listener sees it.
                return ((MenuItem.OnMenuItemClickListener) this.target).onMenuItemClick(((MenuWrapper) this.method).wrapMenuItem(menuItem));
        }
    }
}
