package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * The context a Hilt fragment hands out (ComponentManagerHolder.createFromContext and
 * createFromLayoutInflater build it): layout inflaters asked of it are cloned into it, so views
 * inflated through it see this context. inflater is the inflater the clone is made from; when it is
 * null, the base context's inflater is used.
 */
public final class ComponentContext extends ContextWrapper {
    public LayoutInflater inflater;
    public LayoutInflater contextInflater;

    public ComponentContext(Context base) {
        super(base);
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (this.contextInflater == null) {
            if (this.inflater == null) {
                this.inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            this.contextInflater = this.inflater.cloneInContext(this);
        }
        return this.contextInflater;
    }
}
